/*
 * Binds SettingActivity's six annotated views by id in the constructor and sets them to null in
 * unbind; the activity's view fields must not be used after unbind.
 */
package com.raldator.ringtones2021_android;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.om6.lu1.keo.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while it is bound; unbind sets it to null.
   */
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different class, and the message
    // names the field.
    target.rl_pro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'rl_pro'", RelativeLayout.class);
    target.ll_moreapp = Utils.findRequiredViewAsType(source, R.id.ll_moreapp, "field 'll_moreapp'", LinearLayout.class);
    target.settingBannerView = Utils.findRequiredViewAsType(source, R.id.settingBannerView, "field 'settingBannerView'", Banner.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is read and cleared first, so unbinding twice throws "Bindings already cleared."
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_pro = null;
    target.ll_moreapp = null;
    target.settingBannerView = null;
    target.iv_point = null;
    target.iv_close = null;
    target.iv_ad = null;
  }
}
