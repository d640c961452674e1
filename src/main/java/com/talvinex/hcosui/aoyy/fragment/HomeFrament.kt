/*
 * Builds the home screen's two lists: a three-column grid of quit-smoking techniques and a
 * vertical list of five randomly chosen tip articles. A tap on either list does not act at once;
 * it stores which list was tapped in clickType and the position in topPosition or bottomPosition,
 * then calls loadAdForKey with a key for that list. When onAdDismissed runs, it posts clickHandle,
 * which reads the stored choice, records it with ActionGate and either shows the technique in a
 * dialog or opens the article. The fields carry the choice from the tap to that later callback.
 */
package com.talvinex.hcosui.aoyy.fragment

import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvinex.hcosui.aoyy.R
import com.talvinex.hcosui.aoyy.activity.ArticleDetailActivity
import com.talvinex.hcosui.aoyy.ad.AdFragment
import com.talvinex.hcosui.aoyy.adapter.Tab1BottomAdapter
import com.talvinex.hcosui.aoyy.adapter.Tab1TopAdapter
import com.talvinex.hcosui.aoyy.entity.ArticleModel
import com.talvinex.hcosui.aoyy.quitsmoking.util.ActionGate
import com.talvinex.hcosui.aoyy.quitsmoking.util.QuitSmokingData
import kotlinx.android.synthetic.main.frament_home.*
import java.util.Collections

class HomeFrament : AdFragment() {
    private var articles: MutableList<ArticleModel>? = null
    /**
     * 1 means a technique was tapped and 2 a tip article. It stays -1 until the first tap, and
     * clickHandle then does nothing.
     */
    private var clickType = -1
    private var bottomPosition = -1
    private var topPosition = -1
    override fun initView() {
        topbar?.setTitle("首页")
        initLists()
    }

    fun initLists() {
        val techniqueAdapter = Tab1TopAdapter(QuitSmokingData.loadTechniques())
        list_top.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        list_top.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Positions 0 to 2 fill the first grid row, so only position 3 and later get the
                // x6 top gap. That spaces the rows without adding a gap above the first one.
                if (parent.getChildLayoutPosition(view) > 2) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.x6)
                }
            }
        })
        list_top.adapter = techniqueAdapter
        techniqueAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                clickType = 1
                topPosition = position
                loadAdForKey("clickPos1")
            }
        })

        list_bottom.layoutManager = LinearLayoutManager(mContext)
        list_bottom.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item but the first gets the x6 top gap, which spaces the rows without
                // putting a gap above the list.
                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.x6)
                }
            }
        })
        articles = QuitSmokingData.loadTipArticles()
        if (articles != null) {
            // Shuffling before subList(0, 5) picks five random tips each time the view is built.
            // The sublist is a view backed by the shuffled list.
            Collections.shuffle(articles)
            articles = articles!!.subList(0, 5)
            val tipAdapter = Tab1BottomAdapter(articles)
            list_bottom.adapter = tipAdapter
            tipAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    clickType = 2
                    bottomPosition = position
                    loadAdForKey("clickPos2")
                }
            })
        }
    }

    private fun clickHandle() {
        when (clickType) {
            1 -> {
                ActionGate.record("clickPos1")
                val data = QuitSmokingData.loadTechniques()
                // topPosition indexes the list from a fresh loadTechniques call, so it matches
                // the tapped item only while that call returns the adapter's order.
                val bean = data[topPosition]
                val dialog = AlertDialog.Builder(mContext)
                dialog.setTitle(bean.name)
                dialog.setCancelable(false)
                dialog.setMessage(bean.desc)
                dialog.setPositiveButton("确定") { dialog1, which -> }
                dialog.show()
            }
            2 -> {
                ActionGate.record("clickPos2")
                // articles is null only when loadTipArticles returned null, and then no list
                // handler ever set clickType to 2.
                articles?.let{
                    ArticleDetailActivity.start( mContext,it[bottomPosition], false)
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.frament_home

    override fun onAdDismissed() {
        // Posting defers clickHandle to a later turn of the main message loop, so the dialog or
        // activity starts after this callback has returned.
        topbar.post {
            clickHandle()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
