/*
 * Bottom popup that shows a fixed text in a read-only field over a caller-supplied layout. On
 * confirm, it passes that text back to the caller and closes. Cancel just closes.
 */
package com.lantavio.dssjhutoubao.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lantavio.dssjhutoubao.R;

public class MyBottomPopupView extends BottomPopupView {
    /**
     * The layout must contain views with ids edit, select_yes and select_no, because onCreate
     * looks all three up and uses them without null checks.
     */
    public int layout;
    public String name;
    public OnClick listener;

    public MyBottomPopupView(@NonNull Context context, int layout,String name,OnClick listener) {
        super(context);
        this.layout = layout;
        this.name = name;
        this.listener = listener;
    }

    //指定一个布局
    @Override
    public int getImplLayoutId() {
        return layout;
    }

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    public void onCreate() {
        super.onCreate();
        EditText editText = findViewById(R.id.edit);
        // Turning off both kinds of focus keeps the keyboard away, so the user cannot change the
        // shown name.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        TextView select_yes = findViewById(R.id.select_yes);
        TextView select_no = findViewById(R.id.select_no);
        editText.setText(name);
        select_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Reads the field at click time, which here is the name set in onCreate. A
                    // null listener would fail at this point.
                    listener.onClick(editText.getText().toString());
                    dismiss();
            }
        });
        select_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    public interface OnClick {
        void onClick(String edit);
    }
}
