/*
 * Stand-in for the app runtime's WeChat callback activity, which is not here.
 * WeChat's SDK reads what WeChat sent; the runtime's WeChat feature gets it through `handler`.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** The runtime's WeChat feature, which the runtime sets. */
    public static IWXAPIEventHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        if (handler != null) handler.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (handler != null) handler.onResp(resp);
    }
}
