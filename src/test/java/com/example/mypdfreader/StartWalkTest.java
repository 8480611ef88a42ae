/*
 * Walks the launch screens in Robolectric. Each activity is built from the intent the previous one
 * started and is driven by clicks, and next checks which activity comes after it. The Consent
 * shadow lets a test choose UMP's consent answer and whether its update fails, so the splash
 * screen's handling of both cases is checked. The later-start tests mark the first run as done in
 * SharePrefs to skip the introduction screens.
 */
package com.example.mypdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mypdfreader.onBoarding.OnBoardingScreenActivities;
import com.example.mypdfreader.utils.SharePrefs;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** The start as a user walks it: splash, language, onboarding, permission, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartWalkTest {

    /**
     * Idling ten seconds ahead lets delayed navigation run. The next intent started by this
     * activity is then taken, and the test fails if there is none or if it targets another class.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstRunGoesThroughLanguageAndOnboardingToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = next(splash, SelectLanguageActivity.class);

        SelectLanguageActivity language = Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = language.findViewById(R.id.recyclerview);
        // The test checks that both the code 'fr' and the index 2 are saved, so position 2 in the
        // language list must be French.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        language.findViewById(R.id.nextButton).performClick();
        assertEquals("fr", new SharePrefs(language).getSelecteD_LANGUAGE());
        // The file name and key must match what the activity writes. Reading with a default of 0
        // means a missing value fails the check rather than passing it.
        assertEquals(2, language.getSharedPreferences("All_DOCUMENT_READER", Context.MODE_PRIVATE).getInt("language", 0));
        intent = next(language, OnBoardingScreenActivities.class);

        OnBoardingScreenActivities onBoarding = Robolectric.buildActivity(OnBoardingScreenActivities.class, intent).setup().get();
        // The skip button is already labelled in French, which shows the chosen language reaches
        // the next screen's resources.
        assertEquals("Passer", ((TextView) onBoarding.findViewById(R.id.skip_btn)).getText().toString());
        // The button is clicked once per onboarding page, three times in all, before the
        // permission screen is expected.
        for (int page = 0; page < 3; page++) {
            onBoarding.findViewById(R.id.skip_btn).performClick();
        }
        intent = next(onBoarding, AllowPermissionActivity.class);

        // Robolectric has no external storage volume until one is added; the permission screen asks about it.
        ShadowEnvironment.addExternalDir("emulated");
        AllowPermissionActivity allow = Robolectric.buildActivity(AllowPermissionActivity.class, intent).setup().get();
        allow.findViewById(R.id.ll_allow_mainActivity).performClick();
        // Allow opens a screen for a result. Cancelling that screen must still lead on to the main
        // screen.
        Intent settings = shadowOf(allow).getNextStartedActivityForResult().intent;
        shadowOf(allow).receiveResult(settings, Activity.RESULT_CANCELED, null);
        next(allow, MainActivity.class);
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Marking the first run as done makes the splash go straight to the main screen.
        new SharePrefs(RuntimeEnvironment.getApplication()).setIs_First_TIme(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, MainActivity.class);
    }

    /** UMP's answers as a test sets them, delivered later on the main thread as the SDK delivers them. */
    @Implements(ConsentInformation.class)
    public static class Consent {
        /**
         * These are static so a test can set them before Robolectric creates the shadow instance.
         * Each test that uses them sets both first.
         */
        static boolean canRequestAds;
        static boolean updateFails;

        @Implementation
        protected void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                                                ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
            // The listener is posted to the main looper rather than called directly. It runs only
            // when next idles the looper, after requestConsentInfoUpdate has returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!updateFails) {
                    success.onConsentInfoUpdateSuccess();
                    return;
                }
                // Error code 2 and 'offline' are simply what the failure listener receives. The
                // test expects the splash to move on regardless.
                failure.onConsentInfoUpdateFailure(new FormError() {
                    public int getErrorCode() {
                        return 2;
                    }

                    public String getMessage() {
                        return "offline";
                    }
                });
            });
        }

        @Implementation
        protected boolean canRequestAds() {
            return canRequestAds;
        }
    }

    @Test
    @Config(shadows = Consent.class, instrumentedPackages = "com.google.android.ump")
    public void startGoesOnOnceWhenConsentIsDeclinedOrItsUpdateFails() {
        new SharePrefs(RuntimeEnvironment.getApplication()).setIs_First_TIme(false);
        Consent.canRequestAds = false;
        Consent.updateFails = false;
        SplashActivity declined = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(declined, MainActivity.class);

        // Consent saved on an earlier launch starts the SDK; the failed update then adds no second start.
        Consent.canRequestAds = true;
        Consent.updateFails = true;
        SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(failed, MainActivity.class);
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
