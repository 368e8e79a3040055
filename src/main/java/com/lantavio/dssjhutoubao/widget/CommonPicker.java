/*
 * Picker popup that waits for the parent popup to build its views, then reaches the parent's
 * private cancel and confirm buttons by reflection and gives them fixed label text.
 */
package com.lantavio.dssjhutoubao.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopupext.popup.CommonPickerPopup;

import java.lang.reflect.Field;

public class CommonPicker extends CommonPickerPopup {


    public CommonPicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Field fieldBtnCancel,fieldBtnConfirm;
        try {
            // Fields are looked up on the direct parent class only. If either name is missing
            // there, the stack trace is printed and both buttons keep the parent's text.
            Class superClass = getClass().getSuperclass();
            fieldBtnCancel = superClass.getDeclaredField("btnCancel");
            fieldBtnConfirm = superClass.getDeclaredField("btnConfirm");
            fieldBtnCancel.setAccessible(true);
            fieldBtnConfirm.setAccessible(true);
            TextView btnCancel = (TextView) fieldBtnCancel.get(this);
            TextView btnConfirm = (TextView) fieldBtnConfirm.get(this);
            btnCancel.setText("取消");
            btnConfirm.setText("确定");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }

    }

    public void ss() {
    }

}
