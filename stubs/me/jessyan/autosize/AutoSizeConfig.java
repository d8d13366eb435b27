// Stand-in for AutoSize (me.jessyan.autosize.AutoSizeConfig): the settings MyApplication makes (listener, screen size, log, units).
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * The setters here only store their values and nothing reads them, so nothing is scaled, unlike
 * AutoSize, which adapts each activity.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    private boolean log = true;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
