/*
 * Binds each LQChargeListBean in the list to a row of the given layout. The bean's title goes into
 * the charge_title view and its iconId into the charge_icon view, through the BaseAdapter base
 * class, which receives the activity, the layout id and the list.
 */
package com.lantavio.dssjhutoubao.ui.adapter

import android.app.Activity
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.LQChargeListBean
import com.lantavio.dssjhutoubao.ui.adapter.base.BaseAdapter
import com.lantavio.dssjhutoubao.ui.adapter.base.BaseViewHolder

class ChargeListAdapter     //构造函数，实例化data也是就是我们需要给定义的集合变量赋值，
// 以此来获取传值内容
    (private var activity: Activity, layoutId: Int, private var myData: ArrayList<LQChargeListBean>) : BaseAdapter<LQChargeListBean>(activity, layoutId, myData) {
    val TAG = "ChargeListAdapter"

    /**
     * 当数据填充是会回调这个方法
     *
     *
     * setTextResource方法是BaseViewHolder中给定义好的控件赋值
     */
    override  fun bindView(holder: BaseViewHolder, data: LQChargeListBean) {
        holder.setTextResource(R.id.charge_title, data.title)
        holder.setImageResource(R.id.charge_icon, data.iconId)
    }
}
