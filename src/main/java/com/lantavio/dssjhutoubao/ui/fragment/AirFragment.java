/*
 * Drives an infrared air-conditioner remote screen. Each button click updates a piece of local
 * state (power counter, mode counter, wind speed, swing, wind direction) or the temperature text
 * in textView4. It then calls irControl, which packs that state into an ACStatus and asks the host
 * activity's decoder for a pulse pattern. send then transmits that pattern through
 * ConsumerIrManager. The temperature text is the only store of the temperature and must always
 * hold an integer string. controlActivity is set in onViewCreated and both irControl and send
 * depend on it, so no click can be handled before then.
 */
package com.lantavio.dssjhutoubao.ui.fragment;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.databinding.AirlayoutBinding;
import com.lantavio.dssjhutoubao.ui.activity.LQRemoteControlActivity;
import com.lantavio.dssjhutoubao.utils.lzy.TouchUtils;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

public class AirFragment extends Fragment {

    public MainViewModel viewModel;
    public AirlayoutBinding binding;
    public LQRemoteControlActivity controlActivity;

    public static final int CMD_GET_REMOTE_CONTROL = 0;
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
    public static final int VIB_TIME = 60;//震动时长
    /**
     * Counter whose parity is sent as the power state (power % 2), not a plain on/off flag.
     */
    public int power = 0;
    /**
     * Grows by one per mode click and is never reset; readers reduce it with % 5 to pick both the
     * label in modes and the acMode value.
     */
    public int mode = 0;

    public String[] modes = {"制冷模式", "制热模式", "自动模式", "除湿模式", "通风模式"};
    /**
     * Held in 0..3 between clicks, reaching 4 only briefly during a click; 0 maps to the automatic
     * icon in windSpeedIcons.
     */
    public int windSpeed = 0;
    public int[] windSpeedIcons = {R.mipmap.airauto, R.mipmap.windspeed1, R.mipmap.windspeed2, R.mipmap.windspeed3};
    // 扫风状态，0: 关闭，1: 打开
    public int swing = 0;
    /**
     * Last pattern returned by irControl, which is null for a key it does not map on an
     * air-conditioner remote.
     */
    public int[] decoded;
    /**
     * Set from the visibility of i2: 0 while i2 is shown, 1 while hidden; sent unchanged as
     * acWindDir.
     */
    public int dir;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AirlayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The factory is given this fragment as owner, so the view model is scoped to the fragment
        // and not shared with the activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MainViewModel.class);
        binding.setVm(viewModel);
        binding.setLifecycleOwner(this);

        TouchUtils.onTouch(binding.add);
        TouchUtils.onTouch(binding.reduce);
        TouchUtils.onTouch(binding.power);
        TouchUtils.onTouch(binding.g1);
        TouchUtils.onTouch(binding.g2);
        TouchUtils.onTouch(binding.g3);
        TouchUtils.onTouch(binding.g4);

        // The host must be LQRemoteControlActivity, because irControl reads its remoteControl and
        // mIRDecode.
        controlActivity = (LQRemoteControlActivity) getActivity();

        binding.power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 0 the first click moves power to 2, so the first send carries power % 2 =
                // 0. Later clicks go 3, 4, 5…, sending 1, 0, 1 and so on.
                if (power == 0) {
                    power = power + 1;
                }
                power = power + 1;
                decoded = irControl(AirFragment.KEY_POWER);
                send(decoded);
            }
        });

        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed text is parsed on every click, so it must stay a valid integer or
                // parseInt throws.
                int temperature = Integer.parseInt(binding.textView4.getText().toString());
                temperature = temperature + 1;
                // Upper limit 30: at 29 a click shows and sends 30; at 30 the click changes
                // nothing and sends nothing.
                if (temperature <= 30) {
                    binding.textView4.setText("" + temperature);
                    decoded = irControl(AirFragment.KEY_PLUS);
                    send(decoded);
                }
            }
        });
        binding.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temperature = Integer.parseInt(binding.textView4.getText().toString());
                temperature = temperature - 1;
                // The lower limit 16 matches the offset subtracted in irControl, so the
                // temperature sent stays in 0..14.
                if (temperature >= 16) {
                    binding.textView4.setText("" + temperature);
                    decoded = irControl(AirFragment.KEY_MINUS);
                    send(decoded);
                }
            }
        });

        //模式
        binding.g1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = mode + 1;
                // Example: mode 4 becomes 5, and 5 % 5 = 0 shows the first label again, so the
                // labels cycle through five modes.
                binding.textView6.setText(modes[mode % 5]);
                decoded = irControl(AirFragment.KEY_RIGHT);
                send(decoded);
            }
        });
        binding.g4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫风
                if (binding.i1.getVisibility() == View.VISIBLE) {
                    binding.i1.setVisibility(View.INVISIBLE);
                    swing = 0;
                    decoded = irControl(AirFragment.KEY_OK);
                } else {
                    binding.i1.setVisibility(View.VISIBLE);
                    swing = 1;
                    decoded = irControl(AirFragment.KEY_OK);

                }
                send(decoded);
            }
        });
        binding.g3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //摆头
                if (binding.i2.getVisibility() == View.VISIBLE) {
                    binding.i2.setVisibility(View.INVISIBLE);
                    dir = 1;
                } else {
                    binding.i2.setVisibility(View.VISIBLE);
                    dir = 0;
                }
                decoded = irControl(AirFragment.KEY_DOWN);
                send(decoded);
            }
        });
        binding.g2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //风速
                windSpeed++;
                // Trace: windSpeed 3 becomes 4, so the icon and the value sent are both index 4 %
                // 4 = 0. It is then reset to 0 below, so the next click gives 1.
                binding.fs.setImageResource(windSpeedIcons[windSpeed % 4]);
                decoded = irControl(AirFragment.KEY_UP);
                send(decoded);
                // The reset comes after the send, and irControl already applies % 4, so the
                // transient value 4 is sent as 0.
                if (windSpeed == 4) windSpeed = 0;
            }
        });
    }

    /**
     * decoded must be non-null, since the log call dereferences it before any check.
     */
    public final void send(int[] decoded) {
        // Java's array toString prints the array's type and identity, not its contents.
        Log.d("TAG", decoded.toString());
        ConsumerIrManager irManager = (ConsumerIrManager) controlActivity.getSystemService(Context.CONSUMER_IR_SERVICE);

        if (irManager == null) {
            Toast.makeText(getActivity(), "设备不支持红外线功能", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no emitter, or an empty pattern, nothing is sent and no message is shown; only a
        // missing service produces the toast.
        if (irManager.hasIrEmitter()) {
            if (decoded.length > 0) {
                // ConsumerIrManager.transmit takes a carrier frequency in hertz (here 38 kHz) and
                // a pattern of alternating on/off durations in microseconds.
                irManager.transmit(38000, decoded);
            }
        }
    }

    @Nullable
    public final int[] irControl(int control) {
        ACStatus acStatus = new ACStatus();

        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == controlActivity.remoteControl.getCategoryId()) {
            acStatus.setAcPower(power % 2);
            acStatus.setAcMode(mode % 5);
            // Converts the displayed temperature to an offset from 16: 16 becomes 0, 25 becomes 9,
            // 30 becomes 14.
            acStatus.setAcTemp(Integer.parseInt(binding.textView4.getText().toString()) - 16);
            acStatus.setAcWindSpeed(windSpeed % 4);
            acStatus.setAcWindDir(dir);//0左右摆头，1固定位
            // Display, timer and sleep are always sent as 0; no button here changes them.
            acStatus.setAcDisplay(0);
            acStatus.setAcTimer(0);
            acStatus.setAcSleep(0);
            switch (control) {
                case KEY_POWER:
                    control = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
                    break;
                case KEY_UP://风速
                    control = Constants.ACFunction.FUNCTION_SWITCH_WIND_SPEED.getValue();
                    break;
                case KEY_DOWN:
                    control = Constants.ACFunction.FUNCTION_SWITCH_WIND_DIR.getValue();
                    break;
                case KEY_RIGHT:
                    control = Constants.ACFunction.FUNCTION_CHANGE_MODE.getValue();
                    break;
                case KEY_PLUS:
                    control = Constants.ACFunction.FUNCTION_TEMPERATURE_UP.getValue();
                    break;
                case KEY_MINUS:
                    control = Constants.ACFunction.FUNCTION_TEMPERATURE_DOWN.getValue();
                    break;
                case KEY_OK:
                    control = Constants.ACFunction.FUNCTION_SWITCH_SWING.getValue();
                    break;
                // KEY_LEFT, KEY_BACK, KEY_HOME and KEY_MENU land here, but this fragment's clicks
                // never pass them.
                default:
                    return null;
            }

        }
        // The decoder belongs to the activity, and swing is passed as a separate argument as well
        // as through acStatus.
        return controlActivity.mIRDecode.decodeBinary(control, acStatus, swing);
    }
}
