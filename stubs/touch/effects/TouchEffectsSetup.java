// Stand-in for the TouchEffects library's global setup: applies no effect.
package touch.effects;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

public class TouchEffectsSetup {

    public static TouchEffectsSetup create(TouchEffectsWholeType wholeType) {
        return new TouchEffectsSetup();
    }

    public TouchEffectsSetup withViewType(String viewType) {
        return this;
    }

    public TouchEffectsSetup withListType(TouchEffectsWholeType listType) {
        return this;
    }
}
