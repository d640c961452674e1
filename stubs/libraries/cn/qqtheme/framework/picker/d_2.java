/*
 * Stand-in for AndroidPicker's time picker (cn.qqtheme.framework.picker), which no registry here
 * serves, under the names this app calls: an hour-minute picker in a dialog over Android's
 * TimePicker. c0 sets the selected time, b0 the listener, j shows it; the listener gets
 * zero-padded strings ("09", "05").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TimePicker;

import java.util.Locale;

public class d_2 {
    public interface b {
        void a(String hour, String minute);
    }

    private final Activity activity;
    private int hour;
    private int minute;
    private b listener;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    public void c0(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void b0(b listener) {
        this.listener = listener;
    }

    public void j() {
        TimePicker picker = new TimePicker(activity);
        picker.setIs24HourView(true);
        picker.setHour(hour);
        picker.setMinute(minute);
        new AlertDialog.Builder(activity)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.a(String.format(Locale.US, "%02d", picker.getHour()),
                                String.format(Locale.US, "%02d", picker.getMinute()));
                    }
                })
                .show();
    }
}
