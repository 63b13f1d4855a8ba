/*
 * Checks which screen the launcher leads to depending on whether hadTarget is stored, and that the
 * security extra given at launch is still on that screen's intent.
 */
package com.raldator.clock_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher entry, as Android does, and opens the screen it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static Activity launch(String security) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity explicitly, which start needs to load its
        // class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher finishes after starting the next screen, so follow opens the screen the
        // tests inspect.
        return ScreensTest.follow(ScreensTest.start(intent.putExtra("security", security)));
    }

    @Test public void withoutTargetOpensTargetListWithSecurityNotice() throws Exception {
        // With hadTarget not stored, the target list opens with its security notice shown.
        Activity screen = launch("given");
        assertTrue(screen instanceof TargetListActivity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSecurity).getVisibility());
        assertEquals("given", screen.getIntent().getStringExtra("security"));
    }

    @Test public void withTargetOpensFocus() throws Exception {
        PreferenceUtil.put("hadTarget", true);
        Activity screen = launch("given");
        assertTrue(screen instanceof FocusActivity);
        assertEquals("given", screen.getIntent().getStringExtra("security"));
    }
}
