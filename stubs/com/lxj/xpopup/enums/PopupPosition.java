// Stand-in for XPopup (com.lxj.xpopup, not served by a registry): where a popup is placed.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
