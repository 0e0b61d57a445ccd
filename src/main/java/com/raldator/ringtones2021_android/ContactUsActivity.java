/*
 * Shows the contact layout and closes the screen when its pop_icon back view is tapped; nothing
 * else is wired.
 */
package com.raldator.ringtones2021_android;

import android.os.Bundle;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.om6.lu1.keo.R;

/**
 * 应用的联系页面活动。
 */
public class ContactUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindClickListeners();
    }
    public void bindClickListeners() {
        // Only one id is registered, so the check always matches.
        setOnClickListeners(new int[]{R.id.pop_icon}, v -> {
            if (v.getId() == R.id.pop_icon) {//如果点击了返回按钮。
                finish();
            }
        });
    }
}
