// Stand-in for XXPermissions (com.hjq.permissions, not served by a registry): hooks around a request,
// e.g. to explain why the permissions are asked. The request itself and the callback are made by XXPermissions.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /** Just before the system request is made (it is made right after this returns). */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions) {
    }

    /** Some permissions were denied; OnPermissionCallback.onDenied follows. */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean doNotAskAgain) {
    }

    /** The request is over; skipRequest: all were granted already, nothing was asked. */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest) {
    }
}
