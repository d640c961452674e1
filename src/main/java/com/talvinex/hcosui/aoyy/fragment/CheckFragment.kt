package com.talvinex.hcosui.aoyy.fragment

import com.blankj.utilcode.util.TimeUtils
import com.talvinex.hcosui.aoyy.R
import com.talvinex.hcosui.aoyy.ad.AdFragment
import kotlinx.android.synthetic.main.frament_no1.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class CheckFragment : AdFragment() {
    /**
     * HH is the 24-hour field, so an afternoon time reads like 13:05:09.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    private val mTimeFormat = SimpleDateFormat("HH:mm")
    private lateinit var timer: Timer

    override fun initView() {
        super.initView()
        topBar.setTitle("戒烟打卡")
        // Refresh the period label and the clock every 100 ms
        timer = Timer()
        timer
            .schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, so both text views are
                    // updated through runOnUiThread; a tick queued before the view was destroyed
                    // finds no views and sets nothing.
                    mActivity.runOnUiThread {
                        tv_timePeriod?.text = getTimePeriod()
                        tv_time?.text = TimeUtils.millis2String(
                            System.currentTimeMillis(),
                            timeFormat
                        )
                    }
                }
            }, 0, 100)

    }

    fun getTimePeriod(): String {
        val mCalendar = Calendar.getInstance()
        // HOUR_OF_DAY runs 0–23: 11:59 gives the morning label and 12:00 the afternoon label.
        return if (mCalendar[Calendar.HOUR_OF_DAY] < 12) {
            "上午打卡"
        } else {
            "下午打卡"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frament_no1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
    }



}
