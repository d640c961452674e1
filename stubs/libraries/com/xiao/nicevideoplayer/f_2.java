/*
 * Stand-in for NiceVideoPlayer's player manager (com.xiao.nicevideoplayer), which no registry here
 * serves, under the names this app calls: a() is the manager, b() releases the current player.
 */
package com.xiao.nicevideoplayer;

public class f_2 {
    private static final f_2 instance = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
