/*
 * Builds four fragment pages in a ViewPager and links them to four tab labels in both directions.
 * A click on tab i jumps to page i, and any page change, by click or swipe, recolors the labels
 * through selectTab. TAB_IDS and the fragment list must keep the same order and length, since
 * index i pairs a tab with a page.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.ad.AdActivity;
import com.talvinex.hcosui.aoyy.adapter.FragmentAdapter;
import com.talvinex.hcosui.aoyy.base.BaseFragment;
import com.talvinex.hcosui.aoyy.fragment.ClockFragment;
import com.talvinex.hcosui.aoyy.fragment.HomeFrament;
import com.talvinex.hcosui.aoyy.fragment.Tab2Frament;
import com.talvinex.hcosui.aoyy.fragment.Tab4Fragment;

import java.util.ArrayList;
import java.util.Arrays;

/** The main screen: home, records, clock-in and brands, switched by the row of tab labels. */
public class MainActivity extends AdActivity {
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_records, R.id.tab_clock, R.id.tab_brands};
    private final TextView[] tabs = new TextView[TAB_IDS.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(
                new HomeFrament(), new Tab2Frament(), new ClockFragment(), new Tab4Fragment()));
        ViewPager viewPager = findViewById(R.id.view_pager);
        // A limit of size minus one, here 3, keeps all four pages alive instead of rebuilding them
        // when the user moves away.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Copies i into an effectively final local, which the lambda needs in order to capture
            // it.
            int page = i;
            tabs[i] = findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Sets the first colors by hand, because the listener does not fire for the page shown at
        // start.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.tab_selected : R.color.tab_normal));
        }
    }
}
