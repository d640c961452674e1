/*
 * Plays a video from the "rawId" extra in a NiceVideoPlayer, titled by the "title" extra. init
 * builds the player with a TxVideoPlayerController and starts playback at once. Back exits full
 * screen before falling through to AdActivity's handling, and onDestroy releases the player
 * through NiceVideoPlayerManager.
 */
package com.talvinex.hcosui.aoyy.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.videoPlayer)
    NiceVideoPlayer videoPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // The "rawId" extra is passed to setUp as the playback source, with null headers.
        String url = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.ic_action_back_enabled, R.id.top_bar_back).setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(222); // IjkPlayer or MediaPlayer
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        // Playback starts immediately when the screen initializes.
        videoPlayer.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void init() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // The shared player is released before the activity's own teardown in super.onDestroy.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBack() {
        // Back leaves full screen first. Only otherwise does the normal back handling run.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.handleBack();
    }
}
