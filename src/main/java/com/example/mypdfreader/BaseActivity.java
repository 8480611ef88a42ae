/*
 * Base for the app's activities that applies the theme and language stored in preferences.
 * onCreate reads "myThemes" into themesNum and sets the theme. Subclasses call super.onCreate
 * first, so this happens before their layout is inflated. setStatusBarColor uses themesNum to pick
 * the status bar appearance. setLanguage runs on create and on every configuration change.
 */
package com.example.mypdfreader;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mypdfreader.utils.SharePrefs;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    static int themeStyle;
    public int themesNum;
    SharedPreferences themePref;
    SharedPreferences.Editor themeEditor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themePref = PreferenceManager.getDefaultSharedPreferences(this);

        themesNum = themePref.getInt("myThemes", 0);
        themeEditor = themePref.edit();

        // Only the values 0 and 1 set a theme, and any other stored value keeps the manifest
        // theme.
        if (themesNum==0) {
            setTheme(R.style.LiteTheme);
        } else if (themesNum==1) {
            setTheme(R.style.DarkTheme);
        }
        setLanguage();

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("TAG", "Config changed app controller");
        // Reapplied because a configuration change can bring back the system locale in the
        // resources.
        setLanguage();
    }

    /**
     * color is a color resource id, not a color value; it is resolved through
     * getResources().getColor.
     */
    public void setStatusBarColor(int color) {
        Window window = getWindow();

// let the window draw the system bar backgrounds:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(getResources().getColor(color));

        View decor = window.getDecorView();

        // Both branches replace the whole set of system UI visibility flags instead of adding to
        // it, and themes other than 0 or 1 leave the flags untouched.
        if (themesNum == 0) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (themesNum == 1) {
            decor.setSystemUiVisibility(8);
        }

    }
    /**
     * Builds a Locale from the stored language code, makes it the JVM default and writes it into
     * this activity's resource configuration, so strings loaded afterwards use that language.
     */
    private void setLanguage() {
        String selectedLanguage = new SharePrefs(this).getSelecteD_LANGUAGE();
        Locale locale = new Locale(selectedLanguage);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

}
