/*
 * Connects VideoPreviewActivity's five annotated view fields to views found by id in the given
 * root view, and clears them again on unbind.
 */
package com.raldator.ringtones2021_android;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.ringtones2021_android.view.CustomVideoView;
import com.om6.lu1.keo.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout change shows up here rather than as a later null.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", CustomVideoView.class);
    target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second unbind throws because the first set target to null; the nulled fields are what the
    // delayed checks in showOverTips test for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.cl_show_ad_over_tips = null;
    target.ll_tips = null;
    target.iv_tips = null;
    target.tv_set = null;
  }
}
