/*
 * Drives a page with a banner of one or two image pages, dot indicators, a settings button and
 * badge icons. initViews decides which badge to show, then setupBanner builds the pages and wires
 * page-change and click listeners, and setupSettingButton wires the settings icon. A message
 * listener rebuilds the banner on updatePro and hides the dot on point. Tapping the first page
 * goes through checkStoragePermission, which stores a result listener on the hosting BaseActivity.
 * It then either opens VideoSelectActivity at once or asks for storage and camera permissions
 * first. Tapping the second page opens ProActivity.
 */
package com.raldator.ringtones2021_android.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raldator.ringtones2021_android.ProActivity;
import com.raldator.ringtones2021_android.SettingActivity;
import com.raldator.ringtones2021_android.VideoSelectActivity;
import com.raldator.ringtones2021_android.app.app;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.ringtones2021_android.util.OnClickCallBack;
import com.raldator.ringtones2021_android.util.ScalePageTransformer;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.ms.banner.Banner;
import com.om6.lu1.keo.R;

import app.lock.BannerImageHolder;
import app.ui.base.AdFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends AdFragment {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.iv_point)
    public ImageView iv_point;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.llt_point)
    public LinearLayout llt_point;
    @BindView(R.id.tv_point_one)
    public TextView tv_point_one;
    @BindView(R.id.tv_point_two)
    public TextView tv_point_two;

    /**
     * Banner pages as drawable IDs; a page's index is both its click position and its dot index in
     * updatePoint.
     */
    public List<Integer> pageIconIds = new ArrayList<>();
    /**
     * The page most recently reported as selected by the banner's page-change listener.
     */
    public int currentIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With no newer version, the dot appears when the stored "HomeFragment_point" differs from
        // the remote "PrivacyPolicy" param. Both default to "0", so with neither set the dot stays
        // hidden. Message 13 hides it again.
        if (!app.hasNewVersion) {
            if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0")))
                iv_point.setVisibility(View.VISIBLE);
        }
        // With a newer version flagged, the update badge shows and the dot check above is skipped.
        if (app.hasNewVersion) iv_new_update.setVisibility(View.VISIBLE);
        setupBanner();
        setupSettingButton();
        registerMessageListener(new MessageListener() {
            @Override
            public void onMessage(MessageEvent event) {
                if (event.getMessage() == MessageEvent.updatePro) setupBanner();
                else if (event.getMessage() == MessageEvent.point) iv_point.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Rebuilds the page list on every call. Example: with ads shown, not in review and "isPro"
     * false, the list is center then vip, two pages are kept offscreen and the dot row is visible.
     * If any of these conditions fails, only the center page remains and the dot row is hidden.
     */
    public final void setupBanner() {
        pageIconIds = new ArrayList<>();
        pageIconIds.add(R.mipmap.icon_video_center);
        boolean isShowAd = BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false);
        if (isShowAd) pageIconIds.add(R.mipmap.icon_video_vip_center);
        llt_point.setVisibility(isShowAd ? View.VISIBLE : View.GONE);
        BannerImageHolder bannerImageHolder = new BannerImageHolder();
        // The offscreen limit equals the page count, so every page stays loaded.
        banner.setOffscreenPageLimit(pageIconIds.size());
        banner.setPages(pageIconIds, bannerImageHolder).setOffscreenPageLimit(pageIconIds.size())
                .setBannerStyle(0)
                .setPageTransformer(true, new ScalePageTransformer(true))
                .start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a page highlights its dot and records it in currentIndex.
                updatePoint(i);
                currentIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        banner.setOnBannerClickListener((view, position) -> {
            // Rapid repeated taps, as judged by isDoubleClick, are ignored.
            if (isDoubleClick()) return;
            switch (position) {
                case 0:
                    checkStoragePermission();
                    break;
                case 1:
                    // Resets "inter_pro" to 0 and sets a title string, chosen by the time-gap
                    // check on the stored "data_time", before opening ProActivity.
                    PreferenceUtil.put("inter_pro", 0);
                    setTitle(CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("data_time", "")) ? "023_.1.0.0_paid13" : "011_.1.0.0_paid1");
                    ProActivity.startActivity(requireActivity());
                    break;
                default:
                    break;
            }
        });
    }

    public final void setupSettingButton() {
        // Only iv_setting is registered; a tap is ignored if isDoubleClick reports one, otherwise
        // it opens SettingActivity.
        setClickListeners(new int[]{R.id.iv_setting}, new ClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoubleClick()) return;
                if (v.getId() == R.id.iv_setting)
                    SettingActivity.startActivity(requireActivity());
            }
        });
    }

    /**
     * Only indices 0 and 1 have dots. Index 1 selects the second dot and resets the first, and any
     * other index leaves both at the default background.
     */
    public final void updatePoint(int pointIndex) {
        tv_point_one.setBackgroundResource(pointIndex == 0 ?
                R.drawable.background_point_select : R.drawable.background_point_default);
        tv_point_two.setBackgroundResource(pointIndex == 1 ?
                R.drawable.background_point_select : R.drawable.background_point_default);
    }


    public void refreshPermission() {
        // Returns early when the fragment is not attached, since requireActivity would throw
        // otherwise.
        if (!isAdded()) return;
        checkStoragePermission();
    }

    public final void checkStoragePermission() {
        ((BaseActivity) requireActivity()).permissionsLinsten = (requestCode, permissions, grantResults) -> {
            if (requestCode == 110) {
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("获取本地视频需要权限！");
                } else startActivity(new Intent(requireActivity(),
                        VideoSelectActivity.class));
            }
        };
        // Write storage, read storage and camera must all be granted to skip the dialog.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            DialogUtil.setPermission((BaseActivity) requireActivity(), 1, new OnClickCallBack() {
                @Override
                public void OnConfirm() {
                    // All three are requested together under code 110, which the listener above
                    // matches. Rejecting the dialog does nothing.
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 110);
                }

                @Override
                public void OnRejection() {

                }
            });
        } else {
            startActivity(new Intent(requireActivity(),
                    VideoSelectActivity.class));
        }
    }

}
