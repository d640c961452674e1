/*
 * Tests two adapter rules: the news badge of LoginMineAdapter and the selection of
 * BaseCheckPositionAdapter. Each adapter is attached to a RecyclerView inside a FeedbackActivity
 * host. A Changes observer is registered only after the first layout, so it records just the
 * rebinds caused by the calls under test. Each test therefore checks both what the rows show and
 * which rows were notified.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvinex.hcosui.aoyy.adapter.BaseCheckPositionAdapter;
import com.talvinex.hcosui.aoyy.adapter.LoginMineAdapter;
import com.talvinex.hcosui.aoyy.activity.FeedbackActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdapterRulesTest extends AppTest {
    /** Records the rows an adapter asks to rebind. */
    private static final class Changes extends RecyclerView.AdapterDataObserver {
        /**
         * A row notified twice is added twice, so the list also counts notifications.
         */
        final List<Integer> rows = new ArrayList<>();

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = 0; i < itemCount; i++) rows.add(positionStart + i);
        }
    }

    /** Lets the list lay out its changed rows. */
    private static void frame() {
        // Advances fake time by 50 ms so posted layout passes run and changed rows rebind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static TextView badge(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.newsBadge);
    }

    private RecyclerView attach(RecyclerView.Adapter<?> adapter) {
        FeedbackActivity host = open(FeedbackActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // The host's content is replaced by the list, and its 800 by 1200 size lets every row lay
        // out and own a view holder.
        host.setContentView(list, new FrameLayout.LayoutParams(800, 1200));
        idle();
        return list;
    }

    @Test
    public void theNewsBadgeShowsItsCountOrHidesAndOnlyItsRowIsRebound() {
        // Two rows, and only position 1, the news icon, is expected to show the badge.
        LoginMineAdapter adapter = new LoginMineAdapter(new ArrayList<>(Arrays.asList(R.mipmap.ic_back, R.mipmap.ic_mine_news)));
        RecyclerView list = attach(adapter);
        Changes changes = new Changes();
        adapter.registerAdapterDataObserver(changes);
        assertEquals(View.GONE, badge(list, 1).getVisibility());

        adapter.setBadgeCount(5);
        frame();
        assertEquals("5", badge(list, 1).getText().toString());
        assertEquals(View.VISIBLE, badge(list, 1).getVisibility());
        assertEquals(View.GONE, badge(list, 0).getVisibility());
        // Repeating 5 must not notify again. 120 is over the cap and shows as "99+".
        adapter.setBadgeCount(5);
        adapter.setBadgeCount(120);
        frame();
        assertEquals("99+", badge(list, 1).getText().toString());
        adapter.setBadgeCount(0);
        frame();
        assertEquals(View.GONE, badge(list, 1).getVisibility());
        // Three notices, all for row 1, from setting 5, 120 and 0. The repeated 5 and row 0 never
        // rebind.
        assertEquals(Arrays.asList(1, 1, 1), changes.rows);
    }

    @Test
    public void theSelectionMovesOnlyToANewPositionInsideTheList() {
        BaseCheckPositionAdapter<String, BaseViewHolder> adapter = new BaseCheckPositionAdapter<String, BaseViewHolder>(R.layout.item_tab1_top) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.name, item);
            }
        };
        adapter.setNewInstance(new ArrayList<>(Arrays.asList("a", "b", "c")));
        attach(adapter);
        Changes changes = new Changes();
        adapter.registerAdapterDataObserver(changes);

        // 0 is refused because it is not a new position, and 3 is past the three items. Accepting
        // 2 rebinds the old row 0 and the new row 2.
        assertFalse(adapter.setSelectedPosition(0));
        assertFalse(adapter.setSelectedPosition(3));
        assertTrue(adapter.setSelectedPosition(2));
        assertEquals(Arrays.asList(0, 2), changes.rows);
    }
}
