// Stand-in for the IRext web API callbacks (net.irext.webapi.WebAPICallbacks).
package net.irext.webapi;

import net.irext.webapi.model.UserApp;

public class WebAPICallbacks {

    public interface SignInCallback {
        void onSignInSuccess(UserApp userApp);

        void onSignInFailed();

        void onSignInError();
    }
}
