// Stand-in for the TouchEffects library's effect types.
package com.lky.toucheffectsmodule.types;

public enum TouchEffectsWholeType {
    SCALE, NONE
}
