/*
 * Lists media-renderer devices found on the network and connects to the one the user taps, with a
 * feed ad shown underneath. On view creation it binds the UPnP service and starts the local file
 * service, then starts a device search. It then builds the list and observes the manager's live
 * device list, so results keep arriving after the search call returns. onDestroyView stops both
 * services and destroys the manager, and event-bus messages can reload the ad at any time while
 * registered.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.cling.ClingDLNAManager
import com.android.cling.control.DeviceControl
import com.android.cling.control.OnDeviceControlListener
import com.android.cling.startBindUpnpService
import com.android.cling.stopUpnpService
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils
import com.lantavio.dssjhutoubao.csj.init.LZYInitAdsUtils
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.ui.adapter.DeviceActivityAdapter
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import org.jupnp.model.meta.Device
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryDevicesFragment : Fragment() {


    /**
     * Replaced by a new adapter each time showRecycleView runs, which happens once per created
     * view.
     */
    private lateinit var mAdapter: DeviceActivityAdapter
    var control: DeviceControl? = null
    private var mUpnpServiceConnection: ServiceConnection? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var ll_empty: FrameLayout
    private lateinit var home_container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_history_devices, container, false)
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a second registration if the view is created again while the fragment is
        // still registered; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView(view)
    }

    /**
     * The three lateinit views must be assigned before initData, searchIp or loadSimpleAd run,
     * since the list observer and the ad callback write into them.
     */
    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)!!
        ll_empty = view.findViewById(R.id.ll_empty)!!
        home_container = view.findViewById(R.id.home_container)!!
        initData()
        searchIp()
        loadSimpleAd()
    }

    private fun searchIp() {
        // The search is only started here; its results come later through the searchDevices live
        // data that showRecycleView observes.
        ClingDLNAManager.getInstance().searchDevices()

        showRecycleView()
    }


    private fun showRecycleView() {
        mAdapter = DeviceActivityAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The device control is stored in shared app state so that other screens can use it;
            // connection results come back through the listener below.
            AppConst.controlDevice = (ClingDLNAManager.getInstance().connectDevice(
                item!!,
                object : OnDeviceControlListener {
                    override fun onConnected(device: Device<*, *, *>) {
                        // The shared connected flag is set before the toast, so it is set even
                        // when the fragment is detached and the toast is skipped.
                        super.onConnected(device)
                        // A result that arrives after the fragment has left its activity shows no toast.
                        AppConst.isLiJie = true
                        Toast.makeText(activity ?: return, "连接成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onDisconnected(device: Device<*, *, *>) {
                        super.onDisconnected(device)
                        Toast.makeText(
                            activity ?: return,
                            "无法连接: " + device.details.friendlyName,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            )
            // This runs right after connectDevice returns, not after onConnected, so the row is
            // marked even if the connection later fails.
            mAdapter.setPlay(position)
        }
        recyclerView.adapter = mAdapter
        // Each call adds one more divider decoration, and one call per view keeps a single
        // divider.
        recyclerView.addItemDecoration(
            MaterialDividerItemDecoration(
                requireActivity(),
                MaterialDividerItemDecoration.VERTICAL
            )
        )
        // The observer is tied to the view's lifecycle, so it goes with the view.
        ClingDLNAManager.getInstance().searchDevices
            .observe(viewLifecycleOwner, { list ->
                if (list.size == 0) {
                    // An empty list, such as before the first device is found, shows the empty
                    // placeholder.
                    ll_empty.visibility = View.VISIBLE
                } else {
                    ll_empty.visibility = View.GONE
                }
                mAdapter.setList(list)
            })
    }


    private fun initData() {
        // The service connection is kept so that onDestroyView can pass the same connection to
        // stopUpnpService.
        bindServices()
        ClingDLNAManager.startLocalFileService(requireActivity())
    }

    private fun bindServices() {
        mUpnpServiceConnection =
            startBindUpnpService(requireActivity()) {
                Log.i("Cling", "startBindUpnpService OK")
            }
    }


    override fun onDestroyView() {
        // Teardown runs before super, while requireActivity still returns the host.
        ClingDLNAManager.stopLocalFileService(requireActivity())
        stopUpnpService(requireActivity(),mUpnpServiceConnection)
        ClingDLNAManager.getInstance().destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: XXLEvent) {
        // Only event type 1 reloads the ad; other types are ignored.
        if (event.type == 1) {
            loadSimpleAd()
        }
    }

    private fun loadSimpleAd() {
        // With ads switched off, nothing is loaded and the container stays as inflated.
        if (AppConst.is_show_ad) {
            AdFeedSimpleThreeUtils.init(requireActivity(), object : AdFeedSimpleThreeUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    // The ad is placed only after loading succeeds; a failed load leaves the
                    // container unchanged.
                    AdFeedSimpleThreeUtils.showAd(home_container, requireActivity())
                }

                override fun onError() {
                }
            })
            val currentTime = System.currentTimeMillis()
            // Throttles preloading: if the stored time is T, preloading runs again only once the
            // current time passes T plus AD_LOAD_INTERVAL. The new time is stored first, so a
            // failed preload is not retried until the next interval.
            if (currentTime - UserInfoModel.getShowXinxiluiYynTime() > LZYInitAdsUtils.AD_LOAD_INTERVAL) {
                UserInfoModel.setShowXinxiluiYynTime(currentTime)
                AdFeedSimpleThreeUtils.initPreloading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
