package com.lantavio.dssjhutoubao.bean;

/**
 * A video on the phone (from MediaStore): file path, display name, duration in ms, size in bytes.
 */
public class JSMVideo {
    private String path = "";
    private String displayName = "";
    private long duration;
    private long size;

    /**
     * Keeps the defaults: empty path and name, zero duration and size.
     */
    public JSMVideo() {
    }

    /**
     * duration is in ms, size in bytes.
     */
    public JSMVideo(String path, String displayName, long duration, long size) {
        this.path = path;
        this.displayName = displayName;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
