/*
 * Plain data holder for one local video: file path, duration, size and thumbnail path, exposed
 * both as public fields and through getters and setters.
 */
package com.raldator.ringtones2021_android.bean;

public class LocalVideoBean {
    /**
     * Public fields, so the setters can be bypassed; no value is checked.
     */
    public String path;
    public int duration;
    public long size;
    public String thumbPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
