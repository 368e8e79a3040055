/*
 * Vertical A–Z index bar. A touch or drag maps the finger's height to a letter, reports it to a
 * listener, shows it in an optional overlay and redraws the bar with that letter and its
 * neighbours enlarged and pushed left. Lifting or cancelling hides the overlay and clears the
 * highlight.
 */
package com.lantavio.dssjhutoubao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 功         能:首字母选择控件
 */
public class LetterSidebar extends View {
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};//#26个字母

    public Paint paint = new Paint();
    public TextView overlay;
    /**
     * The value -3 means nothing is selected. The highlight test in onDraw then needs -6 < i < 0,
     * which no letter index meets.
     */
    public int selectedLetterIndex = -3;//用于记录位置
    public OnLetterSelectedListener onLetterSelectedListener;

    public  LetterSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制26个字母
        int width = getWidth();
        // Uses integer division. For example, a 780 px view gives 30 px per letter, and any
        // remainder stays blank at the bottom.
        int eachHeight = getHeight() / letters.length;// 获得绘制每个字母的单元格高度


        for (int i = 0; i < letters.length; i++) {
            // 1.抗锯齿
            // 2.字体颜色  public void setColor(@ColorInt int color)
            // 3.字体大小  public void setTextSize(float textSize)
            // 4.绘制字母    X,Y,用于确定绘制字母具体位置
            paint.setColor(Color.WHITE);
            // 抗锯齿
            paint.setAntiAlias(true);
            paint.setTextSize(40f);
            // Each letter is right-aligned 5 px from the edge, with its baseline 5 px below the
            // bottom of its cell.
            float x = width - paint.measureText(letters[i]) - 5;
            float y = eachHeight * i + eachHeight + 5;

            // Only the selected letter and two letters on each side grow. The left shift is 10 px
            // at distance 2, 20 px at distance 1 and 50 px for the selected letter, which forms a
            // bulge.
            if (i > (selectedLetterIndex - 3) && i < (selectedLetterIndex + 3)) {//选中字母附近的字母
                paint.setTextSize(50f);
                if (i - selectedLetterIndex < 0) {
                    x = x - (i - selectedLetterIndex + 3) * 10;
                }
                if (i - selectedLetterIndex > 0) {
                    x = x - Math.abs(i - selectedLetterIndex - 3) * 10;
                }
                if(i - selectedLetterIndex==0){
                    x = x - 50f;
                }
            }
            canvas.drawText(letters[i], x, y, paint);
            // Resets the paint so the next letter starts from the values set at the top of the
            // loop.
            paint.reset();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        //设置范围
        float y = event.getY();//获得触摸点对应的y
        // Scales the touch height to an index. For example, y = 390 in a 780 px view gives 13, the
        // letter N. The cast truncates toward zero, so a slightly negative y still gives 0. An
        // index that is out of range leaves the selection and overlay unchanged. The listener
        // fires on every move, even for the same letter.
        int letterIndex = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN://手指按下时，比如单击，一定先走这里
            case MotionEvent.ACTION_MOVE://手指按下并移动时
            // Every action other than ACTION_UP and ACTION_CANCEL is treated as a selection.
            default:
                setBackgroundResource(android.R.color.transparent);
                if (letterIndex < 0 || letterIndex >= letters.length) {
                    break;
                }

                //do 当点击第i个字母时
                selectedLetterIndex = letterIndex;
                //点击监听
                if (onLetterSelectedListener != null) {
                    onLetterSelectedListener.onLetterSelected(letters[letterIndex]);
                }
                //更新overlay
                if (overlay != null) {
                    overlay.setText(letters[selectedLetterIndex]);
                    overlay.setVisibility(View.VISIBLE);
                }
                this.invalidate();//刷新重绘
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://手指松开时
                setBackgroundResource(android.R.color.transparent);
                if (overlay != null) {
                    overlay.setVisibility(View.INVISIBLE);
                }
                selectedLetterIndex = -3;//恢复原位置
                this.invalidate();//刷新
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener onLetterSelectedListener) {
        this.onLetterSelectedListener = onLetterSelectedListener;
    }

    public interface OnLetterSelectedListener {
        void onLetterSelected(String letter);
    }
}
