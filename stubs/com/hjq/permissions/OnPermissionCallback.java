// Stand-in for XXPermissions (com.hjq.permissions, not served by a registry): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; allGranted: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: the denied ones; doNotAskAgain: the system will not ask for one of them again. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
