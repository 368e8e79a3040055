/*
 * Shows a remote-control screen for the remote whose id arrives in the "id" intent extra, with the
 * "name" extra as the toolbar title. onCreate binds the app-wide shared view model, opens the
 * remote's IR code file with IRDecode, then calls showCategoryFragment. That method reads the
 * remote's category name as an integer. For category 0 it shows an interstitial ad, loads a native
 * feed ad into feed_container_view and places AirFragment in the fragment container. Each ad
 * method checks AppConst and UserInfoModel flags before doing anything.
 */
package com.lantavio.dssjhutoubao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lantavio.dssjhutoubao.APP;
import com.lantavio.dssjhutoubao.AppConst;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.base.BaseActivity;
import com.lantavio.dssjhutoubao.bean.RemoteControl;
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleOneUtils;
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleTwoUtils;
import com.lantavio.dssjhutoubao.databinding.ActivityAirConditionerBinding;
import com.lantavio.dssjhutoubao.ui.fragment.AirFragment;
import com.lantavio.dssjhutoubao.utils.UserInfoModel;
import com.lantavio.dssjhutoubao.utils.lzy.LZYInitCPAdsUtils;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

import java.io.File;

import net.irext.decode.sdk.IRDecode;

/**
 * @Description 空调选择
 */
public class LQRemoteControlActivity extends BaseActivity {

    public String TAG = "HideFileActivity";

    public ActivityAirConditionerBinding binding;

    public RemoteControl remoteControl;
    public MainViewModel viewModel;
    public String name;

    public FrameLayout feed_container_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_conditioner;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_conditioner);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_air_conditioner);
        //初始化数据
        viewModel = APP.instance.getSharedViewModel();

        //使用binding.setVm初始化 ViewModel,ViewModel是有生命周期的，Activity渲染UI以后，ViewModel还一直存在
        binding.setVm(viewModel);
        //给视图添加lifecycleOwner
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // The id defaults to 0 when the extra is absent.
        long id = intent.getLongExtra("id", 0);

        setToolbar(R.id.toolbar_air, R.id.title_air, name);

        // The lines below call this record's getters directly, so the lookup must return a remote.
        remoteControl = RemoteControl.getRemoteControl(id);
        Log.d("TAG", "remoteControl: " + remoteControl);

        // The file lives in the app-specific external files directory, so a remote map of "abc"
        // resolves to irext_abc.ir there.
        binFile = new File(this.getExternalFilesDir(null), "irext_" + remoteControl.getRemoteMap() + ".ir");


        String binFilePath = binFile.getPath();// 文件路径
        mIRDecode = IRDecode.getInstance();
        binFile.exists();
        // The decoder needs the category, the subcategory and the file path. Its result is only
        // logged, and the screen continues whether or not the file opened.
        boolean openBinaryResult = mIRDecode.openFile(remoteControl.getCategoryId(), remoteControl.getSubCategory(), binFilePath);
        Log.d("TAG", "binary opened : " + openBinaryResult);

        // This must be assigned before showCategoryFragment, because the feed ad's success
        // callback draws into this container.
        feed_container_view = findViewById(R.id.feed_container_view);
        showCategoryFragment();
    }

    public File binFile;
    public IRDecode mIRDecode;

    /**
     * A category name that is not numeric throws NumberFormatException. Any value other than 0
     * leaves the fragment container empty and loads no ads.
     */
    public final void showCategoryFragment(){
        String category = remoteControl.getCategoryName();
        switch (Integer.parseInt(category)) {
            case 0:  //空调
            showTabCpTwo();
            loadSimpleAd1();
                replaceFragment(new AirFragment());
                break;

        }
    }

    /**
     * 加载Fragment
     *
     * @param fragment
     */
    public final void replaceFragment(Fragment fragment) {
        // replace removes whatever fragment sits in R.id.fragment. commit schedules the change
        // rather than applying it immediately.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    //显示tab页插屏
    public final void showTabCpTwo() {
        // The interstitial appears only while the global ad flag is on; otherwise nothing happens.
        if (AppConst.INSTANCE.is_show_ad() ) {
            LZYInitCPAdsUtils.INSTANCE.showAdCpTurnTab(this,"common");
        }
    }
    /**
     * This does the same as showTabCpTwo, with the same "common" placement.
     */
    public final void showTabOneCpTwo() {
        if (AppConst.INSTANCE.is_show_ad() ) {
            LZYInitCPAdsUtils.INSTANCE.showAdCpTurnTab(this,"common");
        }
    }

    //加载原生信息流
    public final void loadSimpleAd1() {
        // Ads load when the user check flag is false or the ad flag is true. For example, check
        // flag true with ads off skips loading entirely.
        if (!UserInfoModel.getIsCheckFlag() || AppConst.INSTANCE.is_show_ad()) {
            AdFeedSimpleOneUtils.INSTANCE.init(this, new AdFeedSimpleOneUtils.GirdMenuStateListener() {
                @Override
                public void onSuccess() {
                    // The ad is drawn only after init reports success. onError does nothing, so on
                    // failure the container simply stays empty.
                    AdFeedSimpleOneUtils.INSTANCE.showAd(feed_container_view,LQRemoteControlActivity.this);
                }

                @Override
                public void onError() {

                }
            });
            // Preloading starts after the listener is registered, so a successful load can reach
            // onSuccess.
            AdFeedSimpleOneUtils.INSTANCE.initPreloading();
        }
    }

    /**
     * This follows the same pattern as loadSimpleAd1, but uses the second feed helper and passes
     * an empty string to its preloading.
     */
    public final void loadSimpleAd2() {
        if (!UserInfoModel.getIsCheckFlag() || AppConst.INSTANCE.is_show_ad()) {
            AdFeedSimpleTwoUtils.INSTANCE.init(this, new AdFeedSimpleTwoUtils.GirdMenuStateListener() {
                @Override
                public void onSuccess() {
                    AdFeedSimpleTwoUtils.INSTANCE.showAd(feed_container_view,LQRemoteControlActivity.this);
                }

                @Override
                public void onError() {

                }
            });
            AdFeedSimpleTwoUtils.INSTANCE.initPreloading("");
        }
    }
}
