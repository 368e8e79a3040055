/*
 * Shows a dialog built from public_cancel_privacy_agreement that only its own buttons can close.
 * The constructor stores the callback and calls initView, which wires all four text views to
 * onClick, starts the heartbeat animation on btn_go_home and passes fl_content_4 to
 * LZYSimpleADUtils.loadSimpleAd2. onClick either reports buAgree or disagree and dismisses, or
 * opens an agreement page.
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
 * 隐私协议取消确认弹窗
 */
public class AgreementCancelDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public DialogCallBack agreementCallBack;
    public TextView btn_go_home, tv_user_protocol, tv_user_policy, tv_back;
    public FrameLayout fl_content_4;

    /**
     * Builds and shows the dialog without returning it, so the caller cannot dismiss it directly.
     */
    public static void showDialog(Activity context, DialogCallBack callback) {
        new AgreementCancelDialog(context, callback).showDialog();
    }

    public AgreementCancelDialog(@NonNull Activity context, DialogCallBack callback) {
        super(context);
        this.activity = context;
        // Clearing the window's default background leaves only what the inflated layout draws
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        agreementCallBack = callback;
        initView(context);
    }

    public final void initView(Context context) {
        View contentView = View.inflate(context, R.layout.public_cancel_privacy_agreement, null);
        setContentView(contentView);
        // With both flags off, neither outside taps nor the back key close the dialog, so it ends
        // only through btn_go_home or tv_back, each of which reports to the callback first.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_user_protocol = contentView.findViewById(R.id.tv_user_protocol);
        tv_user_policy = contentView.findViewById(R.id.tv_user_policy);
        btn_go_home = contentView.findViewById(R.id.btn_go_home);
        tv_back = contentView.findViewById(R.id.tv_back);
        fl_content_4 = contentView.findViewById(R.id.fl_content_4);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.public_heartbeat);
        btn_go_home.startAnimation(anim);
        LZYSimpleADUtils.INSTANCE.loadSimpleAd2(activity, fl_content_4);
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
            // The callback is optional; when it is null the dialog still dismisses, just without
            // reporting the choice.
            if (agreementCallBack != null)
                agreementCallBack.buAgree();
            dismiss();
        } else if (v.getId() == R.id.tv_back) {
            if (agreementCallBack != null)
                agreementCallBack.disagree();
            dismiss();
        } else if (v.getId() == R.id.tv_user_protocol) {
            // Document links open a web page titled with the matching string resource and leave
            // the dialog showing, so the user comes back to the same choice.
            LQWebViewActivity.Companion.forward(getContext(), AppConst.URL_USER_AGREEMENT, getContext().getString(R.string.user_agreement));
        } else if (v.getId() == R.id.tv_user_policy) {
            LQWebViewActivity.Companion.forward(getContext(), AppConst.URL_PRIVACY_POLICY, getContext().getString(R.string.privacy_policy));
        }
    }
}
