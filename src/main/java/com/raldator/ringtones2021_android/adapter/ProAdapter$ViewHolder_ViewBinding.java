/*
 * Connects a ProAdapter.ViewHolder to its inflated row. The constructor fills rtl_main, iv_center
 * and tv_title from source by id, and unbind releases them, throwing IllegalStateException if it
 * is called a second time.
 */
package com.raldator.ringtones2021_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.om6.lu1.keo.R;

public class ProAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProAdapter.ViewHolder target;

  @UiThread
  public ProAdapter$ViewHolder_ViewBinding(ProAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type.
    target.rtl_main = Utils.findRequiredViewAsType(source, R.id.rtl_main, "field 'rtl_main'", RelativeLayout.class);
    target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.rtl_main = null;
    target.iv_center = null;
    target.tv_title = null;
  }
}
