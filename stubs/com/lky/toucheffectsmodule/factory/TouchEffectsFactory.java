// Stand-in for the TouchEffects library's per-activity installer: installs no effect.
package com.lky.toucheffectsmodule.factory;

import android.app.Activity;

public class TouchEffectsFactory {

    public static void initTouchEffects(Activity activity) {
    }
}
