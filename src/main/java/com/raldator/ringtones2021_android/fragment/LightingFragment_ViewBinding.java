/*
 * Binds the views of a LightingFragment's layout into its public fields, and later releases them.
 * The constructor finds each view under the given root by resource ID and casts it to the field's
 * declared type. unbind cuts the link back to the fragment and nulls every bound field, and it can
 * succeed only once per binding.
 */
package com.raldator.ringtones2021_android.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

public class LightingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound and becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  public LightingFragment target;

  @UiThread
  public LightingFragment_ViewBinding(LightingFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception if the ID is absent from source or the view has another
    // type, and the description string names the field in that error. A layout missing any of
    // these twelve views therefore fails at bind time, not later when the field is used.
    target.ftl_ad = Utils.findRequiredViewAsType(source, R.id.ftl_ad, "field 'ftl_ad'", FrameLayout.class);
    target.tv_open_light = Utils.findRequiredViewAsType(source, R.id.tv_open_light, "field 'tv_open_light'", TextView.class);
    target.tv_open_light_two = Utils.findRequiredViewAsType(source, R.id.tv_open_light_two, "field 'tv_open_light_two'", TextView.class);
    target.rtl_weixin_light = Utils.findRequiredViewAsType(source, R.id.rtl_weixin_light, "field 'rtl_weixin_light'", RelativeLayout.class);
    target.tv_open_light_three = Utils.findRequiredViewAsType(source, R.id.tv_open_light_three, "field 'tv_open_light_three'", TextView.class);
    target.rtl_qq_light = Utils.findRequiredViewAsType(source, R.id.rtl_qq_light, "field 'rtl_qq_light'", RelativeLayout.class);
    target.tv_open_light_four = Utils.findRequiredViewAsType(source, R.id.tv_open_light_four, "field 'tv_open_light_four'", TextView.class);
    target.iv_light_vip = Utils.findRequiredViewAsType(source, R.id.iv_light_vip, "field 'iv_light_vip'", ImageView.class);
    target.iv_close_lighting = Utils.findRequiredViewAsType(source, R.id.iv_close_lighting, "field 'iv_close_lighting'", ImageView.class);
    target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightingFragment target = this.target;
    // target is cleared before the fields are nulled, so a second call reaches this check and
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without keeping these views
    // reachable through it.
    target.ftl_ad = null;
    target.tv_open_light = null;
    target.tv_open_light_two = null;
    target.rtl_weixin_light = null;
    target.tv_open_light_three = null;
    target.rtl_qq_light = null;
    target.tv_open_light_four = null;
    target.iv_light_vip = null;
    target.iv_close_lighting = null;
    target.cl_show_ad_over_tips = null;
    target.ll_tips = null;
    target.iv_tips = null;
  }
}
