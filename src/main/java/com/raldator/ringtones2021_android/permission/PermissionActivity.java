/*
 * Shows five on/off status icons, one per permission or special access, and walks the user through
 * granting them. initData paints the icons and wires the buttons. Every result that comes back
 * repaints the icons through refreshPermissionState, which closes the screen once PermissionHelper
 * reports everything granted. The open button asks for contacts first and storage after, and two
 * boolean flags limit how often a result moves the flow on.
 */
package com.raldator.ringtones2021_android.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raldator.ringtones2021_android.base.BaseActivity;
import com.raldator.ringtones2021_android.util.DialogUtil;
import com.om6.lu1.keo.R;

import app.permission.PermissionHelper;

public class PermissionActivity extends BaseActivity {

    /**
     * Five status icons, assigned by PermissionActivity_ViewBinding and switched between the on
     * and off images by refreshPermissionState.
     */
    @BindView(R.id.iv_permission_one)
    public ImageView iv_permission_one;

    @BindView(R.id.iv_permission_two)
    public ImageView iv_permission_two;

    @BindView(R.id.iv_permission_three)
    public ImageView iv_permission_three;

    @BindView(R.id.iv_permission_four)
    public ImageView iv_permission_four;

    @BindView(R.id.iv_permission_five)
    public ImageView iv_permission_five;

    public boolean permissionRequested = false;
    public boolean settingsRequested = false;

    /**
     * A null context is ignored. A context that is not an Activity has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added; without it the platform rejects the start.
     */
    public static void start(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshPermissionState();
        setClickListeners();
    }

    public final void setClickListeners() {
        setOnClickListeners(new int[]{R.id.tv_open, R.id.iv_back}, new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (isDoubleClick()) return;
                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_open:
                        // The request runs only from the dialog's callback. While contacts are
                        // missing, contacts are requested; once they are held, the same button
                        // requests storage instead.
                        DialogUtil.requirePermission(PermissionActivity.this, () -> {
                            if (!PermissionHelper.getInstance().hasContactPermissions(PermissionActivity.this))
                                PermissionHelper.getInstance().requestContactPermissions(PermissionActivity.this);
                            else
                                PermissionHelper.getInstance().requestStoragePermissions(PermissionActivity.this);
                        });
                        break;
                }
            }
        });
    }

    /**
     * Icon one shows phone state, two storage, three notification listener access, four overlay
     * drawing and five contacts. The fifth uses a negated test but still means on when granted.
     * Finishing here is how the screen closes after the last grant.
     */
    public final void refreshPermissionState() {
        iv_permission_one.setImageResource(PermissionHelper.getInstance().hasPhoneStatePermissions(this) ? R.mipmap.icon_permission_on : R.mipmap.icon_permission_off);
        iv_permission_two.setImageResource(PermissionHelper.getInstance().hasStoragePermissions(this) ? R.mipmap.icon_permission_on : R.mipmap.icon_permission_off);
        iv_permission_three.setImageResource(PermissionHelper.getInstance().isNotificationListenerEnabled(this) ? R.mipmap.icon_permission_on : R.mipmap.icon_permission_off);
        iv_permission_four.setImageResource(PermissionHelper.getInstance().canDrawOverlays(this) ? R.mipmap.icon_permission_on : R.mipmap.icon_permission_off);
        iv_permission_five.setImageResource(!PermissionHelper.getInstance().hasContactPermissions(this) ? R.mipmap.icon_permission_off : R.mipmap.icon_permission_on);
        if (PermissionHelper.getInstance().hasAllPermissions(this)) {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities started for a result arrive here, not in
        // onRequestPermissionsResult, so the icons are repainted and the request code goes to
        // PermissionHelper.
        refreshPermissionState();
        PermissionHelper.getInstance().onPermissionPending(this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        refreshPermissionState();
        // Each result path continues the permission flow only once.
        if (requestCode == 3) {
            // A result with code 3 triggers one storage request, and settingsRequested blocks
            // repeats for this instance.
            if (!settingsRequested) {
                settingsRequested = true;
                PermissionHelper.getInstance().requestStoragePermissions(this);
            }
        } else {
            // permissionRequested is never cleared, so only the first result with another code
            // reaches PermissionHelper; later ones only repaint.
            if (!permissionRequested) {
                permissionRequested = true;
                PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
            }
        }
    }


}
