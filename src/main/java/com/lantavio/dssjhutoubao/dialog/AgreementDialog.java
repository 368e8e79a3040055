/*
 * Shows a dialog built from public_dialog_wifi_privacy_agreement that only its own buttons can
 * close. The constructor stores the callback and calls initView, which wires all four text views
 * to onClick, animates btn_go_home with public_heartbeat and passes fl_content_4 to
 * LZYSimpleADUtils.loadSimpleAd3. onClick either reports buAgree or disagree and then dismisses,
 * or opens the user agreement or privacy policy page.
 */
package com.lantavio.dssjhutoubao.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantavio.dssjhutoubao.AppConst;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.ui.activity.LQWebViewActivity;
import com.lantavio.dssjhutoubao.utils.lzy.LZYSimpleADUtils;

/**
 * 隐私协议确认弹窗
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public DialogCallBack agreementCallBack;
    public TextView btn_go_home, tv_user_protocol, tv_user_policy, tv_back;
    public FrameLayout fl_content_4;

    /**
     * Creates and shows the dialog in one call; no reference is returned, so only its buttons can
     * close it.
     */
    public static void showDialog(Activity context, DialogCallBack callback) {
        new AgreementDialog(context, callback).showDialog();
    }

    public AgreementDialog(@NonNull Activity context, DialogCallBack callback) {
        super(context);
        this.activity = context;
        // A transparent window background means the dialog's visible shape comes entirely from the
        // inflated layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        agreementCallBack = callback;
        initView(context);
    }

    public final void initView(Context context) {
        View contentView = View.inflate(context, R.layout.public_dialog_wifi_privacy_agreement, null);
        setContentView(contentView);
        // Disabling both outside-touch and back-key cancelling forces the user through btn_go_home
        // or tv_back, so one of the two callback methods runs before the dialog goes away.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_user_protocol = contentView.findViewById(R.id.tv_user_protocol);
        tv_user_policy = contentView.findViewById(R.id.tv_user_policy);
        btn_go_home = contentView.findViewById(R.id.btn_go_home);
        tv_back = contentView.findViewById(R.id.tv_back);
        fl_content_4 = contentView.findViewById(R.id.fl_content_4);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.public_heartbeat);
        btn_go_home.startAnimation(anim);
        LZYSimpleADUtils.INSTANCE.loadSimpleAd3(activity, fl_content_4);
        btn_go_home.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_user_protocol.setOnClickListener(this);
        tv_user_policy.setOnClickListener(this);
    }

    public final void showDialog() {
        show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_go_home) {
            // A null callback is tolerated; the dialog still dismisses without reporting the
            // choice.
            if (agreementCallBack != null)
                agreementCallBack.buAgree();
            dismiss();
        } else if (v.getId() == R.id.tv_back) {
            if (agreementCallBack != null)
                agreementCallBack.disagree();
            dismiss();
        } else if (v.getId() == R.id.tv_user_protocol) {
            // Opening a document does not dismiss the dialog, so it is still waiting for a
            // decision when the user returns from the web page.
            LQWebViewActivity.Companion.forward(getContext(), AppConst.URL_USER_AGREEMENT, getContext().getString(R.string.user_agreement));
        } else if (v.getId() == R.id.tv_user_policy) {
            LQWebViewActivity.Companion.forward(getContext(), AppConst.URL_PRIVACY_POLICY, getContext().getString(R.string.privacy_policy));
        }
    }

}
