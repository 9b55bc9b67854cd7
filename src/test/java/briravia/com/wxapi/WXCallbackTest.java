/*
 * Tests the WeChat callback activities by launching them the way WeChat does and recording what
 * they pass on. setUp puts a recording handler into the static handler field of
 * AbsWXCallbackActivity. open fills a bundle and sends it through the SDK's MMessageActV2 from a
 * context that reports WeChat's package. It then takes the intent Robolectric recorded and builds
 * the activity from it. Each test reads the first recorded item and checks that the activity
 * finished.
 */
package briravia.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tests play WeChat: they open the callback activities as WeChat does. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {
    /**
     * Requests and responses in the order the handler got them; an empty list means nothing was
     * delivered.
     */
    private final List<Object> received = new ArrayList<>();

    @Before
    public void setUp() {
        // The field is static and outlives each test, so it is set again before every test to
        // point at that test instance's own list.
        AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
                received.add(req);
            }

            @Override
            public void onResp(BaseResp resp) {
                received.add(resp);
            }
        };
    }

    /** Sends what fill writes to the activity as WeChat does; only WeChat's intents carry its token. */
    private static Activity open(Class<? extends Activity> activity, Consumer<Bundle> fill, boolean fromWeChat) {
        Bundle bundle = new Bundle();
        fill.accept(bundle);
        Application app = RuntimeEnvironment.getApplication();
        // The target is this app's package and the given activity class, so the recorded intent
        // names that activity.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "briravia.com";
        args.targetClassName = activity.getName();
        args.bundle = bundle;
        // Overriding getPackageName makes WeChat's package "com.tencent.mm" the sender of the
        // message.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Under Robolectric the send starts nothing; it only records the intent, which is read
        // back here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Without this extra the intent looks as if it came from somewhere else, and
        // intentNotFromWeChatReachesNobody expects such an intent to be dropped.
        if (fromWeChat) intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup runs onCreate, which handles the intent. By the time the activity is returned, the
        // handler has already been called and finish requested.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * The fixed code and state let the tests check that the fields survive the trip through the
     * bundle.
     */
    private static SendAuth.Resp signIn() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        resp.state = "state-1";
        return resp;
    }

    @Test
    public void signInAnswerReachesTheRuntime() {
        Activity activity = open(WXEntryActivity.class, signIn()::toBundle, true);
        // The cast holds only if the SDK rebuilt a SendAuth.Resp from the bundle.
        SendAuth.Resp resp = (SendAuth.Resp) received.get(0);
        assertEquals("code-1", resp.code);
        assertEquals("state-1", resp.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestFromWeChatReachesTheRuntime() {
        LaunchFromWX.Req req = new LaunchFromWX.Req();
        req.messageExt = "ext-1";
        Activity activity = open(WXEntryActivity.class, req::toBundle, true);
        assertEquals("ext-1", ((LaunchFromWX.Req) received.get(0)).messageExt);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentNotFromWeChatReachesNobody() {
        // The activity still finishes even though nothing is delivered, because finishing does not
        // depend on the intent being accepted.
        Activity activity = open(WXEntryActivity.class, signIn()::toBundle, false);
        assertTrue(received.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentResultReachesTheRuntime() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "prepay-1";
        resp.extData = "order-1";
        // The payment activity reports to the same handler as the sign-in one, so the same list
        // records the result.
        Activity activity = open(WXPayEntryActivity.class, resp::toBundle, true);
        PayResp paid = (PayResp) received.get(0);
        assertEquals("prepay-1", paid.prepayId);
        assertEquals(BaseResp.ErrCode.ERR_OK, paid.errCode);
        assertEquals("order-1", paid.extData);
        assertTrue(activity.isFinishing());
    }
}
