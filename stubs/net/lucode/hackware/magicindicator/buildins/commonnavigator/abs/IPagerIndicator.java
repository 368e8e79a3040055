// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by a registry): the mark drawn under the selected title; it is a View laid over the title row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View titleView);
}
