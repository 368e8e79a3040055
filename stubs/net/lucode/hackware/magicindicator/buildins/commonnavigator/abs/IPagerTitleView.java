// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by a registry): a tab title; it is a View, and its selected state (View.setSelected) marks the current page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
}
