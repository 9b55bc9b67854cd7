package briravia.com.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * 接收处理微信支付后的回调应用包名/wxapi/WXPayEntryActivity
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
  
}
