/*
 * Robolectric tests check that the app's launch intent opens an activity that, once set up, is
 * fullscreen, is titled with app_name, uses UnityThemeSelector and gives the app its icon and
 * banner. A second test applies VrActivityTheme on its own and checks its window attributes.
 */
package com.DORTERA.breakfree_cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsTheFullscreenPlayerActivityUnderTheAppsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, so the next line would
        // throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and becoming visible, so theme
        // and onCreate window flags are applied before the checks.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
    }

    @Test
    public void vrActivityThemeIsFullscreenWithNoTitle() {
        Resources.Theme theme = RuntimeEnvironment.getApplication().getResources().newTheme();
        theme.applyStyle(R.style.VrActivityTheme, true);
        // Values come back in the order of this array: index 0 is windowNoTitle and index 1 is
        // windowFullscreen.
        TypedArray flags = theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle, android.R.attr.windowFullscreen});
        // The default false makes an attribute the theme leaves unset fail the test.
        assertTrue(flags.getBoolean(0, false) && flags.getBoolean(1, false));
    }
}
