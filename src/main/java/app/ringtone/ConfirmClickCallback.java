/*
 * Handles the two buttons of the permission prompt opened by RingtoneListAdapter. Confirm asks
 * PermissionHelper to request the write-settings permission for the adapter's context, cast to
 * MainActivity. Reject does nothing.
 */
package app.ringtone;

import com.raldator.ringtones2021_android.MainActivity;
import com.raldator.ringtones2021_android.util.OnClickCallBack;

import app.permission.PermissionHelper;

public class ConfirmClickCallback implements OnClickCallBack {
    private final RingtoneListAdapter adapter;

    public ConfirmClickCallback(RingtoneListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void OnConfirm() {
        //确定
        PermissionHelper.getInstance().requestWriteSettings((MainActivity) RingtoneListAdapter.getContext(adapter));
    }

    @Override
    public void OnRejection() {
        //取消
    }
}
