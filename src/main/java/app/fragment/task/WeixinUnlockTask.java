/*
 * Unlocks the Weixin light behind a reward video. run closes any showing dialog, then hands a
 * completion callback to LightingFragment.showRewardVideoFor. That callback sets the title, stores
 * the isWeixinLightUnlock and isWeixinLight flags, shows a toast, installs a new ParticleSmasher
 * and plays the tips animation. Finally it posts WeixinLightUiTask 2100 ms later.
 */
package app.fragment.task;

import android.os.Handler;

import com.raldator.ringtones2021_android.fragment.LightingFragment;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.fadai.particlesmasher.ParticleSmasher;

public class WeixinUnlockTask implements Runnable {

    public final LightingFragment.UnlockCallback owner;

    public WeixinUnlockTask(LightingFragment.UnlockCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Closes the dialog, when present and showing, before the reward video is shown.
        if (LightingFragment.getDialog(owner.fragment) != null && LightingFragment.getDialog(owner.fragment).isShowing()) {
            LightingFragment.getDialog(owner.fragment).dismiss();
        }
        LightingFragment.showRewardVideoFor(owner.fragment, () -> {
            owner.fragment.setTitle("007_.1.0.0_ad6");
            PreferenceUtil.put("isWeixinLightUnlock", true);
            ToastUtils.showShort("成功开启");
            PreferenceUtil.put("isWeixinLight", true);
            // A fresh smasher replaces the old one on every completed unlock; WeixinLightUiTask
            // later calls reShowView on this instance.
            LightingFragment.setSmasher(owner.fragment, new ParticleSmasher(owner.fragment.requireActivity()));
            LightingFragment.playTipsAnimationFor(owner.fragment);

            // The no-argument Handler binds to the looper of the thread running this callback, so
            // that thread must have one. The new task reaches the fragment through this task's
            // owner.
            new Handler().postDelayed(new WeixinLightUiTask(this), 2100);
        });

    }
}
