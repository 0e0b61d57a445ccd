/*
 * Lists the device's videos in a two-column grid, newest first, and opens the trimmer for a tapped
 * video whose file exists. The adapter is built with an empty list and refilled after a background
 * thread has queried MediaStore. A message event with value 5 closes the screen, and
 * startCameraWithPermission opens the camera screen only once the record-audio permission is
 * granted.
 */
package com.raldator.ringtones2021_android;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.ringtones2021_android.adapter.LocalVideoAdapter;
import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.bean.LocalVideoBean;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.raldator.ringtones2021_android.util.MessageEvent;
import com.raldator.ringtones2021_android.util.OnClickCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.om6.lu1.keo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoSelectActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    LocalVideoAdapter adapter;
    /**
     * loadLocalVideos replaces this list rather than changing it, and the adapter receives the new
     * list through setItems.
     */
    List<LocalVideoBean> videoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarForWhite();
        initRecyclerView();
        setMessageListener(new MessageEventListener() {
            @Override
            public void onMessage(MessageEvent messageEvent) {
                // VideoPreviewActivity posts event 5 after applying a video, so this screen closes
                // with it; the isFinishing check avoids finishing twice.
                if (messageEvent.getMessage() == 5) {
                    if (isFinishing()) return;
                    finish();
                }
            }
        });
    }


    private void setupBackButton() {
        setOnClickListeners(new int[]{R.id.iv_back}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (isDoubleClick()) return;
                if (v.getId()==R.id.iv_back){
                    finish();
                }
            }
        });
    }

    /**
     * Runs on a worker thread. Each row becomes a LocalVideoBean whose path and thumbPath are both
     * the DATA file path, plus duration and size; a null cursor or an empty result yields an empty
     * list.
     */
    private List<LocalVideoBean> loadLocalVideos() {
        videoList = new ArrayList<>();

        String[] mediaColumns = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.SIZE, MediaStore.Video.Media.DATA};
        String selection = null;
        String sortOrder = MediaStore.Video.VideoColumns.DATE_ADDED + " DESC";

        // With no selection every external video row is returned, and DATE_ADDED descending puts
        // the most recently added first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, selection, null, sortOrder);
        if (null == cursor) {
            return videoList;
        }
        if (cursor.moveToFirst()) {
            do {
                LocalVideoBean localVideo = new LocalVideoBean();
                localVideo.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                localVideo.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                localVideo.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                localVideo.setThumbPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                videoList.add(localVideo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return videoList;
    }

    private void initRecyclerView() {
        /*先用空数据创建adapter，等loadLocalVideos加载后再进行数据更新*/

        adapter = new LocalVideoAdapter(this, videoList, new LocalVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LocalVideoBean bean) {
                // An empty path and a path with no file on disk give the same failure toast; only
                // an existing file reaches the trimmer, and its static videoPath is set before the
                // activity starts.
                if (bean.getPath().equals("")) {
                    ToastUtils.showShort("获取视频文件失败");
                } else if (! new File(bean.getPath()).exists()) {
                    ToastUtils.showShort("获取视频文件失败");
                } else {
                    TrimVideoActivity.videoPath = bean.getPath();
                    TrimVideoActivity.startActivity(VideoSelectActivity.this, bean.getPath());
                }
            }
        });

        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);

        /*异步读取视频*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs on this worker thread, and the adapter update is posted back to
                // the UI thread because views may only be touched there.
                videoList = loadLocalVideos();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setItems(videoList);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();

        setupBackButton();
    }

    /**
     * Opens VideoCameraActivity at once when RECORD_AUDIO is granted; otherwise dialog 13 asks
     * first and, on confirm, requests it with code 1101. The listener stored beforehand handles
     * that result by checking the permission again instead of reading grantResults, then opens the
     * camera or shows a toast.
     */
    public void startCameraWithPermission() {
        permissionsLinsten = (requestCode, permissions, grantResults) -> {
            if (requestCode == 1101) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("获取本地视频需要权限！");
                } else {
                    VideoCameraActivity.startActivity(this);
                }
            }
        };
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            DialogUtil.setPermission(VideoSelectActivity.this, 13, new OnClickCallBack() {
                @Override
                public void OnConfirm() {
                    ActivityCompat.requestPermissions(VideoSelectActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1101);
                }

                @Override
                public void OnRejection() {

                }
            });
        } else {
            VideoCameraActivity.startActivity(this);
        }
    }

}
