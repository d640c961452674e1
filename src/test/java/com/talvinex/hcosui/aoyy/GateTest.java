/*
 * Tests ActionGate's counters and how the add button on MainActivity's second page routes once its
 * free uses are spent. The route goes to sign-in when signed out, to the VIP center for a non-VIP
 * user, and to the add screen for a VIP. signIn sets the current user straight through
 * SettingsManager with no backend call.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.talvinex.hcosui.aoyy.activity.AddJiLuActivity;
import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.ad.BannerAdLoader;
import com.talvinex.hcosui.aoyy.fragment.Tab2Frament;
import com.talvinex.hcosui.aoyy.loginAndVip.model.User;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.LoginIndexActivity;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.VipCenterActivity;
import com.talvinex.hcosui.aoyy.manager.SettingsManager;
import com.talvinex.hcosui.aoyy.quitsmoking.util.ActionGate;

import org.junit.Test;

public class GateTest extends AppTest {
    static void signIn(int isVip) {
        // Only isVip varies, and the rest of the user stays fixed.
        SettingsManager.getInstance().updateUser(new Gson().fromJson(
                "{\"id\":\"1\",\"username\":\"amy\",\"isVip\":" + isVip + ",\"vipType\":\"4\",\"vipDay\":\"30\"}", User.class));
    }

    @Test
    public void freeUsesAreCountedPerKeyAndPerCodeUntilReset() {
        assertTrue(ActionGate.checkKey("a"));
        ActionGate.record("a");
        assertTrue(ActionGate.checkKey("a"));
        ActionGate.record("a");
        assertFalse(ActionGate.checkKey("a"));
        assertTrue(ActionGate.checkKey("b"));

        assertTrue(ActionGate.checkLimit(7, 2));
        assertTrue(ActionGate.checkLimit(7, 2));
        assertFalse(ActionGate.checkLimit(7, 2));
        assertTrue(ActionGate.checkLimit(8, 2));

        // reset clears key and code counts alike, so both start over.
        ActionGate.reset();
        assertTrue(ActionGate.checkKey("a"));
        assertTrue(ActionGate.checkLimit(7, 2));
    }

    @Test
    public void pastTheFreeUsesTheGateRoutesByAccount() {
        MainActivity main = open(MainActivity.class);
        View add = ((Tab2Frament) page(main, 1)).requireView().findViewById(R.id.add_btn);
        // The first two taps pass the gate, matching the button's limit of 2.
        for (int i = 0; i < 2; i++) {
            add.performClick();
            idle();
            assertEquals(AddJiLuActivity.class.getName(), nextStarted(main));
        }

        add.performClick();
        idle();
        assertEquals(LoginIndexActivity.class.getName(), nextStarted(main));

        signIn(0);
        add.performClick();
        idle();
        assertEquals(VipCenterActivity.class.getName(), nextStarted(main));

        signIn(1);
        add.performClick();
        idle();
        assertEquals(AddJiLuActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void withoutAContextTheGateLetsTheWaitingOwnerThrough() {
        // Spends the two free uses recorded under the add button's id before the page opens, so
        // the very first tap is gated.
        ActionGate.checkLimit(R.id.add_btn, 2);
        ActionGate.checkLimit(R.id.add_btn, 2);
        MainActivity main = open(MainActivity.class);
        ((Tab2Frament) page(main, 1)).requireView().findViewById(R.id.add_btn).performClick();
        idle();
        assertEquals(LoginIndexActivity.class.getName(), nextStarted(main));
        assertNull(nextStarted(main));

        // showAd with a null context lets the gated action through, which starts the add screen
        // that was waiting.
        BannerAdLoader.getInstance().showAd(null);
        idle();
        assertEquals(AddJiLuActivity.class.getName(), nextStarted(main));
    }
}
