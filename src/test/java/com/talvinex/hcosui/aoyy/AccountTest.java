/*
 * Robolectric tests of signing in, signing out and VIP state, driven through the sign-in and
 * VIP-center screens against the backend server set up in AppTest. The stored user is JSON under
 * "user" in the "userShared" preferences. Tests sometimes seed that entry directly and read it
 * back through stored(). The SettingsManager singleton is polled after each UI action, with
 * runUntil waiting where the work finishes off the main thread.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.dialog.VipExpireDialog;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.LoginIndexActivity;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.VipCenterActivity;
import com.talvinex.hcosui.aoyy.manager.SettingsManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class AccountTest extends AppTest {
    /**
     * One shared instance, read after each UI action to see what it changed.
     */
    private static final SettingsManager settings = SettingsManager.getInstance();

    /**
     * Fills both fields on a freshly opened sign-in screen and taps the button. Waiting for the
     * result is left to the caller.
     */
    private LoginIndexActivity signIn(String name, String password) {
        LoginIndexActivity login = open(LoginIndexActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static String stored() {
        // Yields an empty string when no user is stored, so a signed-out state compares equal to
        // "".
        return RuntimeEnvironment.getApplication().getSharedPreferences("userShared", Context.MODE_PRIVATE).getString("user", "");
    }

    @Test
    public void signInStoresTheUserAndSignOutClearsItAndTheCache() throws Exception {
        LoginIndexActivity login = signIn("amy", "secret");
        // The screen finishing is what marks an accepted sign-in here.
        runUntil(login::isFinishing);
        assertEquals("amy", settings.getUser().getUsername());
        assertFalse(settings.isVip());
        // The stored JSON keeps the password, and this check relies on that.
        assertTrue(stored().contains("\"password\":\"secret\""));

        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        // A file placed in the cache directory so that signing out can be shown to delete it.
        assertTrue(cached.createNewFile());
        VipCenterActivity center = open(VipCenterActivity.class);
        assertEquals("未开通会员", text(center.getWindow().getDecorView(), R.id.tv_vip_type));
        center.findViewById(R.id.btn_logout).performClick();
        assertFalse(settings.isLoggedIn());
        assertEquals("", stored());
        assertFalse(cached.exists());
    }

    @Test
    public void aStoredUserWithoutAVipTypeSeesNoMembership() {
        // The seeded JSON has isVip 0 and no vipType, and it is loaded with the false flag, so no
        // relogin follows.
        RuntimeEnvironment.getApplication().getSharedPreferences("userShared", Context.MODE_PRIVATE).edit()
                .putString("user", "{\"id\":\"8\",\"username\":\"eve\",\"isVip\":0}").commit();
        settings.loadUserAndRelogin(false);
        VipCenterActivity center = open(VipCenterActivity.class);
        assertEquals("未开通会员", text(center.getWindow().getDecorView(), R.id.tv_vip_type));
    }

    @Test
    public void anEmptyFieldSendsNothingAndAWrongPasswordIsRefused() throws Exception {
        // The request count is taken first so the empty password can be shown to send no login
        // request at all.
        int before = backend.requests("api/doLoginOnNew");
        signIn("bob", "");
        idle();
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.requests("api/doLoginOnNew"));

        // A first sign-in succeeds. After logout, a different password for the same name must end
        // in the refusal toast and no login.
        runUntil(signIn("bob", "right")::isFinishing);
        settings.logout();
        signIn("bob", "wrong");
        runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isLoggedIn());
    }

    @Test
    public void theStoredUserSignsInAgainOnStartAndAnExpiredVipIsAsked() throws Exception {
        runUntil(signIn("cat", "pw")::isFinishing);
        backend.makeVip("cat", "4", 30);
        settings.loadUser();
        // loadUser completes in the background, so the VIP flag is polled.
        runUntil(settings::isVip);
        assertEquals("年度会员", settings.getVipTypeLabel());
        // Only the five-character prefix is compared, because the date that follows depends on
        // today.
        assertEquals("有效期至：", settings.getVipExpireText().substring(0, 5));

        MainActivity main = open(MainActivity.class);
        // With -1 as the last argument, the next load finds the VIP lapsed. With MainActivity
        // open, that must raise VipExpireDialog.
        backend.makeVip("cat", "4", -1);
        settings.loadUser();
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof VipExpireDialog);
        assertFalse(settings.isVip());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_open_vip).performClick();
        assertEquals(VipCenterActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void aFailedPurchaseIsRetriedWithBillingWhichAnswersUnpaid() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("userShared", Context.MODE_PRIVATE).edit().putString("user",
                "{\"id\":\"9\",\"username\":\"dan\",\"password\":\"pw\",\"isVip\":0,\"vipType\":\"1\",\"orderNo\":\"o-1\",\"openVipFaild\":true}").commit();
        int before = backend.requests("api/updateVip");
        settings.loadUser();
        runUntil(() -> backend.requests("api/updateVip") == before + 1);
        idle();
        assertTrue(settings.isLoggedIn());
        assertFalse(settings.isVip());
    }
}
