/*
 * Checks that WeChatLogin sends each auth response to the registered callback according to its
 * error code. Code 0 reaches onSuccess with the response code, -2 reaches onCancel, and -4 reaches
 * onFailure.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;

import com.talvinex.hcosui.aoyy.manager.WeChatLogin;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class WeChatLoginTest extends AppTest {
    @Test
    public void theAuthAnswerIsRoutedToTheCallback() {
        // init runs before getInstance is used, so the singleton exists for the login call below.
        WeChatLogin.init(RuntimeEnvironment.getApplication(), "wx0123456789abcdef");
        List<String> calls = new ArrayList<>();
        WeChatLogin.getInstance().login(new WeChatLogin.WeChatCallback() {
            @Override
            public void onSuccess(String code) {
                calls.add("success " + code);
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }
        });
        // In the WeChat SDK, 0, -2 and -4 are the success, user-cancel and auth-denied codes. Each
        // response carries "c" plus its errCode, for example c0.
        for (int errCode : new int[]{0, -2, -4}) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = errCode;
            resp.code = "c" + errCode;
            WeChatLogin.getInstance().onResponse(resp);
        }
        // The calls must arrive in the order the responses were sent, and only the success call
        // carries a code.
        assertEquals(List.of("success c0", "cancel", "failure"), calls);
    }
}
