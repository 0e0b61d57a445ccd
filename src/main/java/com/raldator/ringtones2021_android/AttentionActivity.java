/*
 * Shows the attention layout and closes the screen when pop_icon is tapped; nothing else is wired.
 */
package com.raldator.ringtones2021_android;

import android.os.Bundle;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.om6.lu1.keo.R;

/**
 * 应用的关注页面活动。
 */
public class AttentionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindClickListeners();
    }
    public void bindClickListeners() {
        // There is no isDoubleClick guard, so every tap on pop_icon calls finish().
        setOnClickListeners(new int[]{R.id.pop_icon}, v -> {
            if (v.getId() == R.id.pop_icon) {
                finish();
            }
        });
    }
}
