/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), a video player that no registry here
 * serves: a FrameLayout around Android's VideoView. setUp(url, headers) sets the source (the app
 * passes no headers), start() plays it, isFullScreen() tells whether it is full screen and
 * exitFullScreen() leaves full screen.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private String url;
    private boolean fullScreen;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Every player type plays through VideoView here. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrent(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    void enterFullScreen() {
        if (fullScreen) return;
        normalParams = getLayoutParams();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(normalParams);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
        fullScreen = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) return false;
        setLayoutParams(normalParams);
        fullScreen = false;
        return true;
    }

    void release() {
        videoView.stopPlayback();
    }
}
