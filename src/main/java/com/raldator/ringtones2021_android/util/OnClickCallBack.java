/*
 * Callbacks reporting whether the user confirmed or rejected the consent dialogs.
 */
package com.raldator.ringtones2021_android.util;

public interface OnClickCallBack {
    void OnConfirm();

    void OnRejection();
}
