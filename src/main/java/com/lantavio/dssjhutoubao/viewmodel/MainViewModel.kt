package com.lantavio.dssjhutoubao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.ui.activity.LQSelectTypeActivity
import com.lantavio.dssjhutoubao.ui.adapter.GridViewSelectTypeAdapter

/**
 * State shared by the remote-control screens: the chosen device type and the open add-remote screens.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    // type codes in the order of the device icons (GridViewSelectTypeAdapter.types)
    private val types = intArrayOf(1, 4, 13, 10, 2, 7)
    private val activities = mutableListOf<Activity>()
    /**
     * Holds a code from types; the start value 0 is not among them, so typeToIndex is -1 until a
     * type is set. For example, type 13 gives index 2.
     */
    var type = 0

    /** Index of the type in the device list, saved as a remote's category name. */
    val typeToIndex: Int
        get() = types.indexOf(type)

    fun onClickView(view: View) {
        if (view.id == R.id.add_rl) {
            // NEW_TASK lets this start even when the view's context is not an Activity.
            view.context.startActivity(Intent(view.context, LQSelectTypeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun getGridViewSelectTypeAdapter(activity: Activity) =
        MutableLiveData(GridViewSelectTypeAdapter(activity, this, activity))

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Closes every screen of the add-remote flow. */
    fun finish() {
        // This iterates over a copy, since a screen that finishes may call removeActivity and
        // change the list.
        activities.toList().forEach { it.finish() }
    }
}
