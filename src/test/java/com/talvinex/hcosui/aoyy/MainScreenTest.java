/*
 * Checks the main screen. Its pager holds four pages, and the tab labels switch pages and change
 * colour. A banner placeholder fills the top ad slot. FragmentAdapter2 returns the fragments it
 * was given. The check-in and clock fragments show the time and title while an activity hosts
 * them. The timers helper counts live Timer threads, so the last test can check that destroying
 * the host leaves no timer threads running.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.ad.AdSdkInitializer;
import com.talvinex.hcosui.aoyy.adapter.FragmentAdapter2;
import com.talvinex.hcosui.aoyy.base.BaseFragment;
import com.talvinex.hcosui.aoyy.fragment.CheckFragment;
import com.talvinex.hcosui.aoyy.fragment.CloFrament;
import com.talvinex.hcosui.aoyy.fragment.ClockFragment;
import com.talvinex.hcosui.aoyy.fragment.HomeFrament;
import com.talvinex.hcosui.aoyy.fragment.Tab2Frament;
import com.talvinex.hcosui.aoyy.fragment.Tab4Fragment;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

public class MainScreenTest extends AppTest {
    @Test
    public void tabLabelsSwitchTheFourPagesAndTheBannerShows() {
        // The ad SDK is initialised before the screen opens, so the banner request made at launch
        // has an SDK to load from.
        AdSdkInitializer.init(null);
        MainActivity main = open(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertTrue(page(main, 0) instanceof HomeFrament);
        assertTrue(page(main, 1) instanceof Tab2Frament);
        assertTrue(page(main, 2) instanceof ClockFragment);
        assertTrue(page(main, 3) instanceof Tab4Fragment);

        // Tab order matches page order, so the clock tab selects index 2, the third page.
        main.findViewById(R.id.tab_clock).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(main, R.color.tab_selected), ((TextView) main.findViewById(R.id.tab_clock)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.tab_normal), ((TextView) main.findViewById(R.id.tab_home)).getCurrentTextColor());

        ViewGroup banner = main.findViewById(R.id.top_ad_container);
        // The banner is the stub's placeholder TextView, added as the first child of the ad
        // container.
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    /**
     * java.util.Timer names its threads Timer-N by default, so this count finds timers that are
     * still running.
     */
    private static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void theStatePagerAdapterServesItsList() {
        MainActivity main = open(MainActivity.class);
        ArrayList<BaseFragment> pages = new ArrayList<>(Arrays.asList(new CheckFragment(), new CloFrament()));
        // The empty braces make an anonymous subclass of the adapter. Page 0, a HomeFrament, is
        // passed as the fragment that owns it.
        FragmentAdapter2 adapter = new FragmentAdapter2(page(main, 0), pages) {};
        assertEquals(2, adapter.getItemCount());
        // createFragment must return the same instance stored at that index, not a new fragment.
        assertSame(pages.get(1), adapter.createFragment(1));
    }

    @Test
    public void clockFragmentsWorkWhenAnActivityHostsThem() throws Exception {
        long timersBefore = timers();
        // The test builds the activity through a controller rather than open(), so it can later
        // drive the host through pause, stop and destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity host = controller.get();
        host.findViewById(R.id.tab_clock).performClick(); // the clock-in page ticks too
        CheckFragment check = new CheckFragment();
        CloFrament clo = new CloFrament();
        // Both fragments are added over the activity's content view and committed at once, so
        // their views exist for the lines below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, check).add(android.R.id.content, clo).commitNow();
        // Polls until the clock-driven time text is eight characters long, so the assertions below
        // see a time that has actually been written.
        runUntil(() -> text(check.requireView(), R.id.tv_time).length() == 8);

        // The period label must agree with the value the fragment's own getTimePeriod returns.
        assertEquals(check.getTimePeriod(), text(check.requireView(), R.id.tv_timePeriod));
        assertEquals("戒烟打卡", find(check.requireView(), QMUIQQFaceView.class).getText().toString());
        assertEquals("戒烟打卡", find(clo.requireView(), QMUIQQFaceView.class).getText().toString());

        Thread.sleep(150); // leaves ticks queued for the views about to go
        controller.pause().stop().destroy();
        // A further wait gives queued ticks and ending timer threads time to settle before idle()
        // runs the queue and the thread count is taken.
        Thread.sleep(300);
        idle(); // a tick of the clock past its view would throw here
        // Equal counts show that destroying the host stopped every timer started by the main
        // screen and the two fragments.
        assertEquals(timersBefore, timers());
    }
}
