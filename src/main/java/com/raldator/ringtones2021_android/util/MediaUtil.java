/*
 * Holds one shared MediaPlayer and its playback state in static fields, so any screen can toggle
 * playback of a URL. It also downloads a ringtone file and sets it as the device ringtone. play
 * treats a repeated URL as a pause/resume toggle and a new URL as stop, reset, synchronous prepare
 * and start. The static callback fields let listeners hear about URL changes, durations,
 * completion and release. down_mp3 checks storage write permission, asking through a dialog if
 * needed, before start_down fetches the file on a background thread and returns to the UI thread
 * to apply it.
 */
package com.raldator.ringtones2021_android.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;

import app.lock.LoadingDialog;
import app.ringtone.RingtoneHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Formatter;
import java.util.Locale;
import java.util.Objects;

public class MediaUtil {

    /**
     * Created lazily by play and set back to null by releaseMedia.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * An empty string means nothing is loaded; it is reset when playback completes, when preparing
     * fails and when the player is released.
     */
    public static String currentUrl = "";
    /**
     * Set to true only by pause() on a playing player and cleared on every new load and on
     * release, so start() never sees it true while the player is null.
     */
    public static boolean isPause;
    public static ChangeCallBack changeCallBack;
    public static GetTotalTimeCallBack getTotalTimeCallBack;
    public static PlayCompletionCallBack playCompletionCallBack;
    public static ReleaseCallBack releaseCallBack;

    public static String ringtoneUrl() {
        // Reads the base URL from the "ringtone.url" system property and falls back to the
        // built-in default when the property is absent.
        return System.getProperty("ringtone.url", "https://media.example/来电秀铃声/");
    }

    public static void down_mp3(BaseActivity activity, String backgroundMusic, String name) {
        // The listener is installed before any request, so the permission result for code 132 can
        // start the download. It replaces any listener the activity had before.
        activity.permissionsLinsten = (requestCode, permissions, grantResults) -> {
            if (requestCode == 132) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    start_down(activity, backgroundMusic, name);
                } else {
                    ToastUtils.showShort("当前功能需要获取权限");
                }
            }
        };
        // When permission is missing, the system request is made only after the user confirms the
        // dialog. Rejecting it does nothing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            DialogUtil.setPermission(activity, 15, new OnClickCallBack() {
                @Override
                public void OnConfirm() {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 132);
                }

                @Override
                public void OnRejection() {

                }


            });
        } else {
            start_down(activity, backgroundMusic, name);
        }
    }

    public static void start_down(BaseActivity activity, String backgroundMusic, String ringtoneName) {
        LoadingDialog waitDialog = new LoadingDialog(activity);
        waitDialog.setMessage("下载中...");
        waitDialog.show();
        new Thread(() -> {
            // Files go into a fixed folder under the external storage root, which is created if it
            // is missing. The file is the given name plus ".mp3", and PrintStream truncates any
            // existing file with that name.
            String path = Environment.getExternalStorageDirectory() + "/131a84";

            File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();//创建父级文件路径
            String ringtonePath = dir + "/" + ringtoneName;
            File file = new File(ringtonePath + ".mp3");
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(backgroundMusic);
            Request request = builder.build();
            System.out.println(request);
            try {
                // execute() blocks until the response arrives, which is why this runs on its own
                // thread.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    PrintStream stream = new PrintStream(file);
                    // The whole body is read into memory and then written in one call.
                    byte[] bs = Objects.requireNonNull(response.body()).bytes();
                    stream.write(bs, 0, bs.length);
                    stream.close();
                    // All view work, including the dialog, goes back to the UI thread. Each of the
                    // three branches dismisses the dialog.
                    activity.runOnUiThread(() -> {
                        activity.showMessage("031");
                        RingtoneHelper.setRingtone(activity, ringtonePath + ".mp3");
                        ToastUtils.showShort("设置成功");
                        PreferenceUtil.put("VideoOrRingtone", false);
                        waitDialog.dismiss();
                    });
                } else {
                    response.close();
                    activity.runOnUiThread(() -> {
                        ToastUtils.showLong("保存失败，请重试！");
                        waitDialog.dismiss();
                    });
                }
            } catch (IOException e) {
                activity.runOnUiThread(() -> {
                    ToastUtils.showLong("下载失败！" + e.getMessage());
                    waitDialog.dismiss();
                });
            }
        }).start();
    }

    public interface PlayCompletionCallBack {
        void onResult(String url);
    }

    public static void play(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Repeating the same URL toggles playback: play(a) starts, a second play(a) pauses, and a
        // third resumes. After completion or a failure, currentUrl is empty, so play(a) loads from
        // the start again.
        if (currentUrl.equals(url)) {
            if (isPause) {
                start();
            } else {
                pause();
            }
        } else {
            if (changeCallBack != null) {
                // The listener gets the previous URL, which may be empty, before currentUrl
                // switches to the new one.
                changeCallBack.onResult(currentUrl, url);
            }
            currentUrl = url;
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                isPause = false;
                // reset() returns the player to the idle state, which it needs before it accepts a
                // new data source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currentUrl);
                // prepare() is synchronous, so for a network URL it blocks the calling thread
                // until the stream is ready.
                mediaPlayer.prepare();
                if (getTotalTimeCallBack != null) {
                    // The duration is reported as text, for example 185000 ms becomes "03:05".
                    getTotalTimeCallBack.onResult(currentUrl, stringForTime(mediaPlayer.getDuration()));
                }
                mediaPlayer.start();
                // On completion, listeners still see the finished URL, and only then is it
                // cleared, so the same URL starts again from the beginning.
                mediaPlayer.setOnCompletionListener(mp -> {
                    if (playCompletionCallBack != null) {
                        playCompletionCallBack.onResult(currentUrl);
                    }
                    currentUrl = "";
                });
            } catch (IllegalStateException | IOException e) {
                e.printStackTrace();
                // Nothing is loaded, so the next play of this URL prepares it again.
                currentUrl = "";
            }
        }
    }

    public static void pause() {
        // Only a playing player is paused. Setting isPause is what lets the next play of the same
        // URL resume instead of pausing again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public static void start() {
        if (isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    public static void releaseMedia() {
        if (mediaPlayer != null) {
            // Release also fires the completion listener with the current URL, which may be empty,
            // so listeners reset their views before the state is cleared.
            if (playCompletionCallBack != null) {
                playCompletionCallBack.onResult(currentUrl);
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            isPause = false;
            currentUrl = "";
            mediaPlayer.release();
            mediaPlayer = null;
            if (releaseCallBack != null) {
                releaseCallBack.onResult();
            }
        }
    }

    public interface GetTotalTimeCallBack {
        void onResult(String url, String time);
    }

    public interface ChangeCallBack {
        void onResult(String oldUrl, String newUrl);
    }

    public interface ReleaseCallBack {
        void onResult();
    }

    /**
     * 格式化播放的时长
     */
    public static String stringForTime(int timeMs) {
        // Truncates to whole seconds and adds an hour field only when it is needed: 3725000 ms
        // gives "1:02:05", and 59999 ms gives "00:59".
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
