// Stand-in for the TouchEffects library's per-activity installer: installs no effect.
package touch.effects.factory;

import android.app.Activity;

public class TouchEffectsInstaller {

    public static void install(Activity activity) {
    }
}
