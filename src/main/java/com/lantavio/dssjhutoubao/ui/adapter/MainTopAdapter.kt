/*
 * Feeds a banner with HomeTopItem pages, each inflated from item_main_top and showing the item's
 * title and content. The holder looks up its views once when it is created, and binding only sets
 * the two texts. A button-click listener can be stored through the setter, and the nested
 * interface defines its callback with the clicked view and position.
 */
package com.lantavio.dssjhutoubao.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.HomeTopItem
import com.youth.banner.adapter.BannerAdapter

class MainTopAdapter(private val items: List<HomeTopItem>) : BannerAdapter<HomeTopItem, MainTopAdapter.MyViewHolder>(
    items
) {
    lateinit var context: Context
    private var myOnItemButtonClickListener: OnItemButtonClickListener? = null
    lateinit var view: View
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with the parent but attachToRoot false gives the page the parent's layout
        // params and leaves the banner's RecyclerView to add it. The view field holds the most
        // recently inflated page.
        this.view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_top, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindView(
        holder: MyViewHolder, item: HomeTopItem, position: Int, size: Int
    ) {
        holder.head_tv_title.setText(item.title)
        holder.head_tv_content.setText(item.content)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainHeader: LinearLayout
        var head_tv_title: TextView
        var head_tv_content: TextView

        init {
            // The !! makes a layout that lacks any of these ids fail when the holder is created
            // rather than later during binding.
            mainHeader=itemView.findViewById(R.id.main_header)!!
            head_tv_title = itemView.findViewById(R.id.head_tv_title)!!
            head_tv_content=itemView.findViewById(R.id.head_tv_content)!!
        }
    }

    fun setOnItemButtonClickListener(onItemButtonClickListener: OnItemButtonClickListener) {
        myOnItemButtonClickListener = onItemButtonClickListener
    }

    /**
     * 用于监听按钮点击事件的回调接口
     */
    interface OnItemButtonClickListener {
        fun onItemButtonClick(view: View, position: Int)
    }
}
