/*
 * Bottom popup that only supplies the loadbottompopupview layout, with no click handling of its
 * own.
 */
package com.lantavio.dssjhutoubao.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lantavio.dssjhutoubao.R;

public class LoadBottomPopupView extends BottomPopupView {

    public LoadBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.loadbottompopupview;
    }
}
