package com.raldator.clock_in;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: opens the target list, or the focus screen when a target is stored.
 */
public class LauncherActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TargetListActivity.startActivity(this, getIntent().getStringExtra("security"));
        finish();
    }
}
