// Stand-in for Baidu's ad SDK (com.baidu.mobads.sdk.api, not served, not rebuilt): a plain stand-in
// that keeps the device-id permission setting.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean permissionReadDeviceID;

    public static void setPermissionReadDeviceID(boolean permissionReadDeviceID) {
        MobadsPermissionSettings.permissionReadDeviceID = permissionReadDeviceID;
    }
}
