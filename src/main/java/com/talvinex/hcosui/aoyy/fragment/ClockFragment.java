/*
 * Shows today's work-hour clock-in: the saved start and end times, whether the morning and
 * afternoon clocks are done, and a live HH:mm clock. A button tap only stores its view id and asks
 * the ad layer for that key. When onAdDismissed fires, handleClick runs the stored action on the
 * UI thread and clears the id. Clock data lives in LitePal as one ClockModel per date plus a
 * single SetTimeModel row for the hours, and refreshClockState rereads both after each write.
 * isTimeInRange compares the current moment with hour and minute bounds set on today's date.
 */
package com.talvinex.hcosui.aoyy.fragment;

import android.content.ContentValues;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.blankj.utilcode.util.TimeUtils;
import com.talvinex.hcosui.aoyy.R;
import com.talvinex.hcosui.aoyy.activity.ShowCountActivity;
import com.talvinex.hcosui.aoyy.ad.AdFragment;
import com.talvinex.hcosui.aoyy.entity.ClockModel;
import com.talvinex.hcosui.aoyy.entity.SetTimeModel;
import com.talvinex.hcosui.aoyy.quitsmoking.util.DateUtils;
import com.talvinex.hcosui.aoyy.quitsmoking.util.ActionGate;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

public class ClockFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_off)
    RelativeLayout qibOff;
    @BindView(R.id.img_on)
    ImageView imgOn;
    @BindView(R.id.qib_on)
    RelativeLayout qibOn;
    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R.id.qib_clock)
    QMUIAlphaTextView qibClock;
    @BindView(R.id.tv_status_s)
    TextView tvStatusS;
    @BindView(R.id.tv_status_w)
    TextView tvStatusW;
    @BindView(R.id.tv_time_s)
    TextView tvTimeS;
    @BindView(R.id.tv_time_w)
    TextView tvTimeW;
    @BindView(R.id.fl)
    FrameLayout fl;
    /**
     * timeFormat parses stored "HH:mm" strings, and hourFormat and minuteFormat format the parsed
     * instant back out to pull one field each. All three use the default time zone, so the round
     * trip returns the hour and minute that were written.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
    private SetTimeModel setTimeModel;
    private ClockModel clockModel;
    private DatePicker datePicker;
    private TimePicker timePicker;
    /**
     * These hold the saved start and end times as numbers and are overwritten whenever
     * refreshClockState or handleClick reaches its parse step. For example, "17:30" yields endHour
     * 17 and endMinute 30.
     */
    private int startHour ;
    private int startMinute ;
    private int endHour ;
    private int endMinute ;
    /**
     * One instance is reused by both the qib_on and qib_off pickers. Each SetTimeModel update
     * therefore sends every key put so far, which means both startTime and endTime once both have
     * been picked.
     */
    private ContentValues contentValues = new ContentValues();
    /**
     * View id of the tapped button that is waiting for the ad to close. The value -1 means nothing
     * is waiting and makes handleClick return at once.
     */
    private int pendingClickId = -1;
    /**
     * Created in initView and cancelled in onDestroyView.
     */
    private Timer timer;


    /**
     * 读取上下班时间和今日打卡记录，刷新打卡状态显示
     */
    private void refreshClockState() {
        // Rereads the hours row and today's record on every call, so a save or update shows on
        // screen only after this method runs again.
        setTimeModel = LitePal.findFirst(SetTimeModel.class);
        clockModel = LitePal.where("date =?", DateUtils.getCurrentDate()).findFirst(ClockModel.class);
        if (setTimeModel != null) {
            tvTimeS.setText("上午：" + setTimeModel.getStartTime());
            tvTimeW.setText("下午：" + setTimeModel.getEndTime());

        } else {
            // On first run this saves the default 09:30 to 17:30 hours and shows them.
            SetTimeModel setTimeModelTemp = new SetTimeModel();
            setTimeModelTemp.setStartTime("09:30");
            setTimeModelTemp.setEndTime("17:30");
            setTimeModelTemp.save();
            tvTimeS.setText("上午：" + setTimeModelTemp.getStartTime());
            tvTimeW.setText("下午：" + setTimeModelTemp.getEndTime());
        }
        if (clockModel != null) {
            // State 1 is an on-time clock and state 2 is one confirmed through the late or early
            // dialog; both count as done. When neither half is done, the button keeps whatever
            // text it already had.
            if (clockModel.getAmState() == 1 || clockModel.getAmState() == 2) {
                // 已打卡
                imgOn.setImageResource(R.drawable.aoyy_clock_success);
                imgOn.setVisibility(View.VISIBLE);
                tvStatusS.setText("已打卡");
                qibClock.setText("下午打卡");
            } else {
                //未打卡
                imgOn.setVisibility(View.GONE);
                tvStatusS.setText("未打卡");
            }
            if (clockModel.getPmState() == 1 || clockModel.getPmState() == 2) {
                imgOff.setImageResource(R.drawable.aoyy_clock_success);
                imgOff.setVisibility(View.VISIBLE);
                tvStatusW.setText("已打卡");
                // This is set after the morning branch, so once the afternoon is done the button
                // reads 打卡完成 whatever the morning state.
                qibClock.setText("打卡完成");
            } else {
                //未打卡
                imgOff.setVisibility(View.GONE);
                tvStatusW.setText("未打卡");
            }
        } else {
            // With no record for today, the button label depends only on where now falls against
            // the hours. The reread also picks up a default row that was just saved above.
            setTimeModel = LitePal.findFirst(SetTimeModel.class);
            try {
                // Each time string is parsed and then formatted back with a single field; "09:30"
                // gives startHour 9 and startMinute 30.
                startHour = Integer.parseInt(hourFormat.format(timeFormat.parse(setTimeModel.getStartTime()).getTime()));
                startMinute = Integer.parseInt(minuteFormat.format(timeFormat.parse(setTimeModel.getStartTime()).getTime()));
                endHour = Integer.parseInt(hourFormat.format(timeFormat.parse(setTimeModel.getEndTime()).getTime()));
                endMinute = Integer.parseInt(minuteFormat.format(timeFormat.parse(setTimeModel.getEndTime()).getTime()));
                // With the 09:30 to 17:30 defaults, 08:00 matches here and shows 上午打卡. At 10:00
                // the second test passes and then the 11:59 test, which also gives 上午打卡. Both
                // 14:00 and 19:00 end on 下午打卡.
                if (isTimeInRange(0, 0, startHour, startMinute)){
                    //上午
                    qibClock.setText("上午打卡");
                } else if (isTimeInRange(startHour, startMinute, endHour, endMinute)){
                    //如果在半天访问内，判断一下是上午还是下午，如果小于11:59，则提示上午，否则为下午
                    if (isTimeInRange(startHour,startMinute,11,59)){
                        qibClock.setText("上午打卡");
                    } else {
                        qibClock.setText("下午打卡");
                    }
                } else {
                    //其他
                    qibClock.setText("下午打卡");
                }
            } catch (ParseException e) {
                // A parse failure only prints the trace and leaves the button label as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断当前时间是否在给定时段内；起点不早于终点时按跨天时段处理
     */
    public static boolean isTimeInRange(int beginHour, int beginMinute, int endHour, int endMinute) {
        // The result is false unless one of the tests below sets it.
        boolean isInTime = false;
        long mCurrentTime = System.currentTimeMillis();
        Time now = new Time();
        now.set(mCurrentTime);
        // start and end copy today's date and the current second from now, with only hour and
        // minute replaced. The current second therefore cancels out, and when now sits in the
        // bound minute it equals that bound.
        Time start = new Time();
        start.set(mCurrentTime);
        start.hour = beginHour;
        start.minute = beginMinute;
        Time end = new Time();
        end.set(mCurrentTime);
        end.hour = endHour;
        end.minute = endMinute;
        // A begin that is not before end means a window that crosses midnight. start moves back
        // one day so the span from yesterday's start to today's end is tested, and the temp test
        // below catches times after today's start. For 22:00 to 06:00, 05:00 passes the first test
        // and 23:00 the second. Equal bounds such as 00:00 to 00:00 match every moment of the day.
        if (!start.before(end)){
            // 24 * 60 * 60 * 1000 is one day in milliseconds (86,400,000), which fits in an int.
            start.set(start.toMillis(true) - 24 * 60 * 60 * 1000);
            isInTime =!now.before(start) && !now.after(end);
            Time temp = new Time();
            temp.set(start.toMillis(true) + 24 * 60 * 60 * 1000);
            if (!now.before(temp)) {
                return true;
            }
        }else {
            // For an ordinary window, both ends are inclusive.
            isInTime =!now.before(start) && !now.after(end);
        }

        return isInTime;
    }
    /**
     * Runs the action for pendingClickId after the ad closes, then resets it to -1 so a repeated
     * dismissal does nothing. It rereads the hours and today's record first, so it works from what
     * is stored now and not from an earlier read.
     */
    private void handleClick() {
        if (pendingClickId == -1) return;
        setTimeModel = LitePal.findFirst(SetTimeModel.class);
        clockModel = LitePal.where("date =?", DateUtils.getCurrentDate()).findFirst(ClockModel.class);
        // The current hour and minute are used only to preselect the time pickers below.
        int currentHour = Integer.parseInt(hourFormat.format(System.currentTimeMillis()));
        int currentMinute = Integer.parseInt(minuteFormat.format(System.currentTimeMillis()));
        ActionGate.record(String.valueOf(pendingClickId));
        switch (pendingClickId) {
            case R.id.qib_clock:
                try {
                    startHour = Integer.parseInt(hourFormat.format(timeFormat.parse(setTimeModel.getStartTime()).getTime()));
                    startMinute = Integer.parseInt(minuteFormat.format(timeFormat.parse(setTimeModel.getStartTime()).getTime()));
                    endHour = Integer.parseInt(hourFormat.format(timeFormat.parse(setTimeModel.getEndTime()).getTime()));
                    endMinute = Integer.parseInt(minuteFormat.format(timeFormat.parse(setTimeModel.getEndTime()).getTime()));
                    Log.d("89757", "setTimeModel: " + setTimeModel.getStartTime() + "-" + setTimeModel.getEndTime());
                    Log.d("89757", "startHour: " + startHour + ":" + startMinute);
                    Log.d("89757", "endHour: " + endHour + ":" + endMinute);
                    // The branches are checked in order and the first match wins: before the
                    // start, then from the end to 23:59, then within the hours. During the start
                    // minute itself, now equals the bound, so the first branch takes it.
                    if (isTimeInRange(0, 0, startHour, startMinute)){
                        //上午
                        if (clockModel == null) {
                            ClockModel clockModelTemp = new ClockModel();
                            clockModelTemp.setDate(DateUtils.getCurrentDate());
                            clockModelTemp.setOnDate(DateUtils.getCurrentTime());
                            clockModelTemp.setOffDate("0");
                            clockModelTemp.setAmState(1);
                            clockModelTemp.setPmState(0);
                            clockModelTemp.save();
                            refreshClockState();
                        } else {
                            ToastUtil.getInstance().showShort(mContext, "已打上午卡");
                        }
                    } else if (isTimeInRange(endHour,endMinute,23,59)){
                        // After the end time, a missing record becomes an afternoon-only row with
                        // onDate "0". An existing record gets pmState 1 and offDate, unless its
                        // afternoon is already done.
                        if (clockModel == null) {
                            ClockModel clockModelTemp = new ClockModel();
                            clockModelTemp.setDate(DateUtils.getCurrentDate());
                            clockModelTemp.setOnDate("0");
                            clockModelTemp.setOffDate(DateUtils.getCurrentTime());
                            clockModelTemp.setAmState(0);
                            clockModelTemp.setPmState(1);
                            clockModelTemp.save();
                            refreshClockState();
                        } else {
                            if (clockModel.getPmState() == 0) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("pmState", 1);
                                contentValues.put("offDate", DateUtils.getCurrentTime());
                                // Updates the record by its id, then refreshes so the labels show
                                // the new state.
                                LitePal.update(ClockModel.class, contentValues, clockModel.getId());
                                refreshClockState();
                            } else {
                                ToastUtil.getInstance().showShort(mContext, "打卡完成");
                            }
                        }
                    } else if (isTimeInRange(startHour,startMinute,endHour,endMinute)){
                        //在上班时间内
                        if (clockModel == null) {
                            //处理迟到事件
                            if (isTimeInRange(startHour,startMinute,11,59)){
                                //上午
                                new QMUIDialog.MessageDialogBuilder(getActivity())
                                        .setTitle("提示:迟误打卡,是否打卡?")
                                        .addAction("否", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                // This local shadows the field; the field picks up
                                                // the new record only when refreshClockState reads
                                                // it back.
                                                ClockModel clockModel = new ClockModel();
                                                clockModel.setDate(DateUtils.getCurrentDate());// 日期
                                                clockModel.setOnDate(DateUtils.getCurrentTime());// 上午打卡时间
                                                clockModel.setOffDate("0");// 下午打卡时间
                                                clockModel.setAmState(2);// 迟到打卡
                                                clockModel.setPmState(0);
                                                clockModel.save();
                                                refreshClockState();
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                //下午
                                new QMUIDialog.MessageDialogBuilder(getActivity())
                                        .setTitle("提示:提早打卡,是否打卡?")
                                        .addAction("否", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                ClockModel clockModel = new ClockModel();
                                                clockModel.setDate(DateUtils.getCurrentDate());// 日期
                                                clockModel.setOnDate("0");// 上午打卡时间
                                                clockModel.setOffDate(DateUtils.getCurrentTime());// 下午打卡时间
                                                clockModel.setAmState(0);
                                                clockModel.setPmState(2);// 提早打卡
                                                clockModel.save();
                                                refreshClockState();
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }

                        } else {
                            // A record exists here, so only a pending afternoon can still be
                            // clocked, as an early clock with pmState 2. Otherwise the day counts
                            // as complete.
                            if (clockModel.getPmState() == 0) {
                                new QMUIDialog.MessageDialogBuilder(getActivity())
                                        .setTitle("提示:提早打卡,是否打卡?")
                                        .addAction("否", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("pmState", 2);
                                                contentValues.put("offDate", DateUtils.getCurrentTime());
                                                LitePal.update(ClockModel.class, contentValues, clockModel.getId());
                                                refreshClockState();
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                ToastUtil.getInstance().showShort(mContext, "打卡完成");
                            }

                        }
                    }
                } catch (ParseException e) {
                    // A stored time that does not parse as HH:mm ends this branch after the trace
                    // is printed, so nothing is saved.
                    e.printStackTrace();
                }
                break;
            case R.id.qib_count:
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
                int currentYear = Integer.parseInt(yearFormat.format(System.currentTimeMillis()));
                int currentMonth = Integer.parseInt(monthFormat.format(System.currentTimeMillis()));
                // Paired with an OnYearMonthPickListener, the picker yields only year and month.
                datePicker = new DatePicker(mActivity, 1);
                // 可以直接调用 动态设置日期范围
                datePicker.setRange(currentYear - 2, currentYear + 10);
                datePicker.setSelectedItem(currentYear, currentMonth);
                datePicker.setOnDatePickListener(
                        new DatePicker.OnYearMonthPickListener() {
                            @Override
                            public void onDatePicked(String year, String month) {
                                Log.d("89757", "onDatePicked: " + year + month);
                                // Opens ShowCountActivity with the picked year and month strings
                                // joined by a hyphen.
                                ShowCountActivity.launch(mContext, year + "-" + month);
                            }
                        });
                datePicker.show();
                break;
            case R.id.qib_on:
                // The picker opens at the current time, not at the saved start. The pick is shown
                // in the label and written to the SetTimeModel row read at the top of handleClick.
                timePicker = new TimePicker(mActivity);
                timePicker.setSelectedItem(currentHour, currentMinute);
                timePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        tvTimeS.setText("上午：" + hour + ":" + minute);
                        contentValues.put("startTime", hour + ":" + minute);
                        LitePal.update(SetTimeModel.class, contentValues, setTimeModel.getId());
                    }
                });
                timePicker.show();
                break;
            case R.id.qib_off:
                // Same flow as qib_on, but for endTime and the afternoon label.
                timePicker = new TimePicker(mActivity);
                timePicker.setSelectedItem(currentHour, currentMinute);
                timePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String hour, String minute) {
                        tvTimeW.setText("下午：" + hour + ":" + minute);
                        contentValues.put("endTime", hour + ":" + minute);
                        LitePal.update(SetTimeModel.class, contentValues, setTimeModel.getId());
                    }
                });
                timePicker.show();
                break;
        }
        // Cleared after every case, including unknown ids and a caught parse failure.
        pendingClickId = -1;
    }

    /**
     * Bound to the four buttons. A tap while another is still pending replaces the stored id, so
     * only the latest tap runs.
     */
    @OnClick({R.id.qib_clock, R.id.qib_count, R.id.qib_off, R.id.qib_on})
    public void onClick(View v) {
        // The action is deferred: handleClick acts on this id only once onAdDismissed is called.
        pendingClickId = v.getId();
        loadAdForKey(String.valueOf(pendingClickId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock;
    }


    @Override
    protected void initView() {
        topBar.setTitle("戒烟打卡");
        // The labels are filled before the ticker starts.
        refreshClockState();
        // Ticks every 100 ms until the view is destroyed. TimerTask runs on the timer thread, so
        // the text is set via runOnUiThread.
        timer = new Timer();
        // The delay of 0 shows the time at once, and the 100 ms period keeps the minute display
        // within a tenth of a second of the real clock.
        timer.schedule(new TimerTask() {
            private void showTime() {
                tvNowTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), timeFormat));
            }

            @Override
            public void run() {
                mActivity.runOnUiThread(() -> showTime());
            }
        }, 0, 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After cancel, no new ticks are scheduled.
        timer.cancel();
    }

    @Override
    protected void onAdDismissed() {
        // Posting to imgOn's queue runs handleClick later on the UI thread, after this callback
        // has returned.
        imgOn.post(this::handleClick);
    }
}
