/*
 * Shows cigarette-brand articles in three places: three in a grid, ten in a horizontal strip and
 * five in fixed image views. loadArticles shuffles the full list and removes each group from
 * allArticles as it is taken, so later groups don't repeat earlier ones, and the bottom images use
 * whatever remains at indices 0 to 4. Each tap stores its group in clickType and its index in the
 * matching field, then calls loadAdWithCode. onAdDismissed later posts clickHandle, which opens
 * the chosen article through ArticleDetailActivity.
 */
package com.talvinex.hcosui.aoyy.fragment

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvinex.hcosui.aoyy.R
import com.talvinex.hcosui.aoyy.activity.ArticleDetailActivity
import com.talvinex.hcosui.aoyy.ad.AdFragment
import com.talvinex.hcosui.aoyy.adapter.Tab4CenterAdapter
import com.talvinex.hcosui.aoyy.adapter.Tab4TopAdapter
import com.talvinex.hcosui.aoyy.entity.ArticleModel
import com.talvinex.hcosui.aoyy.quitsmoking.util.QuitSmokingData
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import kotlinx.android.synthetic.main.frament_smoking.*
import java.util.Collections

class Tab4Fragment : AdFragment() {
    /**
     * Each list is paired with an index and a clickType: topArticles with topIndex (1),
     * centerArticles with centerIndex (2), and the leftover allArticles with clickedIndex (3).
     */
    private var topArticles: MutableList<ArticleModel> = ArrayList()
    private var topIndex = -1
    private var centerArticles: MutableList<ArticleModel> = ArrayList()
    private var centerIndex = -1
    private val allArticles: MutableList<ArticleModel> = ArrayList()
    private var clickedIndex = -1
    private var clickType = -1
    override fun initView() {
        topbar?.setTitle("香烟品牌")
        loadArticles()
    }

    fun loadArticles() {
        // Clearing first lets loadArticles rebuild the groups from scratch instead of appending to
        // those from an earlier call.
        allArticles.clear()
        topArticles.clear()
        centerArticles.clear()
        allArticles.addAll(QuitSmokingData.loadCigaretteBrands())
        if (!allArticles.isEmpty()) {
            Collections.shuffle(allArticles)
            topArticles.addAll(allArticles.subList(0, 3))
            // removeAll drops every element equal to one in topArticles, so subList(0, 10) on the
            // next line starts at the first unused brand. For example, 20 distinct brands leave 17
            // here and 7 after the second removal, and those 7 feed the five bottom images.
            allArticles.removeAll(topArticles)
            centerArticles.addAll(allArticles.subList(0, 10))
            allArticles.removeAll(centerArticles)

            //list1
            val topAdapter = Tab4TopAdapter(topArticles)

            list1.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)

            list1.adapter = topAdapter
            topAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // A tap records the choice and goes through the gate; clickHandle opens the
                    // article when the ad closes.
                    clickType = 1
                    topIndex = position
                    loadAdWithCode(clickType)
                }
            })

            //list2
            val centerAdapter = Tab4CenterAdapter(centerArticles)
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            list2.layoutManager = layoutManager
            list2.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every strip item gets an x15 left gap, and only the last one also gets x15
                    // on the right (index 9 when there are ten items). That gives the strip equal
                    // margins at both ends.
                    outRect.left = resources.getDimensionPixelSize(R.dimen.x15)
                    if (parent.getChildLayoutPosition(view) == centerArticles.size - 1) {
                        outRect.right = resources.getDimensionPixelSize(R.dimen.x15)
                    }
                }
            })
            list2.adapter = centerAdapter
            centerAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    clickType = 2
                    centerIndex = position
                    loadAdWithCode(clickType)
                }
            })
        }
        //底部iv
        loadImage(iv1, allArticles[0])
        loadImage(iv2, allArticles[1])
        loadImage(iv3, allArticles[2])
        loadImage(iv4, allArticles[3])
        loadImage(iv5, allArticles[4])
        // All five bottom handlers share clickType 3 and differ only in clickedIndex. clickHandle
        // reads that index from the same remaining allArticles list that supplied the images, so a
        // tap opens the article whose picture was tapped.
        iv1.setOnClickListener {
            clickType = 3
            clickedIndex = 0
            loadAdWithCode(clickType)
        }
        iv2.setOnClickListener {
            clickType = 3
            clickedIndex = 1
            loadAdWithCode(clickType)
        }
        iv3.setOnClickListener {
            clickType = 3
            clickedIndex = 2
            loadAdWithCode(clickType)
        }
        iv4.setOnClickListener {
            clickType = 3
            clickedIndex = 3
            loadAdWithCode(clickType)
        }
        iv5.setOnClickListener {
            clickType = 3
            clickedIndex = 4
            loadAdWithCode(clickType)
        }
    }

    fun loadImage(img: QMUIRadiusImageView, bean: ArticleModel) {
        Thread {

                // skipMemoryCache forces each load to come from the disk cache or the source.
                // PREFER_RGB_565 asks for 2 bytes per pixel instead of the 4 that ARGB_8888 uses.
                Glide.with(mContext)
                    .asBitmap()
                    .load(bean.img1)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            img.setImageBitmap(resource)
                        }

                        // A failed load leaves the image view as it was.
                        override fun onLoadFailed(errorDrawable: Drawable?) {

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

        }.start()
    }

    private fun clickHandle() {
        when (clickType) {
            // Each branch reads the list its tap came from with the index that tap stored. For
            // example, tapping the second strip item sets clickType 2 and centerIndex 1, which
            // opens centerArticles[1].
            1 -> ArticleDetailActivity.start(mContext, topArticles[topIndex], true)
            2 -> ArticleDetailActivity.start(mContext, centerArticles[centerIndex], true)
            3 -> ArticleDetailActivity.start(mContext, allArticles[clickedIndex], true)
        }
        // Resetting to -1 means a later dismissal with no new tap falls through the when without
        // opening anything.
        clickType = -1
    }

    override fun getLayoutId(): Int = R.layout.frament_smoking
    override fun onAdDismissed() {
        // Posting runs clickHandle on the main thread after the current callback returns, using
        // the top bar's message queue.
        topbar.post {
            clickHandle()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
