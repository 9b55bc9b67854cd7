/*
 * Stand-in for the app runtime's WeChat Pay callback activity, which is not here:
 * it reads WeChat's payment result as the sign-in callback does and hands it to the same handler.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
