/*
 * Opens the stored-value file when the app starts, so screens can use PreferenceUtil.
 */
package com.raldator.clock_in;

import android.app.Application;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class ClockInApplication extends Application {
    @Override public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
    }
}
