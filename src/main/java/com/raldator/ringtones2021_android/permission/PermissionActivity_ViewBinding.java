/*
 * Butterknife binding for PermissionActivity. The constructor finds the five status icons in the
 * given view tree and stores them on the activity, and unbind clears them again. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when an id is absent or its view is not an ImageView,
 * so the layout must contain all five.
 */
package com.raldator.ringtones2021_android.permission;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  public PermissionActivity target;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    this.target = target;

    target.iv_permission_one = Utils.findRequiredViewAsType(source, R.id.iv_permission_one, "field 'iv_permission_one'", ImageView.class);
    target.iv_permission_two = Utils.findRequiredViewAsType(source, R.id.iv_permission_two, "field 'iv_permission_two'", ImageView.class);
    target.iv_permission_three = Utils.findRequiredViewAsType(source, R.id.iv_permission_three, "field 'iv_permission_three'", ImageView.class);
    target.iv_permission_four = Utils.findRequiredViewAsType(source, R.id.iv_permission_four, "field 'iv_permission_four'", ImageView.class);
    target.iv_permission_five = Utils.findRequiredViewAsType(source, R.id.iv_permission_five, "field 'iv_permission_five'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_permission_one = null;
    target.iv_permission_two = null;
    target.iv_permission_three = null;
    target.iv_permission_four = null;
    target.iv_permission_five = null;
  }
}
