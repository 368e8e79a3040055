// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by a registry): its start-up call.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    /** The manifest names no design size, so there is nothing to adapt: the call only has to be accepted. */
    public static void initCompatMultiProcess(Context context) {
    }
}
