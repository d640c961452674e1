/*
 * Exercises two screens. Feedback text is submitted with a toast, the field is cleared, and the
 * screen finishes. SimplePlayer plays the raw video URI passed in its intent and enters full
 * screen from its 全屏 control. The first back press leaves full screen and the second finishes the
 * activity. Destroying the activity stops the video.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.VideoView;

import com.talvinex.hcosui.aoyy.activity.FeedbackActivity;
import com.talvinex.hcosui.aoyy.activity.SimplePlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class ScreensTest extends AppTest {
    @Test
    public void feedbackIsSubmittedClearedAndClosed() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望加一个戒烟天数统计");
        // Submitting shows 提交成功, empties the field and finishes the screen.
        feedback.findViewById(R.id.fl_submit_feedback).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void thePlayerPlaysTheSourceLeavesFullScreenOnBackAndIsReleased() {
        // The source is an android.resource URI built from the app package and raw/quit, and it is
        // passed as the string extra named rawId.
        String source = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/raw/quit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "戒烟小课堂").putExtra("rawId", source);
        // setup() runs the activity through create, start and resume, so playback has started
        // before the assertions run.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer videoPlayer = player.findViewById(R.id.videoPlayer);
        // The shadow of the player's inner VideoView records the URI it was given and its playback
        // state.
        ShadowVideoView video = shadowOf(find(videoPlayer, VideoView.class));
        assertEquals(source, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The title passed in the intent extra must appear as a view inside the player.
        assertTrue(withText(videoPlayer, "戒烟小课堂") != null);

        withText(videoPlayer, "全屏").performClick();
        assertTrue(videoPlayer.isFullScreen());
        // The first back press only leaves full screen, and the activity stays open.
        player.onBackPressed();
        assertFalse(videoPlayer.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());

        // Destroying the activity must release the player, which the shadow records as STOP.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
