/*
 * Wires a LocalVideoAdapter.ViewHolder to its item layout. The constructor looks up five child
 * views by resource id and stores them in the holder's public fields, and unbind later clears
 * them. These two must run in that order, and unbind may run only once per binding.
 */
package com.raldator.ringtones2021_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

public class LocalVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LocalVideoAdapter.ViewHolder target;

  @UiThread
  public LocalVideoAdapter$ViewHolder_ViewBinding(LocalVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // layout passed as source must contain all five views.
    target.rtl_photo = Utils.findRequiredViewAsType(source, R.id.rtl_photo, "field 'rtl_photo'", RelativeLayout.class);
    target.rtl_video = Utils.findRequiredViewAsType(source, R.id.rtl_video, "field 'rtl_video'", RelativeLayout.class);
    target.tv_time_long = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tv_time_long'", TextView.class);
    target.csl_main = Utils.findRequiredViewAsType(source, R.id.csl_main, "field 'csl_main'", ConstraintLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtl_photo = null;
    target.rtl_video = null;
    target.tv_time_long = null;
    target.csl_main = null;
    target.iv_video = null;
  }
}
