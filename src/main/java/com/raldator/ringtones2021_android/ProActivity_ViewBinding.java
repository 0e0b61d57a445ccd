/*
 * Binds ProActivity's five annotated view fields to the views in its inflated layout and clears
 * them again: the constructor looks each one up by id and casts it, and unbind sets each one to
 * null.
 */
package com.raldator.ringtones2021_android;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.ringtones2021_android.view.AutoPollRecyclerView;
import com.raldator.ringtones2021_android.view.LimitTimerView;
import com.om6.lu1.keo.R;

public class ProActivity_ViewBinding implements Unbinder {
  public ProActivity target;

  @UiThread
  public ProActivity_ViewBinding(ProActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view has a different type, so a layout mismatch shows up at bind time.
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ltv_countdown = Utils.findRequiredViewAsType(source, R.id.ltv_countdown, "field 'ltv_countdown'", LimitTimerView.class);
    target.rtl_limit = Utils.findRequiredViewAsType(source, R.id.rtl_limit, "field 'rtl_limit'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", AutoPollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProActivity target = this.target;
    // unbind works only once: target is cleared before the fields, so a second call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_origin = null;
    target.tv_price = null;
    target.ltv_countdown = null;
    target.rtl_limit = null;
    target.recyclerView = null;
  }
}
