/*
 * Sets the top bar title and, from initView until onDestroyView, runs a Timer that fires ClockTask
 * at once and then every 100 ms on the Timer's own thread. ClockTask.run, the TimeEvent subscriber
 * and onAdDismissed have empty bodies, so neither the ticks nor the events change any view.
 */
package com.talvinex.hcosui.aoyy.fragment

import android.annotation.SuppressLint
import android.os.Handler
import com.talvinex.hcosui.aoyy.R
import com.talvinex.hcosui.aoyy.ad.AdFragment
import com.talvinex.hcosui.aoyy.event.TimeEvent
import kotlinx.android.synthetic.main.frament_clock.*
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CloFrament  : AdFragment() {
    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, whatever thread posted the
     * TimeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeStart(event: TimeEvent) {


    }


    @SuppressLint("SimpleDateFormat")
    private val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss")

    @SuppressLint("SimpleDateFormat")
    private val mTimeFormat: DateFormat = SimpleDateFormat("HH:mm")

    @SuppressLint("SimpleDateFormat")
    private val mHourFormat: DateFormat = SimpleDateFormat("HH")

    @SuppressLint("SimpleDateFormat")
    private val mMinuteFormat: DateFormat = SimpleDateFormat("mm")
    private val mTestTimeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val mHandler: Handler = Handler()
    private lateinit var timer: Timer

    override fun initView() {
        topbar?.setTitle("戒烟打卡")
        timer = Timer()
        // A delay of 0 and a period of 100 ms give one run right away, then further runs scheduled
        // 100 ms apart.
        timer.schedule(ClockTask(), 0, 100)

    }


    /**
     * Declared internal but not inner, so ClockTask holds no reference to the fragment and cannot
     * reach its views or formats.
     */
    internal class ClockTask : TimerTask() {
        override fun run() {

        }
    }

    override fun getLayoutId() = R.layout.frament_clock

    override fun onAdDismissed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A cancelled Timer can't be scheduled again, so each initView creates a fresh one.
        timer.cancel()
    }

}
