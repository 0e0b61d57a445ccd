/*
 * Runnable that hides the dazzle tips popup. If a smasher is set, it re-shows ll_tips. It then
 * hides the over-tips overlay and clears the tips animation, and finally hides the blur layer and
 * shows the scroll view. It touches views, so it must run on the main thread.
 */
package app.fragment.task;

import android.view.View;

import com.raldator.ringtones2021_android.fragment.DazzleFragment;

/**
 * 隐藏 tips弹窗
 */
public class DazzleTipsHideTask implements Runnable {
    public final DazzleFragment.UnlockCallback owner;

    public DazzleTipsHideTask(DazzleFragment.UnlockCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (DazzleFragment.getSmasher(owner.fragment) != null) {
            DazzleFragment.getSmasher(owner.fragment).reShowView(owner.fragment.ll_tips);
        }
        if (owner.fragment.cl_show_ad_over_tips != null) {
            owner.fragment.cl_show_ad_over_tips.setVisibility(View.GONE);
            owner.fragment.ll_tips.clearAnimation();
        }
        owner.fragment.rtl_blur_dazzle.setVisibility(View.GONE);
        owner.fragment.scrollview.setVisibility(View.VISIBLE);
    }
}
