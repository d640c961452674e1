/*
 * Stand-in for AndroidPicker's time picker (cn.qqtheme.framework.picker), which no registry here
 * serves: an hour-minute picker in a dialog over Android's TimePicker. setSelectedItem sets the
 * selected time, setOnTimePickListener the listener, show shows it; the listener gets zero-padded
 * strings ("09", "05").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Locale;

public class TimePicker {
    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;
    private int hour;
    private int minute;
    private OnTimePickListener listener;

    public TimePicker(Activity activity) {
        this.activity = activity;
    }

    public void setSelectedItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        android.widget.TimePicker picker = new android.widget.TimePicker(activity);
        picker.setIs24HourView(true);
        picker.setHour(hour);
        picker.setMinute(minute);
        new AlertDialog.Builder(activity)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onTimePicked(String.format(Locale.US, "%02d", picker.getHour()),
                                String.format(Locale.US, "%02d", picker.getMinute()));
                    }
                })
                .show();
    }
}
