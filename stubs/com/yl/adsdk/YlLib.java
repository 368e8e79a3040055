// Stand-in for the com.yl.adsdk risk/ad SDK (not served, not rebuilt): a plain stand-in that collects
// no risk information.
package com.yl.adsdk;

import android.app.Application;
import android.content.Context;

public final class YlLib {
    public static void init(Application application) {
    }

    /** No risk information is collected: empty. */
    public static String getRiskInfo(Context context) {
        return "";
    }
}
