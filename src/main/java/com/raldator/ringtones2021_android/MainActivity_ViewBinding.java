/*
 * Links MainActivity's four tab labels and its fragment container to views found by id under a
 * source view, and releases them again. unbind clears the target first and then each field.
 */
package com.raldator.ringtones2021_android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

/**
 * 主界面的视图绑定类，用于绑定 XML 布局文件中的控件到对应的成员变量。
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. null marks the bindings as cleared.
   */
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id or wrong view type raises an error that
    // names the field.
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_ringtone = Utils.findRequiredViewAsType(source, R.id.tv_ringtone, "field 'tv_ringtone'", TextView.class);
    target.tv_dazzle = Utils.findRequiredViewAsType(source, R.id.tv_dazzle, "field 'tv_dazzle'", TextView.class);
    target.tv_lighting = Utils.findRequiredViewAsType(source, R.id.tv_lighting, "field 'tv_lighting'", TextView.class);
    target.flt_main = Utils.findRequiredViewAsType(source, R.id.flt_main, "field 'flt_main'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws here. target is cleared before the five fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_video = null;
    target.tv_ringtone = null;
    target.tv_dazzle = null;
    target.tv_lighting = null;
    target.flt_main = null;
  }
}
