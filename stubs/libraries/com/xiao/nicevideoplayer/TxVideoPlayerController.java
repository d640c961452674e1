/*
 * Stand-in for NiceVideoPlayer's controller (com.xiao.nicevideoplayer), which no registry here
 * serves: the title and a full-screen button over the player.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A white title at top-left and a button at bottom-right that puts the player bound through
 * setController into full screen.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final TextView title;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        TextView fullScreen = new TextView(context);
        fullScreen.setText("全屏");
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setBackgroundColor(Color.DKGRAY);
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }
}
