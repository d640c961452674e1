/*
 * Stand-in for AndroidPicker's date picker (cn.qqtheme.framework.picker), which no registry here
 * serves: a year-month picker in a dialog over Android's NumberPicker. setRange sets the year range,
 * setSelectedItem the selected year and month, setOnDatePickListener the listener, show shows it;
 * the listener gets zero-padded strings ("2026", "03").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class DatePicker {
    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private final Activity activity;
    private int startYear = 2000;
    private int endYear = 2100;
    private int year = 2000;
    private int month = 1;
    private OnYearMonthPickListener listener;

    /** mode 1 is year and month, the only mode this app uses. */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setSelectedItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        NumberPicker years = new NumberPicker(activity);
        years.setMinValue(startYear);
        years.setMaxValue(endYear);
        years.setValue(year);
        NumberPicker months = new NumberPicker(activity);
        months.setMinValue(1);
        months.setMaxValue(12);
        months.setValue(month);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(years);
        layout.addView(months);
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onDatePicked(String.format(Locale.US, "%04d", years.getValue()),
                                String.format(Locale.US, "%02d", months.getValue()));
                    }
                })
                .show();
    }
}
