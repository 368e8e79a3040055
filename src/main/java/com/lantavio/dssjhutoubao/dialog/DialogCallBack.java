/*
 * Receives the agree (buAgree) or disagree choice from the agreement dialogs.
 */
package com.lantavio.dssjhutoubao.dialog;

/**
 * 协议弹窗的同意/不同意回调
 */
public interface DialogCallBack {
    void buAgree();

    void disagree();
}
