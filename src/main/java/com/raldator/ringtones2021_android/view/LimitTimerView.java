/*
 * Compound view that inflates R.layout.item_timer into itself and shows a countdown in hour,
 * minute and second text fields, which setData fills.
 */
package com.raldator.ringtones2021_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.om6.lu1.keo.R;

public class LimitTimerView extends ConstraintLayout {

    public TextView hourView , minuteView ,secondView;

    public LimitTimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_timer ,this);
        hourView = findViewById(R.id.tv_hour);
        minuteView = findViewById(R.id.tv_minute);
        secondView = findViewById(R.id.tv_second);
    }

    /**
     * Counts down what is left of an 86400-second day. For example, second = 3600 gives 82800,
     * shown as 23, 00 and 00; values below 10 get a leading zero.
     */
    public void setData(int second ) {

        int total = 86400 - second;
        int hour = total / 3600;
        int minute = total % 3600 / 60;
        int sec = total % 60;

        hourView.setText(hour < 10 ? "0" + hour : "" + hour);
        minuteView.setText(minute < 10 ? "0" + minute : "" + minute);
        secondView.setText(sec < 10 ? "0" + sec : "" + sec);

    }
}
