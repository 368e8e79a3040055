/*
 * A centered popup that lists DLNA media renderers found by the Cling manager and casts the app's
 * current media to the one the user taps. On each show, onShow binds the UPnP service and starts
 * the local file service when AppConst.openToupingKG is on, then builds a fresh adapter and
 * observes the shared device-search LiveData; onDismiss removes that observer again. Tapping a
 * device connects to it and stores the controller in AppConst.controlDevice. Once it is connected,
 * toupingData sends a URI chosen by AppConst.pathType and currentTPWay, and on success starts
 * playback and adds the item to the matching history, which UserInfoModel stores as JSON.
 */
package com.lantavio.dssjhutoubao.dialog

import android.content.Context
import android.content.ServiceConnection
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.android.cling.ClingDLNAManager
import com.android.cling.control.OnDeviceControlListener
import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingDevice
import com.android.cling.entity.ClingPlayType
import com.android.cling.startBindUpnpService
import com.android.cling.stopUpnpService
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.CenterPopupView
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.bean.AudioFile
import com.lantavio.dssjhutoubao.bean.JSMVideo
import com.lantavio.dssjhutoubao.bean.PhotoBena
import com.lantavio.dssjhutoubao.ui.adapter.DeviceActivityAdapter
import com.lantavio.dssjhutoubao.utils.UserInfoModel

import me.valmetor.base.ktx.showToast

import org.jupnp.model.meta.Device

class DeviceDialogPopup(val mContext: Context) : CenterPopupView(mContext) {
    var listener: InputPasswordDialogPopup.OnInputPasswordListener? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Scratch copies of the stored histories. Each save method replaces its list with a fresh read
     * of the stored JSON, so these hold only the list last read or written, not state kept between
     * casts.
     */
    var videoHistories = ArrayList<JSMVideo>()
    var audioHistories = ArrayList<AudioFile>()
    var imageHistories = ArrayList<PhotoBena>()

    lateinit var mAdapter: DeviceActivityAdapter
    /**
     * Kept so onDismiss can remove exactly this observer. observeForever is not bound to any
     * lifecycle, so without removal every show would leave another observer feeding an adapter
     * that is no longer displayed.
     */
    private var devicesObserver: Observer<List<ClingDevice>>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_cast
    }

    lateinit var layout_data: LinearLayout
    lateinit var tv_empty: TextView
    lateinit var title: TextView
    /**
     * Views are looked up once, when the popup content is created; each !! fails at once if the
     * layout lacks that id.
     */
    override fun onCreate() {
        super.onCreate()
        layout_data = findViewById(R.id.layout_data)!!
        tv_empty = findViewById(R.id.emy_layout)!!
        title = findViewById(R.id.title)!!
        recyclerView = findViewById(R.id.recyclerView)!!

    }

    /**
     * Binding the UPnP service and starting the local file service both happen only while casting
     * is switched on, and run again on every show; the app keeps one binding, which outlives the
     * popup so the chosen device can still be controlled.
     */
    fun initData() {
        if (AppConst.openToupingKG) {
            bindServices()
            ClingDLNAManager.startLocalFileService(mContext)
        }
    }

    /**
     * Both steps run on every show, not only the first: services are (re)bound first, then a new
     * adapter and device observer are attached.
     */
    override fun onShow() {
        super.onShow()
        initData()
        showRecycleView()
    }


    /*绑定DLNA服务*/
    fun bindServices() {
        // The new binding hands the service to ClingDLNAManager again; the previous show's binding
        // is released after it, so the service keeps running.
        val previous = mUpnpServiceConnection
        mUpnpServiceConnection = mContext.applicationContext.startBindUpnpService {
            Log.i("Cling", "startBindUpnpService OK")
        }
        stopUpnpService(mContext.applicationContext, previous)
    }

    fun showRecycleView() {
        // A new adapter is built per show and assigned to mAdapter, which is the field the
        // observer below writes into.
        mAdapter = DeviceActivityAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (AppConst.openToupingKG) {
                    // toupingData reaches the device only through AppConst.controlDevice; if that
                    // is still null when it runs, its ?. calls send nothing.
                    AppConst.controlDevice =
                        ClingDLNAManager.getInstance().connectDevice(item!!,
                            object : OnDeviceControlListener {
                                override fun onConnected(device: Device<*, *, *>) {
                                    super.onConnected(device)
                                    Toast.makeText(mContext, "连接成功", Toast.LENGTH_SHORT).show()
                                    // Casting starts only after the connection is confirmed, not
                                    // on the tap itself.
                                    toupingData()
                                }

                                override fun onDisconnected(device: Device<*, *, *>) {
                                    super.onDisconnected(device)
                                    Toast.makeText(
                                        mContext,
                                        "无法连接: ${device.details.friendlyName}",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            })
                    setPlay(position)
                }
            }
        }
        recyclerView.adapter = mAdapter
        // The count check stops repeated shows from stacking another divider on the same
        // RecyclerView.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
            MaterialDividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )

        if (AppConst.openToupingKG)
            // Each show observes with its new adapter; onDismiss removes the observer.
            ClingDLNAManager.getInstance().searchDevices
                .observeForever(Observer<List<ClingDevice>> { devices ->
                    val listDevices: MutableList<ClingDevice> = mutableListOf()
                    // Only media renderers can receive a cast
                    for (device in devices.toList()) {
                        // For example, a standard type string such as
                        // urn:schemas-upnp-org:device:MediaRenderer:1 passes. A null device or
                        // type makes the chain null, fails the == true test, and the entry is
                        // dropped. The match is case-sensitive.
                        if (device.device?.type?.displayString?.contains("Renderer") == true) {
                            listDevices.add(device)
                        }
                    }
                    mAdapter.setList(listDevices)
                    mAdapter.notifyDataSetChanged()
                    // An empty filtered list hides the list container and shows the empty text,
                    // and any renderer reverses this. For example, a search that finds only media
                    // servers yields size 0, so the empty view shows.
                    if (listDevices.size == 0) {
                        tv_empty.visibility = View.VISIBLE
                        layout_data.visibility = GONE
                    } else {
                        tv_empty.visibility = GONE
                        layout_data.visibility = View.VISIBLE
                    }
                }.also { devicesObserver = it })
    }


    /**
     * Each call builds and starts a new LocalServer and forms the URL from its baseUrl with
     * AppConst.currentPlayPath appended as-is, with no separator added.
     */
    fun toupingData() {
        // Local HTTP server that exposes the current file to the renderer
        val localServer = context?.let { LocalServer(it, 8192, true) }
        localServer?.startServer()
        var url = localServer?.baseUrl
        url = url + AppConst.currentPlayPath
        Log.e("tttt", "localServer?.baseUrl:$url")

        // pathType selects the media kind: 1 casts as video, 2 as image, 3 as audio; any other
        // value casts nothing. Within each kind, currentTPWay "1" sends the local server URL with
        // currentPlayTitle, and "2" sends AppConst.pathCling with a fixed title.
        if (AppConst.pathType == 1) {
            if (AppConst.currentTPWay == "1")
                AppConst.controlDevice?.setAVTransportURI(
                    "$url",
                    AppConst.currentPlayTitle,
                    ClingPlayType.TYPE_VIDEO,
                    object : ServiceActionCallback<Unit> {
                        // Playback starts and history is saved only after the device accepts the
                        // URI. A failure only shows a toast with the message, so nothing is
                        // recorded.
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveVideoHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:$msg")
                        }
                    })


            else if (AppConst.currentTPWay == "2")
                // This way sends pathCling directly, so the local server started above is not
                // referenced by this branch.
                AppConst.controlDevice?.setAVTransportURI(
                    AppConst.pathCling,
                    "视频",
                    ClingPlayType.TYPE_VIDEO,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveVideoHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:$msg")
                        }
                    })


        } else if (AppConst.pathType == 2) {
            // Images follow the same set-URI, then play sequence and are recorded in the image
            // history.
            if (AppConst.currentTPWay == "1")
                AppConst.controlDevice?.setAVTransportURI(
                    "$url",
                    AppConst.currentPlayTitle,
                    ClingPlayType.TYPE_IMAGE,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveImageHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:$msg")
                        }
                    })

            else if (AppConst.currentTPWay == "2")
                AppConst.controlDevice?.setAVTransportURI(
                    AppConst.pathCling,
                    "图片",
                    ClingPlayType.TYPE_IMAGE,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveImageHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:$msg")
                        }
                    })

        } else if (AppConst.pathType == 3) {
            // Logs pathCling even when way 1 goes on to send the local server URL instead.
            Log.e("tttt", "audio：${AppConst.pathCling}")
            if (AppConst.currentTPWay == "1")
                AppConst.controlDevice?.setAVTransportURI(
                    "$url",
                    AppConst.currentPlayTitle,
                    ClingPlayType.TYPE_AUDIO,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveAudioHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:$msg")
                        }
                    })

            else if (AppConst.currentTPWay == "2")
                AppConst.controlDevice?.setAVTransportURI(
                    AppConst.pathCling,
                    "音频",
                    ClingPlayType.TYPE_AUDIO,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            AppConst.controlDevice?.play()
                            saveAudioHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:$msg")
                        }
                    })

        }
    }


    /**
     * Reads the stored list, appends AppConst.videoHistoryItem unless an entry with the same path
     * exists, then writes the list back. For example, with stored [a.mp4], casting a.mp4 writes
     * nothing, while casting b.mp4 saves [a.mp4, b.mp4]. Matching is by path only, so changed
     * fields of an existing entry are not stored. New items always go at the end and the list is
     * never trimmed.
     */
    fun saveVideoHistoryData() {
        videoHistories = arrayListOf()
        var videoHistoryJSON = UserInfoModel.getVideoHistory()
        if (!TextUtils.isEmpty(videoHistoryJSON)) {
            var gson = Gson()
            videoHistories =
                gson.fromJson(videoHistoryJSON, object : TypeToken<ArrayList<JSMVideo>>() {}.type)
            var alreadySaved = false
            for (item in videoHistories)
                if (item.path == AppConst.videoHistoryItem.path)
                    alreadySaved = true
            if (!alreadySaved) {
                videoHistories.add(AppConst.videoHistoryItem)
                UserInfoModel.setVideoHistory(gson.toJson(videoHistories))
            }
        } else {
            // With no stored history, the list is written even when the item is null, which stores
            // an empty JSON array.
            if (AppConst.videoHistoryItem != null)
                videoHistories.add(AppConst.videoHistoryItem)
            UserInfoModel.setVideoHistory(Gson().toJson(videoHistories))
        }

    }

    /**
     * Same read, check-path, append and write sequence as the video history, applied to the audio
     * store and AppConst.audioHistoryItem.
     */
    fun saveAudioHistoryData() {
        audioHistories = arrayListOf()
        var audioHistoryJSON = UserInfoModel.getAudioHistory()
        if (!TextUtils.isEmpty(audioHistoryJSON)) {
            var gson = Gson()
            audioHistories =
                gson.fromJson(audioHistoryJSON, object : TypeToken<ArrayList<AudioFile>>() {}.type)
            var alreadySaved = false
            for (item in audioHistories)
                if (item.path == AppConst.audioHistoryItem.path)
                    alreadySaved = true
            if (!alreadySaved) {
                audioHistories.add(AppConst.audioHistoryItem)
                UserInfoModel.setAudioHistory(gson.toJson(audioHistories))
            }
        } else {
            if (AppConst.audioHistoryItem != null)
                audioHistories.add(AppConst.audioHistoryItem)
            UserInfoModel.setAudioHistory(Gson().toJson(audioHistories))
        }
    }

    /**
     * Same read, check-path, append and write sequence as the video history, applied to the image
     * store and AppConst.imageHistoryItem.
     */
    fun saveImageHistoryData() {
        imageHistories = arrayListOf()
        var imageHistoryJSON = UserInfoModel.getImageHistory()
        if (!TextUtils.isEmpty(imageHistoryJSON)) {
            var gson = Gson()
            imageHistories =
                gson.fromJson(imageHistoryJSON, object : TypeToken<ArrayList<PhotoBena>>() {}.type)
            var alreadySaved = false
            for (item in imageHistories)
                if (item.path == AppConst.imageHistoryItem.path)
                    alreadySaved = true
            if (!alreadySaved) {
                imageHistories.add(AppConst.imageHistoryItem)
                UserInfoModel.setImageHistory(gson.toJson(imageHistories))
            }
        } else {
            if (AppConst.imageHistoryItem != null)
                imageHistories.add(AppConst.imageHistoryItem)
            UserInfoModel.setImageHistory(Gson().toJson(imageHistories))
        }
    }

    /**
     * Removing the observer pairs with observeForever in showRecycleView. The UPnP binding and
     * local file service are left running here.
     */
    override fun onDismiss() {
        super.onDismiss()
        devicesObserver?.let { ClingDLNAManager.getInstance().searchDevices.removeObserver(it) }
        devicesObserver = null
    }

    /**
     * Held in the companion so every popup instance shares it; bindServices can then release the
     * previous binding even when another popup object made it.
     */
    companion object {
        private var mUpnpServiceConnection: ServiceConnection? = null
    }

}
