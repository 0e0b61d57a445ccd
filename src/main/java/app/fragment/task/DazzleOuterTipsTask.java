/*
 * Runnable that puts the dazzle fragment's tips area back after an ad callback. It reaches the
 * fragment through wrapper.parentTask.fragment, so that chain must be non-null when it runs. It
 * lets the smasher, if one is set, reShowView the tips layout, hides the over-tips overlay, and
 * then swaps the blur layer for the scroll view.
 */
package app.fragment.task;

import android.view.View;

import com.raldator.ringtones2021_android.fragment.DazzleFragment;

/**
 * 隐藏 弹窗广告和tips
 */
public class DazzleOuterTipsTask implements Runnable {

    public final DazzleFragment.UnlockCallback.AdCallback wrapper;

    public DazzleOuterTipsTask(DazzleFragment.UnlockCallback.AdCallback wrapper) {
        this.wrapper = wrapper;
    }


    @Override
    public void run() {
        if (DazzleFragment.getSmasher(wrapper.parentTask.fragment) != null) {
            DazzleFragment.getSmasher(wrapper.parentTask.fragment).reShowView(wrapper.parentTask.fragment.ll_tips);
        }
        // The tips animation is cleared only inside this null check, so when the overlay view is
        // absent any running tips animation keeps going.
        if (wrapper.parentTask.fragment.cl_show_ad_over_tips != null) {
            wrapper.parentTask.fragment.cl_show_ad_over_tips.setVisibility(View.GONE);
            wrapper.parentTask.fragment.ll_tips.clearAnimation();
        }
        wrapper.parentTask.fragment.rtl_blur_dazzle.setVisibility(View.GONE);
        wrapper.parentTask.fragment.scrollview.setVisibility(View.VISIBLE);
    }
}
