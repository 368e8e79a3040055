// Stand-in for the IRext web API client (net.irext.webapi.WebAPIs): sign-in is a service not rebuilt
// here, so it makes no network call and reports that sign-in failed.
package net.irext.webapi;

import android.content.Context;

public class WebAPIs {

    public static WebAPIs getInstance(String address, String appName) {
        return new WebAPIs();
    }

    public void signIn(Context context, WebAPICallbacks.SignInCallback callback) {
        callback.onSignInFailed();
    }
}
