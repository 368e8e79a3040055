/*
 * Home screen listing saved remote controls. getData fetches them on a background thread whenever
 * the view is created or the fragment resumes, then posts setUi to the UI thread, which shows the
 * grid or an empty-state animation. A feed ad is shown in feed_container_view at start and again
 * when an XXLEvent of type 4 arrives over EventBus. EventBus registration in onViewCreated is
 * paired with unregistration in onDestroyView. RefreshMessageBean events set two flags that
 * onResume clears, and only while ads are enabled. The add button opens the type-selection screen.
 */
package com.lantavio.dssjhutoubao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lantavio.dssjhutoubao.APP;
import com.lantavio.dssjhutoubao.AppConst;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.bean.RefreshMessageBean;
import com.lantavio.dssjhutoubao.bean.RemoteControl;
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleThreeUtils;
import com.lantavio.dssjhutoubao.databinding.FragmentYkqBinding;
import com.lantavio.dssjhutoubao.event.XXLEvent;
import com.lantavio.dssjhutoubao.sqlite.MyDatabaseHelper;
import com.lantavio.dssjhutoubao.ui.activity.LQSelectTypeActivity;
import com.lantavio.dssjhutoubao.ui.adapter.GridViewMainFragmentAdapter;
import com.lantavio.dssjhutoubao.utils.UserInfoModel;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YMTPFragment extends Fragment {
    public static String TAG = "BPManageFragment";
    public MyDatabaseHelper databaseHelper;
    public FragmentYkqBinding binding;
    public MainViewModel viewModel;
    public FrameLayout feed_container_view;
    public List<RemoteControl> mRemoteControls;
    /**
     * Set by refresh events and cleared in onResume; both flags stay set while ads are disabled.
     */
    public boolean isRefreshSimple = false;
    public boolean isRefreshCp = false;

    /**
     * Both parameters are ignored and the arguments bundle is empty.
     */
    public static YMTPFragment newInstance(String param1, String param2) {
        YMTPFragment fragment = new YMTPFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentYkqBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        // Taken from the application object, so it is shared across screens, unlike the
        // fragment-scoped model in AirFragment.
        viewModel = APP.instance.getSharedViewModel();
        binding.setVm(viewModel);
        binding.setLifecycleOwner(this);
        binding.setOnClickListener(viewModel::onClickView);
        feed_container_view = view.findViewById(R.id.feed_container_view_main);

        binding.addRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), LQSelectTypeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        //加载数据
        getData();
        loadSimpleAd();
    }

    public final void getData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The list is written to a field from a background thread and read in setUi only
                // after the post below hands control to the UI thread.
                mRemoteControls = RemoteControl.listRemoteControls(0, 100);
                // Posting through a view runs setUi on the main thread, where view changes must
                // happen.
                binding.lottieMainView.post(new Runnable() {
                    @Override
                    public void run() {
                        setUi();
                    }
                });
            }
        }).start();
    }

    /**
     * Event事件，用于更新信息流广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSimple(XXLEvent messageBean) {
        // Only type 4 reloads the ad; other types are ignored.
        if (messageBean.getType() == 4) {
            loadSimpleAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRefreshEvent(RefreshMessageBean refreshMessageBean) {
        // A refresh value of 1 sets both flags, 2 sets only isRefreshSimple, and any other value
        // changes nothing.
        if (refreshMessageBean.getRefresh() == 1) {
            isRefreshSimple = true;
            isRefreshCp = true;
        }
        if (refreshMessageBean.getRefresh() == 2) {
            isRefreshSimple = true;
        }
    }


    public final void setUi() {
        if (mRemoteControls != null && !mRemoteControls.isEmpty()) {
            Log.d("TAG", "mRemoteControls.size() = " + mRemoteControls.size());
            binding.lottieMainView.setVisibility(View.GONE);
            binding.mainGridview.setVisibility(View.VISIBLE);
            binding.mainGridview.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // While the finger drags the grid, the enclosing nestedSv is told not to
                    // intercept touches, so the grid scrolls by itself. Any other scroll state
                    // lets the outer view intercept again.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        binding.nestedSv.requestDisallowInterceptTouchEvent(true);
                    } else {
                        binding.nestedSv.requestDisallowInterceptTouchEvent(false);
                    }

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
            // A new adapter is built on each load, so every resume rebinds the whole list.
            binding.mainGridview.setAdapter(new GridViewMainFragmentAdapter(getContext(), mRemoteControls, viewModel));
        } else {
            binding.lottieMainView.setVisibility(View.VISIBLE);
            binding.mainGridview.setVisibility(View.INVISIBLE);
            Log.e("MainFragment", "mRemoteControls.size() = " + mRemoteControls.size());
        }
    }

    public final void loadSimpleAd() {
        //isAdded没有绑定Activity的时候，禁止加载广告
        if (!isAdded()) return;
        // Ads are skipped when the check flag is set and ads are disabled; if either condition is
        // false, loading goes ahead.
        if (UserInfoModel.getIsCheckFlag() && !AppConst.INSTANCE.is_show_ad())
            return;
        AdFeedSimpleThreeUtils.INSTANCE.init(requireActivity(), new AdFeedSimpleThreeUtils.GirdMenuStateListener() {
            @Override
            public void onSuccess() {
                AdFeedSimpleThreeUtils.INSTANCE.showAd(feed_container_view, requireActivity());
            }

            @Override
            public void onError() {

            }
        });
        AdFeedSimpleThreeUtils.INSTANCE.initPreloading("");
    }


    @Override
    public void onResume() {
        super.onResume();
        getData();
        // Flags are reset only when ads are enabled; the work here is just a log line.
        if (isRefreshSimple && AppConst.INSTANCE.is_show_ad()) {
            isRefreshSimple = false;
            Log.e("lzy", "当前需要进行刷新首页信息流");
        }
        if (isRefreshCp && AppConst.INSTANCE.is_show_ad()) {
            isRefreshCp = false;
            Log.e("lzy", "当前需要一个插屏");
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so a recreated view can
        // register again without a duplicate subscription.
        super.onDestroyView();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
