/*
 * Tests the punch-clock page at position 2 of MainActivity's pager and the month statistics
 * screen. Both work on LitePal rows: SetTimeModel holds the work hours, and ClockModel holds one
 * row per date with a morning and an afternoon state. Helpers rewrite the hours or insert punches
 * directly, and results are read back from the database and the shown texts. The expected texts
 * map the states this way: 1 is normal, 0 is missing, a morning 2 is late and an afternoon 2 is
 * early.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.activity.ShowCountActivity;
import com.talvinex.hcosui.aoyy.entity.ClockModel;
import com.talvinex.hcosui.aoyy.entity.SetTimeModel;
import com.talvinex.hcosui.aoyy.fragment.ClockFragment;
import com.talvinex.hcosui.aoyy.quitsmoking.util.DateUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ClockTest extends AppTest {
    private View clock(MainActivity main) {
        // Position 2 of the pager holds ClockFragment.
        return ((ClockFragment) page(main, 2)).requireView();
    }

    private static void setHours(String start, String end) {
        ContentValues values = new ContentValues();
        values.put("startTime", start);
        values.put("endTime", end);
        // Updates the first SetTimeModel by its id, which relies on first-run setup having saved
        // that row.
        LitePal.update(SetTimeModel.class, values, LitePal.findFirst(SetTimeModel.class).getId());
    }

    private static ClockModel today() {
        // Today's row, or null before any punch today.
        return LitePal.where("date = ?", DateUtils.getCurrentDate()).findFirst(ClockModel.class);
    }

    private static void press(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void firstRunSavesDefaultHoursAndTheButtonPunchesOnTime() {
        MainActivity main = open(MainActivity.class);
        SetTimeModel hours = LitePal.findFirst(SetTimeModel.class);
        assertEquals("09:30", hours.getStartTime());
        assertEquals("17:30", hours.getEndTime());

        setHours("00:00", "17:30"); // equal bounds: the morning span covers the whole day
        press(clock(main).findViewById(R.id.qib_clock));
        // Morning 1 with afternoon 0 means a normal morning punch with the afternoon still open.
        // The button then offers the afternoon punch.
        assertEquals(1, today().getAmState());
        assertEquals(0, today().getPmState());
        assertEquals("已打卡", text(clock(main), R.id.tv_status_s));
        assertEquals("下午打卡", text(clock(main), R.id.qib_clock));
    }

    @Test
    public void insideWorkHoursAPunchIsLateOrEarlyOnlyAfterAConfirm() {
        MainActivity main = open(MainActivity.class);
        Calendar now = Calendar.getInstance();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        long minute = 60_000L;
        // Hours from one minute before now to one minute after, so now falls inside work hours,
        // where a punch waits for confirmation.
        setHours(hm.format(now.getTimeInMillis() - minute), hm.format(now.getTimeInMillis() + minute));
        press(clock(main).findViewById(R.id.qib_clock));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QMUIDialog);
        // Nothing is saved until the dialog is confirmed.
        assertEquals(null, today());
        press(withText(dialog.getWindow().getDecorView(), "是"));
        // Late when the span from the start to 11:59 holds now, early otherwise.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now.getTimeInMillis() - minute);
        boolean morning = ClockFragment.isTimeInRange(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), 11, 59);
        assertEquals(morning ? 2 : 0, today().getAmState());
        assertEquals(morning ? 0 : 2, today().getPmState());
    }

    @Test
    public void onSetsTheHoursAndCountOpensTheChosenMonth() {
        MainActivity main = open(MainActivity.class);
        press(clock(main).findViewById(R.id.qib_on));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker time = find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(8);
        time.setMinute(5);
        press(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // The chosen 8:05 is shown zero-padded and stored as the start time.
        assertEquals("上午：08:05", text(clock(main), R.id.tv_time_s));
        assertEquals("08:05", LitePal.findFirst(SetTimeModel.class).getStartTime());

        press(clock(main).findViewById(R.id.qib_count));
        // Accepting the month dialog unchanged must pass the current month as "yyyy-MM" in the
        // date extra.
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ShowCountActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.US).format(now()), intent.getStringExtra("date"));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static void punch(String date, int am, int pm) {
        // Writes a punch directly. A state of 0 stores "0" as its time, and any other state stores
        // a fixed time.
        ClockModel model = new ClockModel();
        model.setDate(date);
        model.setOnDate(am == 0 ? "0" : "09:00");
        model.setOffDate(pm == 0 ? "0" : "18:00");
        model.setAmState(am);
        model.setPmState(pm);
        model.save();
    }

    @Test
    public void monthStatsCountEachStateAndShowTheMonthsRows() {
        // For March these give: normal days are those with both states 1, which is 1. Late is
        // morning 2, which is 1. Early is afternoon 2 on the 3rd, 5th and 6th, which is 3. Missing
        // is any 0, on the 4th and 6th, which is 2.
        punch("2026-03-02", 1, 1);
        punch("2026-03-03", 2, 2);
        punch("2026-03-04", 0, 1);
        punch("2026-03-05", 1, 2);
        punch("2026-03-06", 0, 2);
        // An April row that the March query must leave out.
        punch("2026-04-01", 1, 1);
        ShowCountActivity stats = open(ShowCountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowCountActivity.class).putExtra("date", "2026-03"));

        assertEquals("正常打卡\n1天", text(stats.getWindow().getDecorView(), R.id.tvTime));
        assertEquals("晚打次数\n1次", text(stats.getWindow().getDecorView(), R.id.tvLate));
        assertEquals("早打次数\n3次", text(stats.getWindow().getDecorView(), R.id.tvLeave));
        assertEquals("缺卡天数\n2天", text(stats.getWindow().getDecorView(), R.id.tvLack));
        RecyclerView rows = stats.findViewById(R.id.list1);
        // Rows follow date order. A normal half adds no label, so (1,2) shows only early. Two
        // non-normal halves are joined with a comma, and only (1,1) shows normal.
        String[] states = {"正常", "晚打,早打", "缺卡", "早打", "缺卡,早打"};
        for (int i = 0; i < states.length; i++) {
            assertEquals(states[i], text(rows.findViewHolderForAdapterPosition(i).itemView, R.id.state));
        }
    }

    @Test
    public void aMonthWithoutRowsShowsTheEmptyView() {
        // A month with no rows still shows zero counts, and the list shows its empty text.
        ShowCountActivity stats = open(ShowCountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowCountActivity.class).putExtra("date", "2001-01"));
        assertEquals("缺卡天数\n0天", text(stats.getWindow().getDecorView(), R.id.tvLack));
        assertTrue(withText(stats.findViewById(R.id.list1), "本月暂无打卡记录") != null);
    }
}
