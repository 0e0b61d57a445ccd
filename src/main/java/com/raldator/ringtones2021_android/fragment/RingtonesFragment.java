/*
 * Shows a fixed list of ringtone files in a RecyclerView, a switch tied to the system
 * vibrate-when-ringing setting, and an ad frame. initViews reads the setting into both the switch
 * and the static isVibrateOn. It then fills ringtoneNames from ringtoneFiles, builds the adapter
 * over those names and the inherited realm, and listens for messages that hide the ad or refresh
 * the list. Unless the "isLoad" preference is already true, a worker thread fetches each file's
 * duration and posts each save back to the main thread, setting "isLoad" once the final entry is
 * saved. Playback is paused whenever the fragment pauses.
 */
package com.raldator.ringtones2021_android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.CommonUtil;
import com.raldator.ringtones2021_android.util.DataDB;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.MediaUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.ringtones2021_android.util.OnClickCallBack;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.om6.lu1.keo.R;

import app.permission.PermissionHelper;
import app.ringtone.RingtoneListAdapter;
import app.ui.base.AdFragment;

import java.util.ArrayList;
import java.util.List;

public class RingtonesFragment extends AdFragment {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.switch_shock)
    public Switch switch_shock;
    @BindView(R.id.ftl_ad_ringtone)
    public FrameLayout ftl_ad_ringtone;

    public RingtoneListAdapter adapter;

    /**
     * The array order is the list order, and its last element is the name the loading thread
     * checks to finish a pass.
     */
    public static String[] ringtoneFiles = new String[]{"可爱的味道.mp3", "惬意午后.mp3", "轻快钢琴.mp3",
            "轻快国风.mp3", "轻快吉他.mp3", "轻柔夏风.mp3", "清新可爱.mp3", "甜美温柔.mp3", "童年音乐盒.mp3",
            "完美婚纱.mp3", "我的女生.mp3", "下午茶.mp3", "小清新.mp3", "小甜蜜.mp3", "小雨天.mp3", "雪.mp3",
            "一个人的惬意.mp3", "尤克里里.mp3", "爱情的模样.mp3", "蹦窜跳跃的的音符.mp3", "禅意浓.mp3", "假期开始了.mp3",
            "恋人的目光.mp3", "漫步在夏威夷的小海龟.mp3", "明月当空.mp3", "蓦然回首.mp3", "暖冬的童话.mp3",
            "俏皮的小老鼠.mp3", "秋.mp3", "伤心土耳其.mp3", "水天一色.mp3", "微笑阳光.mp3", "温暖的房间.mp3", "下雨天.mp3",
            "向往的日子.mp3", "小奶猫喵喵喵.mp3", "阳光下的紫罗兰.mp3", "夜光.mp3"};
    /**
     * Filled by initViews from ringtoneFiles; the adapter and the duration loop both read this
     * same list instance.
     */
    public List<String> ringtoneNames = new ArrayList<>();

    public static boolean isLoadingRingtones;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ringtones;
    }

    /**
     * Holds the system setting as read in initViews; the switch listener uses it to restore the
     * switch when writing the setting is not allowed.
     */
    public static boolean isVibrateOn = false;

    @Override
    public void initViews(Bundle savedInstanceState) {

        // A value of 0, or a missing setting, which defaults to 0 here, means off; any other value
        // means on.
        if (Settings.System.getInt(requireActivity().getContentResolver(),
                Settings.System.VIBRATE_WHEN_RINGING, 0) == 0) {
            switch_shock.setChecked(false);
            isVibrateOn = false;
        } else {
            switch_shock.setChecked(true);
            isVibrateOn = true;
        }

        switch_shock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state is written as 1 or 0, and only when the app may write system
                // settings.
                if (PermissionHelper.getInstance().canWriteSettings(requireActivity())) {
                    Settings.System.putInt(requireActivity().getContentResolver(),
                            Settings.System.VIBRATE_WHEN_RINGING,
                            isChecked ? 1 : 0);
                } else {
                    // Without the write-settings permission, revert the switch (without calling
                    // this listener again) and ask for it
                    buttonView.setOnCheckedChangeListener(null);
                    switch_shock.setChecked(isVibrateOn);
                    buttonView.setOnCheckedChangeListener(this);
                    DialogUtil.setPermission((BaseActivity) requireActivity(), 12, new OnClickCallBack() {
                        @Override
                        public void OnConfirm() {
                            PermissionHelper.getInstance().requestWriteSettings(requireActivity());
                        }

                        @Override
                        public void OnRejection() {

                        }
                    });
                }
            }
        });

        for (int i = 0; i < ringtoneFiles.length; i++) {
            ringtoneNames.add(ringtoneFiles[i]);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new RingtoneListAdapter(ringtoneNames, requireActivity(), realm);
        recyclerview.setAdapter(adapter);
        // Keeps up to five spare views of view type 3 for reuse.
        recyclerview.getRecycledViewPool().setMaxRecycledViews(3, 5);
        registerMessageListener(new MessageListener() {
            @Override
            public void onMessage(MessageEvent event) {
                // updatePro hides the ad frame. UpdateMusic stops current playback first and then
                // rebinds every row.
                if (event.getMessage() == MessageEvent.updatePro) ftl_ad_ringtone.setVisibility(View.GONE);
                else if (event.getMessage() == MessageEvent.UpdateMusic) {
                    MediaUtil.pause();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Once a full pass has saved every duration, later visits skip the worker thread entirely.
        if (PreferenceUtil.getBoolean("isLoad", false)) return;
        // Fetch each ringtone's duration in the background and store it
        new Thread(new Runnable() {
            @Override
            public void run() {
                isLoadingRingtones = false;
                // The flag is reset before looping, so a pass that stops early on detachment
                // leaves it false and the next initViews runs the whole pass again.
                PreferenceUtil.put("isLoad", false);
                for (String fileName : ringtoneNames) {
                    // Stops once the fragment is detached; a fetch already under way still posts
                    // its save to the main thread.
                    if (!isAdded()) return;
                    // Blocking fetch, one per file, on this worker thread. The URL is the file
                    // name appended to the ringtone base URL.
                    String duration = CommonUtil.getDurationText(MediaUtil.ringtoneUrl() + fileName);
                    // The save is posted to the main looper rather than done on this worker
                    // thread, so realm is used from the main thread. The posts run in list order,
                    // one per file.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            DataDB.saveLifeEvent(realm, fileName, duration);
                            // The last entry marks the end of loading
                            if (fileName.equals("夜光.mp3")) {
                                PreferenceUtil.put("isLoad", true);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (PermissionHelper.getInstance().canWriteSettings(requireActivity()))
                ;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing ringtone when the fragment leaves the foreground.
        MediaUtil.pause();
    }
}
