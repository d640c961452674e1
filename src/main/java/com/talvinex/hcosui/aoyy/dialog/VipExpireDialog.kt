package com.talvinex.hcosui.aoyy.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.talvinex.hcosui.aoyy.R

/** Tells the user the membership has expired; the button hands its id to the callback. */
class VipExpireDialog(
    context: Context,
    private val imageRes: Int,
    private val onOpenVip: (Int) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_expire)
        findViewById<ImageView>(R.id.img)?.setImageResource(imageRes)
        findViewById<Button>(R.id.btn_open_vip)?.setOnClickListener {
            dismiss()
            onOpenVip(it.id)
        }
    }
}
