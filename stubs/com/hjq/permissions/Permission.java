// Stand-in for XXPermissions (com.hjq.permissions, not served by a registry): the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    /** All-files access: a settings page grants it from Android 11; below, it is read access to storage. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
