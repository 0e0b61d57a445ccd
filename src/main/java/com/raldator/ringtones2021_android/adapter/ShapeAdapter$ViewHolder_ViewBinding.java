/*
 * Binds a ShapeAdapter.ViewHolder to its row. The constructor fetches rtl_main, rtl_select and
 * csl_main from source by id into the holder, and unbind nulls them again. A second unbind throws
 * IllegalStateException.
 */
package com.raldator.ringtones2021_android.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

public class ShapeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShapeAdapter.ViewHolder target;

  @UiThread
  public ShapeAdapter$ViewHolder_ViewBinding(ShapeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here at construction, so the layout passed as
    // source must supply all three views.
    target.rtl_main = Utils.findRequiredViewAsType(source, R.id.rtl_main, "field 'rtl_main'", RelativeLayout.class);
    target.rtl_select = Utils.findRequiredViewAsType(source, R.id.rtl_select, "field 'rtl_select'", RelativeLayout.class);
    target.csl_main = Utils.findRequiredViewAsType(source, R.id.csl_main, "field 'csl_main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShapeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtl_main = null;
    target.rtl_select = null;
    target.csl_main = null;
  }
}
