// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by a registry): a title in its text colour, in the clip colour while selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ClipPagerTitleView extends ColorTransitionPagerTitleView {
    public ClipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void setTextColor(int color) {
        setNormalColor(color);
    }

    public int getClipColor() { return getSelectedColor(); }

    public void setClipColor(int clipColor) {
        setSelectedColor(clipColor);
    }
}
