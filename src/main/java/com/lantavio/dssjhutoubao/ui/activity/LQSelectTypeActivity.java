/*
 * Presents a grid for choosing the kind of device to add, filled by an adapter from the shared
 * MainViewModel under a toolbar titled 添加遥控器. onCreate binds the layout, registers the screen with
 * the view model, then requests a two-stage splash ad and a feed ad; onDestroy unregisters it.
 */
package com.lantavio.dssjhutoubao.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;

import com.lantavio.dssjhutoubao.APP;
import com.lantavio.dssjhutoubao.AppConst;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.base.BaseActivity;
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleOneUtils;
import com.lantavio.dssjhutoubao.databinding.ActivitySelectTypeBinding;
import com.lantavio.dssjhutoubao.utils.UserInfoModel;
import com.lantavio.dssjhutoubao.utils.lzy.LZYInitCPAdsUtils;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

/**
 * 功能：选择设备类型页面
 */
public class LQSelectTypeActivity extends BaseActivity {

    /**
     * Shared instance from APP; the screen registers in onCreate and unregisters in onDestroy.
     */
    public MainViewModel viewModel;
    public String TAG = "SelectTypeActivity";
    public ActivitySelectTypeBinding binding; //页面
    public FrameLayout feed_container_view;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_type;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);

        // Inflates the layout again through data binding and makes it the content view, so binding
        // refers to the views on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_type);
        viewModel = APP.instance.getSharedViewModel();
        binding.setVm(viewModel);
        viewModel.addActivity(this);

        binding.setLifecycleOwner(this);

        // The adapter comes from the view model's LiveData value.
        ListAdapter gridViewAdapter = viewModel.getGridViewSelectTypeAdapter(this).getValue();
        binding.selectTypeGrid.setAdapter(gridViewAdapter);

        setToolbar(R.id.toolbar_type,R.id.title_type,"添加遥控器");

        feed_container_view = findViewById(R.id.feed_container_view);

        //开屏两阶段广告
        showTabOneCpTwo();

        //信息流广告接入初始化预加载第一次展示
        loadSimpleAd1();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.removeActivity(this);
    }
    /**
     * Shows the splash-style ad only when is_show_ad is true, passing TAG to the ad helper.
     */
    public final void showTabOneCpTwo() {
        if (AppConst.INSTANCE.is_show_ad()){
            LZYInitCPAdsUtils.INSTANCE.showAdCpTurnTab(this,TAG);
        }
    }

    /**
     * The feed ad is skipped only when the check flag is set and is_show_ad is false. With the
     * flag unset, the ad loads regardless of is_show_ad.
     */
    public final void loadSimpleAd1() {
        if (UserInfoModel.getIsCheckFlag()) {
            if (!AppConst.INSTANCE.is_show_ad()) {
                return;
            }
        }
        AdFeedSimpleOneUtils.INSTANCE.init(this, new AdFeedSimpleOneUtils.GirdMenuStateListener() {
            @Override
            public void onSuccess() {
                AdFeedSimpleOneUtils.INSTANCE.showAd(feed_container_view,LQSelectTypeActivity.this);
            }
            @Override
            public void onError() {
            }
        });
        // Preloading starts right after init, without waiting for its success callback.
        AdFeedSimpleOneUtils.INSTANCE.initPreloading();
    }

}
