package com.lantavio.dssjhutoubao.widget.adv

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.lantavio.dssjhutoubao.databinding.DialogVipBinding
import com.lantavio.dssjhutoubao.dialog.DialogCallBack
import com.lantavio.dssjhutoubao.utils.lzy.LZYSimpleADUtils

/**
 * First-run VIP offer: the offer image or its button accepts (buAgree), the close icon or back text
 * declines (disagree); the dialog closes either way and cannot be cancelled otherwise.
 */
class VipDialog(activity: Activity, callBack: DialogCallBack) : Dialog(activity) {
    init {
        // The transparent window background lets only the layout's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The slot-4 ad starts loading while the dialog is built, before show().
        LZYSimpleADUtils.loadSimpleAd4(activity, binding.flContent4)
        // The dialog is dismissed before the callback runs, so the callback never sees it showing.
        val agree = View.OnClickListener { dismiss(); callBack.buAgree() }
        val disagree = View.OnClickListener { dismiss(); callBack.disagree() }
        binding.ivShowAd2.setOnClickListener(agree)
        binding.spMetroCode.setOnClickListener(agree)
        binding.ivCancel.setOnClickListener(disagree)
        binding.tvBack.setOnClickListener(disagree)
    }

    companion object {
        fun showDialog(activity: Activity, callBack: DialogCallBack) = VipDialog(activity, callBack).show()
    }
}
