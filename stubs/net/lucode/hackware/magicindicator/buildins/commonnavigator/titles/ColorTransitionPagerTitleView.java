// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by a registry): a title whose text is in selectedColor while selected, else in normalColor.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        applyColors();
    }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        applyColors();
    }

    private void applyColors() {
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, normalColor}));
    }
}
