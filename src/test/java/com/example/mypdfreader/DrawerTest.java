/*
 * Opens MainActivity under Robolectric and taps the navigation drawer's rows. It checks the
 * intents they start, the pager page they select, the rate dialog, and the theme switch, which
 * stores the choice and restarts the screen. A theme colour read through the helpers tells which
 * theme is live.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static MainActivity startMain(Intent intent) {
        ShadowEnvironment.addExternalDir("emulated");
        // A null intent means a plain launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The colour blackColor resolves to under the current theme; light and dark are told apart by
     * comparing it.
     */
    private static int blackColor(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.blackColor, value, true);
        return value.data;
    }

    /** Flips the drawer's theme switch; returns the main screen it restarts. */
    private static MainActivity switchTheme(MainActivity main, boolean dark) {
        // The switch must show the opposite of the target theme before the tap, so asking for dark
        // on a dark screen fails here.
        Switch themeSwitch = main.findViewById(R.id.dark_mode_switch);
        assertEquals(!dark, themeSwitch.isChecked());
        Intent intent = tap(main, R.id.dark_mode_switch);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The old screen finishes, and the choice is stored under myThemes as 1 for dark and 0 for
        // light; -1 means no stored value.
        assertTrue(main.isFinishing());
        assertEquals(dark ? 1 : 0, PreferenceManager.getDefaultSharedPreferences(main).getInt("myThemes", -1));
        return startMain(intent);
    }

    @Test
    public void themeSwitchRestartsMainInDarkThemeAndBack() {
        MainActivity light = startMain(null);
        MainActivity dark = switchTheme(light, true);
        // Light and dark must resolve the colour differently, and switching back must restore the
        // light value.
        assertNotEquals(blackColor(light), blackColor(dark));
        assertEquals(blackColor(light), blackColor(switchTheme(dark, false)));
    }

    @Test
    public void drawerRowsOpenTabsScreensAndIntents() {
        MainActivity main = startMain(null);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 0 is the All files tab, so history and favourites land on pages 1 and 2.
        main.findViewById(R.id.rl_show_history).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rl_favourite_show).performClick();
        assertEquals(2, pager.getCurrentItem());

        Intent share = tap(main, R.id.rl_share_app);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
        assertEquals(Intent.ACTION_VIEW, tap(main, R.id.rl_privacy_policy).getAction());
        assertEquals(Intent.ACTION_VIEW, tap(main, R.id.rl_other_apps).getAction());
        // Feedback starts a chooser, and the mail intent sits inside it as EXTRA_INTENT.
        Intent mail = tap(main, R.id.rl_feedback_view).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(SelectLanguageActivity.class.getName(), tap(main, R.id.rl_language).getComponent().getClassName());
        assertEquals(InAppPurchaseActivity.class.getName(), tap(main, R.id.ll_in_app_purchase).getComponent().getClassName());
        assertEquals(ActivityRecyclerBin.class.getName(), tap(main, R.id.rl_recyle_bin).getComponent().getClassName());

        // Rate us opens a dialog first. Only its ll_rate_us button starts the store page for this
        // package, and that tap also closes the dialog.
        main.findViewById(R.id.rl_rate_us).performClick();
        Dialog rateUs = ShadowDialog.getLatestDialog();
        assertTrue(rateUs.isShowing());
        rateUs.findViewById(R.id.ll_rate_us).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(rateUs.isShowing());
    }
}
