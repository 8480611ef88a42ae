/*
 * Exercises MainActivity through Robolectric: the tab titles and the type filter, search mode and
 * the All files pull-to-refresh, the storage prompts from Android 11 on and below it, and the back
 * press that opens the exit screen. Every test starts the activity through startMain().
 * startMain() gives Robolectric an external storage directory and then runs a second of
 * main-looper time, so start-up work is done before anything is checked.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.os.Looper;
import android.os.Process;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity startMain() {
        // Robolectric has no external storage volume until one is added; MainActivity asks about it.
        ShadowEnvironment.addExternalDir("emulated");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void threeTabsAndTypeFilterRetitlesTheFirst() {
        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(main.getString(R.string.view_all), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.recent), tabs.getTabAt(1).getText().toString());
        assertEquals(main.getString(R.string.starred), tabs.getTabAt(2).getText().toString());

        // The type filter button renames the first tab from the view-all title to the all title.
        main.findViewById(R.id.ib_pdf_filter).performClick();
        assertEquals(main.getString(R.string.all), tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void searchLeftOnAnotherTabGivesAllFilesItsPullToRefreshBack() {
        MainActivity main = startMain();
        SwipeRefreshLayout refresh = main.viewPagerAdapter.getItem(0).getView().findViewById(R.id.swiperefresh);
        // Entering search turns off pull-to-refresh on the All files list; leaving search by back
        // press while another tab is shown must still turn it back on.
        main.findViewById(R.id.search_icon).performClick();
        assertFalse(refresh.isEnabled());
        main.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void storageDialogLeadsToAllFilesAccess() {
        Application app = RuntimeEnvironment.getApplication();
        // Marks all-files access as refused for this app, so the start shows the storage dialog.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // Granted beforehand so the notification permission is already held when the activity
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = startMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button starts the system screen for granting this app all-files access.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
    }

    @Test
    public void belowAndroid11TheDialogsAllowAsksForStorageAgain() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 29 through reflection so the pre-Android-11 runtime permission path
        // runs; the finally block restores it even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            MainActivity main = startMain();
            ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
            // Both requested permissions are denied, which shows a dialog whose positive button
            // requests them again.
            main.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
            // A new request object with the same request code shows the permissions were requested
            // a second time.
            assertNotSame(first, again);
            assertEquals(first.requestCode, again.requestCode);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void backOpensExitScreenWhoseCancelReturns() {
        MainActivity main = startMain();
        // Back on the main screen, outside search, starts the exit screen instead of finishing.
        main.onBackPressed();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitScreenActivity.class.getName(), intent.getComponent().getClassName());

        ExitScreenActivity exit = Robolectric.buildActivity(ExitScreenActivity.class, intent).setup().get();
        // Cancel finishes only the exit screen; the main activity keeps running.
        exit.findViewById(R.id.ll_cancel_exit).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(main.isFinishing());
    }
}
