// Stand-in for ByteDance's conversion-tracking SDK (com.bytedance.ads.convert, not served, not rebuilt):
// a plain stand-in, nothing is reported.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public final class BDConvert {
    public static void init(Context context, Activity activity) {
    }
}
