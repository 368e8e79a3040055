// Stand-in for ActiveAndroid (com.activeandroid.ActiveAndroid): the app only initializes it; the saved
// remotes are kept by bean.RemoteControl in sqlite.MyDatabaseHelper's database, so there is nothing to open.
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {

    public static void initialize(Context context) {
    }
}
