/*
 * Delayed UI step that WeixinUnlockTask posts once its reward video completes. It lets the
 * fragment's smasher re-show the tips layout, hides the over-tips overlay and clears the tips
 * animation. It then passes the activity, the Weixin light row and its label to
 * LightUtil.setLightUIThree.
 */
package app.fragment.task;

import android.view.View;

import com.raldator.ringtones2021_android.fragment.LightingFragment;
import com.raldator.ringtones2021_android.util.LightUtil;

public class WeixinLightUiTask implements Runnable {

    public final WeixinUnlockTask unlockTask;

    public WeixinLightUiTask(WeixinUnlockTask unlockTask) {
        this.unlockTask = unlockTask;
    }

    @Override
    public void run() {
        if (LightingFragment.getSmasher(unlockTask.owner.fragment) != null) {
            LightingFragment.getSmasher(unlockTask.owner.fragment).reShowView(unlockTask.owner.fragment.ll_tips);
        }
        if (unlockTask.owner.fragment.cl_show_ad_over_tips != null) {
            unlockTask.owner.fragment.cl_show_ad_over_tips.setVisibility(View.GONE);
            unlockTask.owner.fragment.ll_tips.clearAnimation();
        }
        // requireActivity throws if the fragment is detached by the time this delayed task fires.
        LightUtil.setLightUIThree(unlockTask.owner.fragment.requireActivity(), unlockTask.owner.fragment.rtl_weixin_light, unlockTask.owner.fragment.tv_open_light_three);
    }
}
