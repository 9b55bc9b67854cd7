package briravia.com.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 接收处理微信请求回调
 */
public class WXEntryActivity extends AbsWXCallbackActivity {
   
}
