/*
 * A plain VideoView with only the constructor that layout inflation calls.
 */
package com.raldator.ringtones2021_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
