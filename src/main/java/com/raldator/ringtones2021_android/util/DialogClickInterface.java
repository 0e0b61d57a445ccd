/*
 * Two no-argument callbacks, onKnow and onRefused, for a listener to implement.
 */
package com.raldator.ringtones2021_android.util;

public interface DialogClickInterface {
    void onKnow();

    void onRefused();
}
