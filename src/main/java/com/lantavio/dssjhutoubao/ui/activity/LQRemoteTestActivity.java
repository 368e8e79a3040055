/*
 * Lets the user step through the candidate infrared remote codes passed in the launching Intent,
 * trying each one against a real device. getdata takes the next candidate from the queue and
 * downloads its code file on a worker thread. saveBinFile then writes the stream to external
 * storage on another thread and opens the file in IRDecode back on the UI thread. The power and g1
 * to g3 handlers update mode, temperature or swing, ask irControl for a pulse pattern and transmit
 * it at 38 kHz through ConsumerIrManager. "No" moves on to the next candidate, while "Yes" asks
 * for a name, stores the current candidate as a RemoteControl and opens the control screen with
 * its id.
 */
package com.lantavio.dssjhutoubao.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lantavio.dssjhutoubao.APP;
import com.lantavio.dssjhutoubao.AppConst;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.base.BaseActivity;
import com.lantavio.dssjhutoubao.bean.RemoteControl;
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleTwoUtils;
import com.lantavio.dssjhutoubao.databinding.ActivityRemoteBinding;
import com.lantavio.dssjhutoubao.utils.FileUtils;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;
import com.lantavio.dssjhutoubao.widget.LoadBottomPopupView;
import com.lantavio.dssjhutoubao.widget.MyBottomPopupView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;
import net.irext.webapi.model.RemoteIndex;

/**
 * 功能：遥控器测试
 */
public class LQRemoteTestActivity extends BaseActivity implements View.OnTouchListener {

    public ActivityRemoteBinding binding;
    /**
     * Shared instance from APP; this screen registers itself with addActivity in onCreate and
     * unregisters in onDestroy, and the Yes handler ends by calling its finish.
     */
    public MainViewModel viewModel;
    public List<RemoteIndex> remoteIndexes; // 数据
    public String name; // 品牌型号
    /**
     * Holds the candidates still to try; each getdata call polls one, so testIndex and the queue
     * size together add up to remoteIndexes.size() while candidates remain.
     */
    public Queue<RemoteIndex> queue; // 遍历集合
    /**
     * Filled from RemoteControl.createRemoteControl when a candidate is accepted and sent as the
     * "id" extra; it stays 0 until then.
     */
    public long remoteControlId; // 遥控器id
    /**
     * Cycled through 0, 1, 2, 3 by the g1 handler and passed to setAcMode as is.
     */
    public int mode = 0; // 空调模式
    /**
     * Besides the progress text, it decides whether a previous file must be deleted and when the
     * list counts as exhausted.
     */
    public int testIndex = 0; // 标记点击次数
    /**
     * Written on getdata's worker thread and read on the UI thread by irControl, saveBinFile's
     * callback and the Yes handler; it stays null until the first poll.
     */
    public RemoteIndex currentRemote; // 获取每个通道
    /**
     * Assigned only in saveBinFile's UI-thread callback, after a candidate's file has been
     * written, and used by irControl for every decode.
     */
    public IRDecode mIRDecode; // ird链库对象
    public FrameLayout feed_container_view;

    /**
     * Hands the download from getdata's worker thread to saveBinFile's writer thread; null marks a
     * failed download.
     */
    public InputStream mBinStream;
    public String TAG = "RemoteTestActivity";
    public static final int CMD_GET_REMOTE_CONTROL = 0x00;

    /**
     * Local key codes that the button handlers pass to irControl, which maps them to IRext
     * air-conditioner functions.
     */
    public static final int KEY_POWER = 0;
    public static final int KEY_UP = 1;
    public static final int KEY_DOWN = 2;
    public static final int KEY_LEFT = 3;
    public static final int KEY_RIGHT = 4;
    public static final int KEY_OK = 5;
    public static final int KEY_PLUS = 6;
    public static final int KEY_MINUS = 7;
    public static final int KEY_BACK = 8;
    public static final int KEY_HOME = 9;
    public static final int KEY_MENU = 10;

    public static final int VIB_TIME = 60;

    /**
     * Holds the loading popup from showload so saveBinFile can dismiss it once the file has been
     * processed.
     */
    public BasePopupView popupView;

    /**
     * Kept between 16 and 25 by the g2 handler; irControl passes temperature - 16, so 25 becomes 9 and 16
     * becomes 0.
     */
    public int temperature = 25; //空调温度
    /**
     * Toggled between 1 and 0 by the g3 handler and passed as the third argument of decodeBinary
     * for every key.
     */
    public int swing = 1;  //扫风切换标记

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
    }

    /**
     * Reads the brand name and the candidate list from the "name" and "remote" extras and copies
     * the list into the queue. It then starts loading the first candidate, wires the buttons and
     * requests a feed ad.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);

        // Inflates the layout again through data binding and installs it as the content view, so
        // binding refers to the views actually on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remote);
        viewModel = APP.instance.getSharedViewModel();
        viewModel.addActivity(this);
        binding.setVm(viewModel);

        // 检查设备是否支持红外线功能
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // A missing emitter only produces a toast; loading and the buttons still proceed, and each
        // press repeats the check.
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(this, "设备不支持红外线功能", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "设备支持红外线功能", Toast.LENGTH_LONG).show();
        }

        binding.setLifecycleOwner(this);

        name = getIntent().getStringExtra("name");
        setToolbar(R.id.toolbar_remote, R.id.title_remote, name);

        // Precondition: the intent must carry a List of RemoteIndex under "remote", because the
        // queue below copies it and would fail on null.
        remoteIndexes = (List<RemoteIndex>) getIntent().getSerializableExtra("remote");


        // 创建一个ArrayDeque来存储这些对象
        queue = new ArrayDeque<>(remoteIndexes);


        // Container that loadSimpleAd2's success callback fills with the feed ad.
        feed_container_view = findViewById(R.id.feed_container_view);

        // 初始化数据和点击事件
        getdata();

        // getdata returns as soon as its download thread starts, so the handlers are wired while
        // the first file is still loading.
        click();

        loadSimpleAd2();
    }

    /**
     * Moves to the next candidate and removes the previous candidate's file. It closes the screen
     * on an empty list and stops once every candidate has been shown; otherwise it shows the
     * loading popup and downloads the next file off the UI thread.
     */
    public final void getdata() {
        // testIndex counts calls, starting at 1; the text shows it as progress, for example "2/5".
        ++testIndex;
        // From the second call onward currentRemote still holds the previous candidate, so its file
        // is deleted before the next one is fetched.
        if (testIndex != 1) {
            File file = new File(getExternalFilesDir(null), "irext_" + currentRemote.getRemoteMap() + ".ir");
            file.delete(); //删除上一个bin文件
        }

        // An empty list can only reach here on the first call, with testIndex 1, so nothing has
        // been deleted; finish closes the screen.
        if (remoteIndexes.isEmpty()) {
            Toast.makeText(LQRemoteTestActivity.this, "此品牌暂不可用", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else if (testIndex > remoteIndexes.size()) {
            Toast.makeText(LQRemoteTestActivity.this, "所有类型遥控器已测试完毕", Toast.LENGTH_SHORT).show();
            return;
        }

        // showload replaces popupView on each call, and saveBinFile's callback dismisses the popup
        // stored at that time.
        showload(); //显示加载弹窗

        binding.remoteIndex.setText(testIndex + "/" + remoteIndexes.size());

        // The download runs on a plain thread because Android rejects network access on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polled on the worker thread, so currentRemote briefly refers to the previous candidate
                // if a click reads it during the download.
                currentRemote = queue.poll();
                String urlstr = currentRemote.getUrl();
                URL url = null;
                try {
                    // A bad URL or a failure to open the connection is rethrown unchecked and ends
                    // this thread before saveBinFile is scheduled; only a read failure is turned
                    // into a null stream.
                    url = new URL(urlstr);
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }

                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                try {
                    // getInputStream sends the request and throws for error statuses such as 404,
                    // which sends control to the catch below.
                    InputStream inputStream = connection.getInputStream();

                    // saveBinFile reads this stream on yet another thread, so the connection is
                    // left open for it.
                    mBinStream = inputStream;
                } catch (IOException e) {
                    // A failed download leaves no stream; saveBinFile reports it and closes the
                    // loading popup.
                    mBinStream = null;
                }
                // saveBinFile is scheduled from the UI thread with currentRemote as it stands now
                // and starts its own thread for the write.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveBinFile(currentRemote);
                    }
                });

            }
        }).start();
    }


    /**
     * Shows the air-conditioner panel only when viewModel.getType() is 1, gives six buttons the
     * press animation from onTouch and attaches the click handlers. Because onTouch returns false,
     * the clicks still fire.
     */
    public final void click() {
        if (viewModel.getType() != 1) {
            binding.air.setVisibility(View.GONE);
        } else {
            binding.air.setVisibility(View.VISIBLE);
        }

        binding.power.setOnTouchListener(this);
        binding.selectYes.setOnTouchListener(this);
        binding.selectNo.setOnTouchListener(this);
        binding.g1.setOnTouchListener(this);
        binding.g2.setOnTouchListener(this);
        binding.g3.setOnTouchListener(this);

        binding.power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // KEY_POWER maps to the power-switch function for air conditioners; for other
                // categories the value 0 goes straight to decodeBinary.
                int[] irData = irControl(KEY_POWER);
                Log.d("TAG", irData.toString());

                // 获取红外控制器
                ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

                // 检查设备是否支持红外线功能
                if (irManager == null) {
                    Toast.makeText(LQRemoteTestActivity.this, "设备不支持红外线功能", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 发送红外信号
                if (irManager.hasIrEmitter() && irData.length > 0) {
                    // 38000 is the carrier frequency in hertz; irData is the pattern of
                    // alternating on and off durations in microseconds that transmit expects.
                    irManager.transmit(38000, irData);
                }
            }
        });

        binding.g1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode advances before decoding, so the frame carries the new mode; from 3 the
                // press wraps to 0 and sends mode 0.
                if (++mode == 4) {
                    mode = 0;
                }

                // KEY_RIGHT is mapped to the change-mode function in irControl.
                int[] irData = irControl(KEY_RIGHT);

                // 获取红外控制器
                ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

                // 检查设备是否支持红外线功能
                if (irManager == null) {
                    Toast.makeText(LQRemoteTestActivity.this, "设备不支持红外线功能", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 发送红外信号
                if (irManager.hasIrEmitter() && irData != null && irData.length > 0) {
                    irManager.transmit(38000, irData);
                }
            }
        });

        binding.g2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Temperature rises before decoding; from 25 it would become 26, which exceeds 25,
                // so it wraps to 16 and the status carries 0.
                if (++temperature > 25) {
                    temperature = 16;
                }

                // KEY_PLUS is mapped to the temperature-up function, with the status already
                // holding the new temperature.
                int[] irData = irControl(KEY_PLUS);

                // 获取红外控制器
                ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

                // 检查设备是否支持红外线功能
                if (irManager == null) {
                    Toast.makeText(LQRemoteTestActivity.this, "设备不支持红外线功能", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 发送红外信号
                if (irManager.hasIrEmitter() && irData != null && irData.length > 0) {
                    irManager.transmit(38000, irData);
                }
            }
        });

        binding.g3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] irData = null;
                // Alternates between key 2 (wind direction) and key 5 (swing), flipping swing first
                // so the decode sees the new value.
                if (swing == 1) {
                    swing = 0;
                    irData = irControl(KEY_DOWN);
                } else {
                    swing = 1;
                    irData = irControl(KEY_OK);
                }

                // 获取红外控制器
                ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

                // 检查设备是否支持红外线功能
                if (irManager == null) {
                    Toast.makeText(LQRemoteTestActivity.this, "设备不支持红外线功能", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 发送红外信号
                if (irManager.hasIrEmitter() && irData != null && irData.length > 0) {
                    irManager.transmit(38000, irData);
                }

            }
        });

        // Rejecting the candidate calls getdata, which deletes the current candidate's file and
        // loads the next one.
        binding.selectNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getdata();
            }
        });

        // Accepting opens a naming popup prefilled with the brand name. On confirmation the
        // current candidate is stored and the control screen is opened with its name and id.
        binding.selectYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local popupView shadows the field, so the loading popup reference is left
                // untouched.
                BasePopupView popupView = new MyBottomPopupView(LQRemoteTestActivity.this, R.layout.bottompopupview, name, new MyBottomPopupView.OnClick() {

                    @Override
                    public void onClick(String name) {
                        LQRemoteTestActivity.this.name = name; // 获取输入的名字
                        // This must run before the intent is built, because it sets remoteControlId.
                        saveRemoteControl(currentRemote);

                        Intent intent = new Intent(LQRemoteTestActivity.this, LQRemoteControlActivity.class);
                        intent.putExtra("name", LQRemoteTestActivity.this.name);
                        intent.putExtra("id", remoteControlId);
                        startActivity(intent);

                        viewModel.finish();
                    }
                });

                new XPopup.Builder(LQRemoteTestActivity.this)
                        .asCustom(popupView)
                        .show();
            }
        });
    }

    /**
     * Each call builds a fresh loading popup and overwrites popupView with it.
     */
    public final void showload() {
        LoadBottomPopupView loadBottomPopupView = new LoadBottomPopupView(LQRemoteTestActivity.this);
        popupView = new XPopup.Builder(LQRemoteTestActivity.this)
                .asCustom(loadBottomPopupView)
                .show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float scale = 0.9f; // 目标缩放比例
                int duration = 100;
                scaleView(v, scale, scale, duration);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scaleView(v, 1, 1, 100);
                break;
        }
        return false;
    }

    // 独立的方法用于缩放视图
    public final void scaleView(View v, float scaleX, float scaleY, int duration) {
        // Pivot values of 0.5 relative to the view itself make it scale around its centre.
        Animation scaleAnimation = new ScaleAnimation(1.0f, scaleX, 1.0f, scaleY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(duration);
        v.startAnimation(scaleAnimation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewModel.removeActivity(this);
    }

    /**
     * 获取ir库文件
     */
    public final void saveBinFile(RemoteIndex remote) {
        new Thread() {
            @Override
            public void run() {
                boolean created = createDirectory();
                // The write is skipped when the directory check fails, but the popup is still
                // dismissed and the file still opened below.
                if (created) {
                    File binFile = new File(getExternalFilesDir(null), "irext_" + remote.getRemoteMap() + ".ir");
                    // The result of the write is only logged.
                    boolean write = FileUtils.write(binFile, mBinStream);
                    Log.d(TAG, "write bin file succeeded : " + write);
                } else {
                    Log.w(TAG, "no directory to contain bin file");
                }

                // A failed download is only logged here; the UI callback below still runs.
                if (mBinStream == null) {
                    Log.e(TAG, "bin file download failed");
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popupView.dismiss();
                        File binFile = new File(getExternalFilesDir(null), "irext_" + remote.getRemoteMap() + ".ir");
                        String binFilePath = binFile.getPath();
                        mIRDecode = IRDecode.getInstance();
                        binFile.exists();
                        // This uses currentRemote rather than the parameter; both point to the same
                        // candidate unless another getdata has run meanwhile.
                        mIRDecode.openFile(currentRemote.getCategoryId(), currentRemote.getSubCate(), binFilePath);
                    }
                });
            }
        }.start();
    }

    /**
     * 在应用程序的外部存储目录中创建一个特定名称的目录
     */
    public final boolean createDirectory() {
        File binFileDir = new File(getExternalFilesDir(null), "bin");
        if (binFileDir.exists()) {
            Log.d(TAG, "Directory exists: " + binFileDir.getAbsolutePath());
            return true;
        } else {
            boolean created = binFileDir.mkdirs();
            Log.d(TAG, "Directory created: " + created + " Path: " + binFileDir.getAbsolutePath());
            return created;
        }
    }

    // 添加遥控器
    public final void saveRemoteControl(RemoteIndex remote) {
        RemoteControl remoteControl = new RemoteControl();
        remoteControl.setCategoryId(remote.getCategoryId());
        // The category name stores viewModel.getTypeToIndex() as text; the city and operator names
        // are left null.
        remoteControl.setCategoryName(String.valueOf(viewModel.getTypeToIndex()));
        remoteControl.setBrandId(remote.getBrandId());
        // At this point name is the text entered in the naming popup, since the Yes handler
        // assigns it before calling this method.
        remoteControl.setBrandName(name);
        remoteControl.setCityCode(remote.getCityCode());
        remoteControl.setCityName(null);
        remoteControl.setOperatorId(remote.getOperatorId());
        remoteControl.setOperatorName(null);
        remoteControl.setProtocol(remote.getProtocol());
        remoteControl.setRemote(remote.getRemote());
        remoteControl.setRemoteMap(remote.getRemoteMap());
        remoteControl.setSubCategory(remote.getSubCate());

        remoteControlId = RemoteControl.createRemoteControl(remoteControl);

        Log.d(TAG, "save remote control : " + remoteControlId);
    }

    /**
     * 用于控制空调的开关、模式、风速、温度
     */
    @Nullable
    public final int[] irControl(int key) {
        int[] irData = null;
        ACStatus acStatus = new ACStatus();
        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == currentRemote.getCategoryId()) {
            acStatus.setAcPower(Constants.ACPower.POWER_ON.getValue());
            acStatus.setAcMode(mode);
            acStatus.setAcTemp(temperature - 16);
            acStatus.setAcWindSpeed(Constants.ACWindSpeed.SPEED_AUTO.getValue());
            acStatus.setAcWindDir(Constants.ACSwing.SWING_ON.getValue());
            acStatus.setAcDisplay(0);
            acStatus.setAcTimer(0);
            acStatus.setAcSleep(0);

            switch (key) {
                case KEY_POWER: // 电源
                    key = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
                    break;
                case KEY_UP:
                    key = Constants.ACFunction.FUNCTION_SWITCH_WIND_SPEED.getValue();
                    break;
                case KEY_DOWN:
                    key = Constants.ACFunction.FUNCTION_SWITCH_WIND_DIR.getValue();
                    break;
                case KEY_RIGHT:
                    key = Constants.ACFunction.FUNCTION_CHANGE_MODE.getValue();
                    break;
                case KEY_OK:
                    key = Constants.ACFunction.FUNCTION_SWITCH_SWING.getValue();
                    break;
                case KEY_PLUS:
                    key = Constants.ACFunction.FUNCTION_TEMPERATURE_UP.getValue();
                    break;
                case KEY_MINUS:
                    key = Constants.ACFunction.FUNCTION_TEMPERATURE_DOWN.getValue();
                    break;
                // For an air conditioner, KEY_LEFT, KEY_BACK, KEY_HOME, KEY_MENU and any other
                // unmapped key give null, which the g1 to g3 handlers skip.
                default:
                    return null;
            }
        }
        // For other categories key is still the local code, for example 6 for KEY_PLUS.
        irData = mIRDecode.decodeBinary(key, acStatus, swing);

        return irData;
    }

    /**
     * Runs only when is_show_ad is true. init registers a listener that shows the feed ad in
     * feed_container_view on success and ignores errors, and preloading starts right after without
     * waiting for it.
     */
    public final void loadSimpleAd2() {
        if (AppConst.INSTANCE.is_show_ad()) {
            AdFeedSimpleTwoUtils.INSTANCE.init(this, new AdFeedSimpleTwoUtils.GirdMenuStateListener() {
                @Override
                public void onSuccess() {
                    AdFeedSimpleTwoUtils.INSTANCE.showAd(feed_container_view,LQRemoteTestActivity.this);
                }
                @Override
                public void onError() {
                }
            });
            AdFeedSimpleTwoUtils.INSTANCE.initPreloading("");
        }
    }
}
