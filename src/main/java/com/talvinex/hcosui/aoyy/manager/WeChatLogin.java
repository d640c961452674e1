/*
 * Wraps the WeChat SDK for authorization login. init creates one shared instance registered with
 * the app id. login stores the caller's callback and sends an auth request with scope
 * snsapi_userinfo. onResponse takes the SDK's reply and routes it to that callback by error code,
 * so login must come before it.
 */
package com.talvinex.hcosui.aoyy.manager;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLogin {
    private static WeChatLogin instance;
    private final IWXAPI api;

    private WeChatCallback callback;

    public interface WeChatCallback {
        void onSuccess(String code);

        void onCancel();

        void onFailure();
    }

    public WeChatLogin(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

    /**
     * Returns null until init has run.
     */
    public static WeChatLogin getInstance() {
        return instance;
    }

    public static void init(Context context, String appId) {
        // Once an instance exists, later calls are ignored, even with a different app id.
        if (instance == null)
            instance = new WeChatLogin(context, appId);
    }

    public void onResponse(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Success is treated as an auth reply, and the cast throws ClassCastException for
                // any other response type.
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                // 获取授权成功，获取到 code
                String code = authResp.code;
                callback.onSuccess(code);
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                callback.onCancel();
                break;

            default:
                // 授权失败
                callback.onFailure();
                break;
        }
    }

    public void login(WeChatCallback callback) {
        // Only one callback is kept, so a second login replaces the first caller's callback.
        this.callback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
}
