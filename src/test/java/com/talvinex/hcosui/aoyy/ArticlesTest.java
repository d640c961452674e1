/*
 * Tests the article screens: the home page's technique and tip lists, the free-use gate on tips,
 * the brands page, and the detail screen's cleaned HTML. Taps go through view holders of laid-out
 * RecyclerViews. opened() consumes the next started intent, checks that it targets
 * ArticleDetailActivity, and returns the ArticleModel passed as its "model" extra.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.talvinex.hcosui.aoyy.activity.ArticleDetailActivity;
import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.entity.ArticleModel;
import com.talvinex.hcosui.aoyy.fragment.HomeFrament;
import com.talvinex.hcosui.aoyy.fragment.Tab4Fragment;
import com.talvinex.hcosui.aoyy.loginAndVip.ui.LoginIndexActivity;
import com.talvinex.hcosui.aoyy.quitsmoking.util.ActionGate;
import com.talvinex.hcosui.aoyy.quitsmoking.util.QuitSmokingData;
import com.talvinex.hcosui.aoyy.view.ProgressWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

public class ArticlesTest extends AppTest {
    private static void tap(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // The row must be laid out. Otherwise findViewHolderForAdapterPosition returns null and
        // this line throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static ArticleModel opened(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (ArticleModel) intent.getSerializableExtra("model");
    }

    @Test
    public void homeShowsTechniquesAndTipsAndOpensThemWhileFree() {
        MainActivity main = open(MainActivity.class);
        View home = ((HomeFrament) page(main, 0)).requireView();
        RecyclerView tips = home.findViewById(R.id.list_bottom);
        // Six techniques on top and five tips in the list, while the tip data itself holds ten
        // articles with distinct bodies.
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.list_top)).getAdapter().getItemCount());
        assertEquals(5, tips.getAdapter().getItemCount());
        Set<String> bodies = new HashSet<>();
        for (ArticleModel tip : QuitSmokingData.loadTipArticles()) bodies.add(tip.body);
        assertEquals(10, bodies.size()); // each tip reads its own body

        // The third technique opens a dialog, not an activity. Its text 技巧3 confirms which
        // position was tapped.
        tap(home, R.id.list_top, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "技巧3"));

        // The title is read before the tap so the opened article can be matched to the row.
        String title = ((TextView) tips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString();
        tap(home, R.id.list_bottom, 1);
        assertEquals(title, opened(main).title);
    }

    @Test
    public void pastItsFreeUsesATapSendsASignedOutUserToSignIn() {
        // Two records reach FREE_USES of 2 for this key, so the next tip tap is gated.
        ActionGate.record("clickPos2");
        ActionGate.record("clickPos2");
        MainActivity main = open(MainActivity.class);
        tap(((HomeFrament) page(main, 0)).requireView(), R.id.list_bottom, 0);
        assertEquals(LoginIndexActivity.class.getName(), nextStarted(main));
        // Only the sign-in screen starts, with no article queued after it.
        assertNull(nextStarted(main));
    }

    @Test
    public void brandsShowThreeTenAndFiveAndOpenTheTappedBrandWithItsImage() {
        MainActivity main = open(MainActivity.class);
        View brands = ((Tab4Fragment) page(main, 3)).requireView();
        RecyclerView grid = brands.findViewById(R.id.list1);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(10, ((RecyclerView) brands.findViewById(R.id.list2)).getAdapter().getItemCount());
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5}) {
            assertTrue(brands.findViewById(id).hasOnClickListeners());
        }

        String name = ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString();
        tap(brands, R.id.list1, 1);
        // peek leaves the intent queued, so opened() below can still consume it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(name, opened(main).title);
        assertTrue(intent.getBooleanExtra("needImg", false));
    }

    @Test
    public void articleDetailShowsTitleImageAndTheCleanedBody() throws Exception {
        ArticleModel article = new ArticleModel("标题", "摘要", "file:///android_asset/none.png",
                "<p>正文<a href=\"http://example.invalid\">链接</a><img style=\"x\" src=\"a.png\"></p><div class=\"reply-read\">相关阅读</div>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("model", article).putExtra("needImg", true);
        ArticleDetailActivity detail = open(ArticleDetailActivity.class, intent);
        ProgressWebView web = detail.findViewById(R.id.webView);
        // The page is loaded asynchronously, so the test waits until loadDataWithBaseURL has been
        // called.
        runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);

        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("正文") && html.contains("width=\"100%\""));
        assertFalse(html.contains("href") || html.contains("相关阅读") || html.contains("style"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img).getVisibility());
        // The title is expected in the QMUI face view inside the top bar.
        assertEquals("标题", find(detail.findViewById(R.id.topbar), QMUIQQFaceView.class).getText().toString());
    }
}
