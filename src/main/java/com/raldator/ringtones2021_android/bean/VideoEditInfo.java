/*
 * Serializable holder of a path and a long time; toString prints both, with the time quoted too.
 */
package com.raldator.ringtones2021_android.bean;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    public String path;
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
