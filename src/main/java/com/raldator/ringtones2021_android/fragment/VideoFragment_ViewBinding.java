/*
 * Binds the six views VideoFragment uses from its root view by resource ID: the banner, both dots,
 * the two badge icons and the dot row. unbind drops the fragment reference first, so a repeated
 * call throws, then nulls every bound field so the fragment no longer holds the views.
 */
package com.raldator.ringtones2021_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.om6.lu1.keo.R;

public class VideoFragment_ViewBinding implements Unbinder {
  public VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is absent from source or the view is of
    // another type, so layout mismatches surface at bind time.
    target.tv_point_one = Utils.findRequiredViewAsType(source, R.id.tv_point_one, "field 'tv_point_one'", TextView.class);
    target.tv_point_two = Utils.findRequiredViewAsType(source, R.id.tv_point_two, "field 'tv_point_two'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    target.llt_point = Utils.findRequiredViewAsType(source, R.id.llt_point, "field 'llt_point'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // Reaching this check means unbind already ran, because target is nulled on the line below
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_point_one = null;
    target.tv_point_two = null;
    target.banner = null;
    target.iv_point = null;
    target.iv_new_update = null;
    target.llt_point = null;
  }
}
