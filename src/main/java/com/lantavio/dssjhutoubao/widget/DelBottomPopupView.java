/*
 * Bottom confirmation popup built from the delbottompopupview layout. Tapping select_yes calls the
 * listener and then closes the popup. Tapping select_no only closes it.
 */
package com.lantavio.dssjhutoubao.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lantavio.dssjhutoubao.R;

public class DelBottomPopupView extends BottomPopupView {
    public Long id;
    /**
     * Must be non-null, because the confirm tap calls it without a check.
     */
    public Listener listener;

    public DelBottomPopupView(@NonNull Context context, Long id, Listener listener) {
        super(context);
        this.id = id;
        this.listener = listener;
    }

    //指定一个布局
    @Override
    public int getImplLayoutId() {
        return R.layout.delbottompopupview;
    }

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    public void onCreate() {
        super.onCreate();
        TextView select_yes = findViewById(R.id.select_yes);
        TextView select_no = findViewById(R.id.select_no);
        select_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it still executes while the popup is
                // showing.
                listener.onClick();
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

    public interface Listener {
        void onClick();
    }

}
