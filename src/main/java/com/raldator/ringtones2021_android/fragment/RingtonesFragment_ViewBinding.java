/*
 * Binds RingtonesFragment's recycler view, vibrate switch and ad frame from the given root view by
 * resource ID. unbind clears them and the fragment reference, and a second unbind throws.
 */
package com.raldator.ringtones2021_android.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

public class RingtonesFragment_ViewBinding implements Unbinder {
  public RingtonesFragment target;

  @UiThread
  public RingtonesFragment_ViewBinding(RingtonesFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing from source or the view has
    // another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.switch_shock = Utils.findRequiredViewAsType(source, R.id.switch_shock, "field 'switch_shock'", Switch.class);
    target.ftl_ad_ringtone = Utils.findRequiredViewAsType(source, R.id.ftl_ad_ringtone, "field 'ftl_ad_ringtone'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RingtonesFragment target = this.target;
    // target is nulled before the fields, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.switch_shock = null;
    target.ftl_ad_ringtone = null;
  }
}
