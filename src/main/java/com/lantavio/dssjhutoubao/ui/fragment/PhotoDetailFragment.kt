/*
 * Lets the user pick a local image, previews it, and casts it to a device through the cling
 * control object held in AppConst, with optional ads shown before the cast. The add button asks
 * for storage permissions and opens LQAllImageActivity. The start button requires a chosen image
 * and then runs showJiLi, which goes to showAdCp3 and then to showTP. showTP sets the transport
 * URI, starts playback and, on success, appends the image to a JSON history stored through
 * UserInfoModel. State is shared through AppConst globals (pathType, currentPlayPath,
 * controlDevice, currentTPWay), and EventBus is registered in onViewCreated and unregistered in
 * onDestroy.
 */
package com.lantavio.dssjhutoubao.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.cling.control.ServiceActionCallback
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingPlayType
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lantavio.dssjhutoubao.AppConst
import com.lantavio.dssjhutoubao.bean.PhotoBena
import com.lantavio.dssjhutoubao.csj.AdCPThreeUtils
import com.lantavio.dssjhutoubao.csj.AdGMRVUtils
import com.lantavio.dssjhutoubao.databinding.FragmentPhotoDetailBinding
import com.lantavio.dssjhutoubao.dialog.DeviceDialogPopup
import com.lantavio.dssjhutoubao.event.ToupingInitEvent
import com.lantavio.dssjhutoubao.event.XXLEvent
import com.lantavio.dssjhutoubao.helper.DebounceClickListener
import com.lantavio.dssjhutoubao.ui.activity.LQAllImageActivity
import com.lantavio.dssjhutoubao.ui.widget.LoadingDiaLog
import com.lantavio.dssjhutoubao.utils.ScreenUtils
import com.lantavio.dssjhutoubao.utils.UserInfoModel
import com.lantavio.dssjhutoubao.utils.lzy.LZYSimpleADUtils
import com.lantavio.dssjhutoubao.utils.xxperssion.PermissionInterceptor

import me.valmetor.base.ktx.showToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentPhotoDetailBinding

    /**
     * Replaced wholesale on each saveImageHistoryData call, so it holds only the list decoded or
     * built by the last save.
     */
    var imageHistories = ArrayList<PhotoBena>()
 /**
  * pathType 2 with a non-empty currentPlayPath means an image is chosen. The preview is refreshed
  * on return from LQAllImageActivity, which sets these values.
  */
 override fun onResume() {
        super.onResume()
        if(AppConst.pathType==2&&AppConst.currentPlayPath!=""){
            Glide.with(requireActivity()).load(AppConst.currentPlayPath).fitCenter().into(mBinding.imgContentView)
            mBinding.imgContentView.visibility =View.VISIBLE
        }else{
            mBinding.imgContentView.visibility =View.GONE
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPhotoDetailBinding.inflate(inflater, container, false)


        return mBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(event: XXLEvent) {
        if (event.type == 3) {
            LZYSimpleADUtils.loadSimpleAd5(requireActivity(), mBinding.homeContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.videoTitle.setPadding(ScreenUtils.dip2px(12, requireContext()),statusBarHeight,ScreenUtils.dip2px(12, requireContext()),ScreenUtils.dip2px(12, requireContext()));
        // Unregistration happens in onDestroy rather than onDestroyView, so onViewCreated can run
        // again while still registered; EventBus throws on a second register, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mBinding.addPhoto.setOnClickListener(DebounceClickListener {
            // API 33 and above use the granular media permissions; older versions request
            // MANAGE_EXTERNAL_STORAGE instead.
            var permissions= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else { //sd卡存储权限
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            XXPermissions.with(requireActivity())
                .permission(permissions)
                .interceptor(
                    PermissionInterceptor(
                    "相关权限说明",
                        "获取存储空间权限，用于获取您手机内的视频、图片、音频文件信息"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // The picker opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all){
                            LQAllImageActivity.forward(requireActivity(), "投屏图片")
                        }
                    }

                    // Denial is ignored, so the button simply does nothing until permission is
                    // given.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                    }
                })
        })
        // Loads the preview whenever pathType is 2, without checking for an empty path; visibility
        // is left to onResume.
        if (AppConst.pathType==2){
            Glide.with(requireActivity()).load(AppConst.currentPlayPath).fitCenter().into(mBinding.imgContentView)
        }

        mBinding.startTp.setOnClickListener(DebounceClickListener {
            // Requires a chosen image. The stop button clears currentPlayPath, so this branch shows
            // the toast again after a stop.
            if ((AppConst.currentPlayPath=="")||(AppConst.pathType!=2)){
                Toast.makeText(requireActivity(),"请先选择图片~",Toast.LENGTH_SHORT).show()

            }else{

                showJiLi()
            }

        })
        mBinding.stopTp.setOnClickListener(DebounceClickListener {
            // Stops through the selected device if there is one; the preview and path are cleared
            // even when no device is set.
            AppConst.controlDevice?.stop()
            mBinding.imgContentView.visibility =View.GONE
            AppConst.currentPlayPath=""
        })
    }

    /**
     * Kept as a field so the ad callbacks created in showJiLi can dismiss it later.
     */
    var loadingDialog: LoadingDiaLog? = null
    fun showJiLi() {
        // With ads disabled, the cast starts at once and no dialog or ad is created.
        if (!AppConst.is_show_ad()){
            showTP()
            return
        }
        loadingDialog = LoadingDiaLog(requireActivity(), "准备投屏中...")
        loadingDialog?.show()
        // Every reward-ad outcome except a reward (load error, show error, video closed) falls
        // through to showAdCp3(true), which shows an interstitial or casts directly.
        AdGMRVUtils.init(object: AdGMRVUtils.GirdMenuStateListener {
            override fun onLoadSuccess() {
                loadingDialog?.dismiss()
                AdGMRVUtils.showRewardAd(requireActivity())
            }

            override fun onLoadError() {
                showAdCp3(true)
                loadingDialog?.dismiss()
            }

            override fun onShowError() {
                showAdCp3(true)
            }

            override fun showVideoClosed() {

                showAdCp3(true)
            }

            // Earning the reward triggers nothing; the cast continues only when the video is
            // closed.
            override fun onEarnRewards() {
            }

        },requireActivity())

        // If a reward ad is already loaded, it is shown now; otherwise preloading starts and
        // onLoadSuccess shows it when it arrives.
        if (AdGMRVUtils.isReady() ) {
            loadingDialog?.dismiss()
            AdGMRVUtils.showRewardAd(requireActivity())
        } else {
            AdGMRVUtils.initPreloading()
        }

        // Preloads the interstitial alongside the reward ad so it may be ready when a reward
        // callback calls showAdCp3(true).
        showAdCp3(false)
    }

    /**
     * With isShow false, it only registers the listener and preloads; with true, it shows the
     * interstitial if ready, or casts immediately if not. An interstitial load error (onError)
     * never casts, and when ads are disabled the method does nothing at all.
     */
    fun showAdCp3(isShow:Boolean) {
        if(AppConst.is_show_ad()){
            AdCPThreeUtils.init(requireActivity(),object: AdCPThreeUtils.GirdMenuStateListener {
                override fun onError() {
                }

                override fun onShowError() {
                    showTP()
                }

                // Closing the interstitial or failing to show it is what starts the cast.
                override fun showVideoClosed() {
                    showTP()
                }

                override fun onSuccess() {
                }
            })
            if (!isShow){
                AdCPThreeUtils.initPreloading("")
            }else{
                if (AdCPThreeUtils.isReady()){
                    AdCPThreeUtils.showInterstitialFullAd(requireActivity())
                }else{
                    showTP()
                }
            }
        }
    }

    /**
     * With no device selected, it posts ToupingInitEvent(true) to start device search and opens
     * the picker; the user must tap start again after choosing. currentTPWay "1" serves the local
     * file over LocalServer; "2" sends the prebuilt pathCling URL.
     */
    fun showTP() {
        if(AppConst.controlDevice==null){
            showToast("查找设备中")
            EventBus.getDefault().post(ToupingInitEvent(true))
            showPop()
        }else{
            if(AppConst.currentTPWay=="1"){
                // A new LocalServer is created and started on every cast, and the URL is its
                // baseUrl followed by the local file path.
                val localServer =LocalServer(requireActivity(), 8192,true)
                localServer.startServer()
                val url = localServer.baseUrl + AppConst.currentPlayPath
                Log.e("tttt", "localServer?.baseUrl:" +url)
                AppConst.controlDevice?.setAVTransportURI(
                    url,
                    AppConst.currentPlayTitle,
                    ClingPlayType.TYPE_IMAGE,
                    object : ServiceActionCallback<Unit> {
                        override fun onSuccess(result: Unit) {
                            showToast("投放成功")
                            // Playback starts and history is saved only after the device accepts
                            // the URI; a failure only shows a toast.
                            AppConst.controlDevice?.play()
                            saveImageHistoryData()
                        }

                        override fun onFailure(msg: String) {
                            showToast("投放失败:"+msg)
                        }
                    })
            }else if(AppConst.currentTPWay=="2"){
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
                            showToast("投放失败:"+msg)
                        }
                    })

            }

        }



    }
    var devicePopupView: BasePopupView? =null
    fun showPop() {

        // Keeps a second device picker from stacking on top of one that is already showing.
        if (devicePopupView != null&&devicePopupView!!.isShow) return
        // autoDismiss is off, so the popup closes only by back press, outside touch, or its own
        // code.
        devicePopupView = XPopup.Builder(requireActivity())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)

            .asCustom(
                DeviceDialogPopup(
                    requireActivity()
                )
            )
            .show()



    }

    /**
     * Decodes the stored JSON list and appends AppConst.imageHistoryItem only if no entry has the
     * same path, then writes the list back. For example, stored [a, b] with item b means no write,
     * while item c saves [a, b, c].
     */
    fun saveImageHistoryData() {
        imageHistories = ArrayList()
        val imageHistory = UserInfoModel.getImageHistory()
        if (!TextUtils.isEmpty(imageHistory)) {
             val gson = Gson()
             imageHistories = gson.fromJson<ArrayList<PhotoBena>>(
                 imageHistory, object : TypeToken<ArrayList<PhotoBena?>?>() {}.type
             )
             var isContains = false
             // The loop does not stop at the first match; any matching path sets the flag.
             for (photo in imageHistories) {
                 if (photo.path == AppConst.imageHistoryItem.path ) {
                     isContains = true
                 }
             }
             if (!isContains) {
                 imageHistories.add(AppConst.imageHistoryItem)
                 UserInfoModel.setImageHistory(gson.toJson(imageHistories))
             }
         } else {
             // This branch writes even when the item is null, so an empty JSON array can be
             // stored.
             if (AppConst.imageHistoryItem != null) {
                 imageHistories.add(AppConst.imageHistoryItem)
             }
             UserInfoModel.setImageHistory(Gson().toJson(imageHistories))
         }
    }
}
