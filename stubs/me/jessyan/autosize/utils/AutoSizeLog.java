// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by a registry): its debug log.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {
    public static void d(String message) {
        Log.d("AndroidAutoSize", message);
    }
}
