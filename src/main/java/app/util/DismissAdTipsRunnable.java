/*
 * Restores ll_tips through the activity's particle smasher when one exists. When the ad-over tips
 * view exists, it hides that view and stops ll_tips animating. It then applies the video as the
 * ringtone whether or not those checks passed.
 */
package app.util;

import android.view.View;

import com.raldator.ringtones2021_android.VideoPreviewActivity;

/**
 * 隐藏广告提示后设置铃声
 */
public class DismissAdTipsRunnable implements Runnable{
    final private VideoPreviewActivity.AdTips owner;

    public DismissAdTipsRunnable(VideoPreviewActivity.AdTips owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        if (VideoPreviewActivity.getParticleSmasher(owner.activity) != null) {
            VideoPreviewActivity.getParticleSmasher(owner.activity).reShowView(owner.activity.ll_tips);
        }
        if (null != owner.activity.cl_show_ad_over_tips) {
            owner.activity.cl_show_ad_over_tips.setVisibility(View.GONE);
            owner.activity.ll_tips.clearAnimation();
        }
        //设置铃声
        VideoPreviewActivity.applyVideoAsRingtone(owner.activity);
    }
}
