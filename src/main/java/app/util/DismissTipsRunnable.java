/*
 * Does the same steps as DismissAdTipsRunnable but reaches the activity through the Countdown's
 * parent AdTips. It restores ll_tips if a particle smasher exists, hides the ad-over tips and
 * clears the ll_tips animation if that view exists, and always applies the video as the ringtone.
 */
package app.util;

import android.view.View;

import com.raldator.ringtones2021_android.VideoPreviewActivity;

/**
 * 隐藏广告提示后设置铃声
 */
public class DismissTipsRunnable implements Runnable {
    final private VideoPreviewActivity.AdTips.Countdown owner;

    public DismissTipsRunnable(VideoPreviewActivity.AdTips.Countdown owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (VideoPreviewActivity.getParticleSmasher(owner.parent.activity) != null) {
            VideoPreviewActivity.getParticleSmasher(owner.parent.activity).reShowView(owner.parent.activity.ll_tips);
        }
        if (null != owner.parent.activity.cl_show_ad_over_tips) {
            owner.parent.activity.cl_show_ad_over_tips.setVisibility(View.GONE);
            owner.parent.activity.ll_tips.clearAnimation();
        }
        //设置铃声
        VideoPreviewActivity.applyVideoAsRingtone(owner.parent.activity);
    }
}
