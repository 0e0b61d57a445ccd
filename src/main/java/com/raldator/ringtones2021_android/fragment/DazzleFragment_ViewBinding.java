/*
 * Connects DazzleFragment's layout to its view fields. The constructor looks up thirteen views in
 * the inflated source view and stores each in the matching public field of the fragment. unbind
 * nulls those same fields again. The two form a pair: one binding per inflated view, and at most
 * one unbind after it.
 */
package com.raldator.ringtones2021_android.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

public class DazzleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  public DazzleFragment target;

  /**
   * Must run on the UI thread with source already inflated. Each lookup throws if the id is absent
   * or the view is not of the requested class, and the quoted field description appears in the
   * message.
   */
  @UiThread
  public DazzleFragment_ViewBinding(DazzleFragment target, View source) {
    this.target = target;

    target.recyclerView_dazzle = Utils.findRequiredViewAsType(source, R.id.recyclerView_dazzle, "field 'recyclerView_dazzle'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rtl_blur_dazzle = Utils.findRequiredViewAsType(source, R.id.rtl_blur_dazzle, "field 'rtl_blur_dazzle'", RelativeLayout.class);
    // The id here is ftl_ad_dazzle while the field is ftl_ad, so the id and the field name in the
    // message differ.
    target.ftl_ad = Utils.findRequiredViewAsType(source, R.id.ftl_ad_dazzle, "field 'ftl_ad'", FrameLayout.class);
    target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    target.switch_shock_dazzle = Utils.findRequiredViewAsType(source, R.id.switch_shock_dazzle, "field 'switch_shock_dazzle'", Switch.class);
    target.seekBar_color_repeat = Utils.findRequiredViewAsType(source, R.id.seekBar_color_repeat, "field 'seekBar_color_repeat'", SeekBar.class);
    target.seekBar_light_speed = Utils.findRequiredViewAsType(source, R.id.seekBar_light_speed, "field 'seekBar_light_speed'", SeekBar.class);
    target.seekBar_light_width = Utils.findRequiredViewAsType(source, R.id.seekBar_light_width, "field 'seekBar_light_width'", SeekBar.class);
    target.iv_dazzle_vip = Utils.findRequiredViewAsType(source, R.id.iv_dazzle_vip, "field 'iv_dazzle_vip'", ImageView.class);
    target.iv_close_dazzle = Utils.findRequiredViewAsType(source, R.id.iv_close_dazzle, "field 'iv_close_dazzle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DazzleFragment target = this.target;
    // A second unbind reaches this line with a null target and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that still runs sees null in every bound field.
    target.recyclerView_dazzle = null;
    target.scrollview = null;
    target.rtl_blur_dazzle = null;
    target.ftl_ad = null;
    target.cl_show_ad_over_tips = null;
    target.ll_tips = null;
    target.iv_tips = null;
    target.switch_shock_dazzle = null;
    target.seekBar_color_repeat = null;
    target.seekBar_light_speed = null;
    target.seekBar_light_width = null;
    target.iv_dazzle_vip = null;
    target.iv_close_dazzle = null;
  }
}
