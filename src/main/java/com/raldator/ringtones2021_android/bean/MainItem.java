/*
 * Holds three int values for one item, icon, background and blur, with public fields and getters
 * and setters for each.
 */
package com.raldator.ringtones2021_android.bean;

public class MainItem {
    public int icon;
    public int background;
    public int blur;

    /**
     * Arguments go in the order icon, background, blur.
     */
    public MainItem(int icon, int background, int blur) {
        this.icon = icon;
        this.background = background;
        this.blur = blur;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getBlur() {
        return blur;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
