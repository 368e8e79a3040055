/*
 * Binds each UnitBean to a row. Its unit and title go to two text views and its iconId to an image
 * view, through BaseAdapter with the given activity, layout id and list.
 */
package com.lantavio.dssjhutoubao.ui.adapter

import android.app.Activity
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.UnitBean
import com.lantavio.dssjhutoubao.ui.adapter.base.BaseAdapter
import com.lantavio.dssjhutoubao.ui.adapter.base.BaseViewHolder

class UnitListAdapter     //构造函数，实例化data也是就是我们需要给定义的集合变量赋值，
// 以此来获取传值内容
    (
    private var activity: Activity,
    layoutId: Int,
    myData: ArrayList<UnitBean>
) :  BaseAdapter<UnitBean>(activity, layoutId, myData) {

    // Refers to the same ArrayList object that is passed to the constructor and to BaseAdapter,
    // assigned in init below.
    var myData: ArrayList<UnitBean>

    init {

        this.myData = myData
    }
    /**
     * 当数据填充是会回调这个方法
     *
     *
     * setTextResource方法是BaseViewHolder中给定义好的控件赋值
     */
    override  fun bindView(holder: BaseViewHolder, data: UnitBean) {
        holder.setTextResource(R.id.unit_tv_unit, data.unit)
        holder.setTextResource(R.id.unit_tv_name, data.title)
        holder.setImageResource(R.id.unit_iv_icon, data.iconId)
    }

}
