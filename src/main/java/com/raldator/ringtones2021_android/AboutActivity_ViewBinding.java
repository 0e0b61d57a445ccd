/*
 * Links AboutActivity's five view fields to views found by id under a source view, and releases
 * them again. The constructor fills each field with a required, typed lookup. unbind clears the
 * target reference first and then every field, so a second call fails.
 */
package com.raldator.ringtones2021_android;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

/**
 * ButterKnife 自动生成的绑定类，用于绑定布局中的视图。
 * 为 `AboutActivity` 绑定布局视图到类成员变量。
 *
 * @param target 要绑定的目标 `AboutActivity` 实例。
 * @param source 要绑定的视图根 `View`。
 */

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses null to tell that the bindings are already cleared.
   */
  public AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The quoted field name is used in ButterKnife's error if the id is missing or the view has
    // another type.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    target.text_view_app_name = Utils.findRequiredViewAsType(source, R.id.text_view_app_name, "field 'text_view_app_name'", TextView.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    target.cl_about = Utils.findRequiredViewAsType(source, R.id.cl_about, "field 'cl_about'", LinearLayout.class);
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Calling unbind twice throws here. target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionCode = null;
    target.text_view_app_name = null;
    target.iv_point = null;
    target.cl_about = null;
    target.iv_new_update = null;
  }
}
