// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by a registry): passes the selected page of a fragment container to the tab bar.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private MagicIndicator magicIndicator;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** The stand-in moves the mark without animation, smooth or not. */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (magicIndicator != null) {
            magicIndicator.onPageSelected(selectedIndex);
        }
    }
}
