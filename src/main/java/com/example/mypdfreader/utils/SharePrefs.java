/*
 * Wraps one private SharedPreferences file holding a purchase flag, a first-launch flag, the
 * chosen language code, a button position, ad unit ids and four price strings. Each getter reads
 * its key and falls back to a default when nothing is stored: fixed literals for the flags,
 * language, position and prices, and a string resource for every ad id. Each setter writes one key
 * with apply(), so later getters see the new value at once while the disk write happens in the
 * background.
 */
package com.example.mypdfreader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.mypdfreader.R;

public class SharePrefs {
    /**
     * These static keys are public and not final, so reassigning one makes every instance read and
     * write a different preference key.
     */
    public static String DR_INTERSTITIAL_ID = "DR_INTERSTITIAL_ID";
    public static String DR_OPEN_ID = "DR_OPEN_ID";
    public static String DR_BANNER_ID = "DR_BANNER_ID";
    public static String DR_COLLAPSIBLE_ID = "DR_COLLAPSIBLE_ID";
    public static String DR_ADAPTIVE_BANNER_ID = "DR_ADAPTIVE_BANNER_ID";
    public static String DR_NATIVE_ID = "DR_NATIVE_ID";
    public static String DR_LANGUAGE_ID = "DR_LANGUAGE_ID";
    public static String DR_OB_AllDOCS_NATIVE_ID = "DR_OB_AllDOCS_NATIVE_ID";
    public static String DR_OB_PASS_NATIVE_ID = "DR_OB_PASS_NATIVE_ID";
    public static String DR_OB_WATERMARK_NATIVE_ID = "DR_OB_WATERMARK_NATIVE_ID";
    public static String DR_SPLASH_INTERSTITIAL_ID = "DR_SPLASH_INTERSTITIAL_ID";
    /**
     * Every instance, whatever Context built it, opens this same preferences file name, so all of
     * them see the same values.
     */
    private final String SHARE_PREF_NAME = "All_DOCUMENT_READER";
    private final SharedPreferences sharedPref;
    /**
     * Used only to look up default ad ids from string resources in the getters.
     */
    private final Context context;
    private String MONTHLY_REAL = "MONTHLY_REAL";
    private String YEARLY_REAL = "YEARLY_REAL";
    private String LIFETIME_REAL = "LIFETIME_REAL";
    private String LIFETIME_DISCOUNT = "LIFETIME_DISCOUNT";
    /**
     * Key names are instance fields; several setters below use this. to tell the key apart from a
     * same-named parameter that holds the value.
     */
    public String IS_APP_PURCHASE = "IS_APP_PURCHASE";
    public String Is_First_TIme = "Is_First_TIme";
    public String selecteD_LANGUAGE = "selecteD_LANGUAGE";
    public String BUTTON_POSITION = "BUTTON_POSITION";

    public SharePrefs(Context mContext) {
        sharedPref = mContext.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
        context = mContext;
    }

    public boolean getIS_APP_PURCHASE() {
        // Reads false until a true value has been stored.
        return sharedPref.getBoolean(IS_APP_PURCHASE, false);
    }

    public void setIS_APP_PURCHASE(boolean IS_APP_PURCHASE) {
        sharedPref.edit().putBoolean(this.IS_APP_PURCHASE, IS_APP_PURCHASE).apply();
    }

    public boolean getIs_First_TIme() {
        // Defaults to true, so a fresh install reports a first launch until the flag is stored as
        // false.
        return sharedPref.getBoolean(Is_First_TIme, true);
    }

    public void setIs_First_TIme(boolean is_First_TIme) {
        sharedPref.edit().putBoolean(Is_First_TIme, is_First_TIme).apply();
    }

    public String getSelecteD_LANGUAGE() {
        // Returns "en" when no language code has been saved.
        return sharedPref.getString(selecteD_LANGUAGE, "en");
    }

    public void setSelecteD_LANGUAGE(String selecteD_LANGUAGE) {
        // this.selecteD_LANGUAGE is the key field; the bare name is the parameter being stored.
        sharedPref.edit().putString(this.selecteD_LANGUAGE, selecteD_LANGUAGE).apply();
    }

    public String getDrInterstitialId() {
        // The resource default is looked up on every call, even when a stored id exists, and a
        // stored id always takes precedence over it.
        return sharedPref.getString(DR_INTERSTITIAL_ID, context.getResources().getString(R.string.dr_interstitial));
    }

    public void setDrInterstitialId(String dr_INTERSTITIAL_ID) {
        sharedPref.edit().putString(DR_INTERSTITIAL_ID, dr_INTERSTITIAL_ID).apply();
    }

    public String getDrOpenId() {
        return sharedPref.getString(DR_OPEN_ID, context.getResources().getString(R.string.dr_open_ad));
    }

    public void setDrOpenId(String DR_OPEN_ID) {
        // DR_OPEN_ID is static, so this.DR_OPEN_ID still reaches the shared key while the
        // parameter supplies the value.
        sharedPref.edit().putString(this.DR_OPEN_ID, DR_OPEN_ID).apply();
    }

    public String getDrBannerId() {
        // Falls back to the dr_adaptive_banner resource, a different one from the
        // dr_adaptive_banner_id default used by getDrAdaptiveBannerId.
        return sharedPref.getString(DR_BANNER_ID, context.getResources().getString(R.string.dr_adaptive_banner));
    }

    public void setDrBannerId(String DR_BANNER_ID) {
        sharedPref.edit().putString(this.DR_BANNER_ID, DR_BANNER_ID).apply();
    }

    public String getDrCollapsibleId() {
        return sharedPref.getString(DR_COLLAPSIBLE_ID, context.getResources().getString(R.string.dr_collapsible_banner));
    }

    public void setDrCollapsibleId(String dr_COLLAPSIBLE_ID) {
        // Passing null removes the key, so the getter returns the resource default again.
        sharedPref.edit().putString(DR_COLLAPSIBLE_ID, dr_COLLAPSIBLE_ID).apply();
    }


    public String getDrAdaptiveBannerId(){
        return sharedPref.getString(DR_ADAPTIVE_BANNER_ID, context.getResources().getString(R.string.dr_adaptive_banner_id));
    }

    public void setDrAdaptiveBannerId(String DR_ADAPTIVE_BANNER_ID) {
        sharedPref.edit().putString(this.DR_ADAPTIVE_BANNER_ID, DR_ADAPTIVE_BANNER_ID).apply();
    }


    public String getDrNativeId() {
        return sharedPref.getString(DR_NATIVE_ID, context.getResources().getString(R.string.dr_native_id));
    }

    public void setDrNativeId(String dr_NATIVE_ID) {
        sharedPref.edit().putString(DR_NATIVE_ID, dr_NATIVE_ID).apply();
    }

    public String getDrLanguageId() {
        return sharedPref.getString(DR_LANGUAGE_ID, context.getResources().getString(R.string.dr_language_id));
    }

    public void setDrLanguageId(String dr_LANGUAGE_ID) {
        sharedPref.edit().putString(DR_LANGUAGE_ID, dr_LANGUAGE_ID).apply();
    }

    public String getDR_OB_AllDOCS_NATIVE_ID() {
        return sharedPref.getString(DR_OB_AllDOCS_NATIVE_ID, context.getResources().getString(R.string.dr_ob_alldocs_native_id));
    }

    public void setDR_OB_AllDOCS_NATIVE_ID(String DR_OB_AllDOCS_NATIVE_ID) {
        sharedPref.edit().putString(this.DR_OB_AllDOCS_NATIVE_ID, DR_OB_AllDOCS_NATIVE_ID).apply();
    }

    public String getDrObPassNativeId() {
        return sharedPref.getString(DR_OB_PASS_NATIVE_ID, context.getResources().getString(R.string.dr_ob_password_native_id));
    }

    public void setDrObPassNativeId(String dr_OB_PASS_NATIVE_ID) {
        sharedPref.edit().putString(DR_OB_PASS_NATIVE_ID, dr_OB_PASS_NATIVE_ID).apply();
    }

    public String getDrObWatermarkNativeId() {
        return sharedPref.getString(DR_OB_WATERMARK_NATIVE_ID, context.getResources().getString(R.string.dr_ob_watermark_native_id));
    }

    public void setDrObWatermarkNativeId(String dr_OB_WATERMARK_NATIVE_ID) {
        sharedPref.edit().putString(DR_OB_WATERMARK_NATIVE_ID, dr_OB_WATERMARK_NATIVE_ID).apply();
    }


    public String getDrSplashInterstitialId() {
        return sharedPref.getString(DR_SPLASH_INTERSTITIAL_ID, context.getResources().getString(R.string.dr_splash_interstitial));
    }

    public void setDrSplashInterstitialId(String DR_SPLASH_INTERSTITIAL_ID) {
        sharedPref.edit().putString(this.DR_SPLASH_INTERSTITIAL_ID, DR_SPLASH_INTERSTITIAL_ID).apply();
    }

    public int getBUTTON_POSITION() {
        // Returns 0 when no position has been saved.
        return sharedPref.getInt(BUTTON_POSITION, 0);
    }

    public void setBUTTON_POSITION(int BUTTON_POSITION) {
        sharedPref.edit().putInt(this.BUTTON_POSITION, BUTTON_POSITION).apply();
    }

    public String getMONTHLY_REAL(){
        // Price strings are returned exactly as stored, with these literals only as fallbacks
        // before anything is saved; nothing here parses them as numbers.
        return sharedPref.getString(MONTHLY_REAL, "$0.99");
    }
    public String getYEARLY_REAL(){
        return sharedPref.getString(YEARLY_REAL, "$39.99");
    }
    public String getLIFETIME_REAL(){
        return sharedPref.getString(LIFETIME_REAL, "$60");
    }
    public String getLIFETIME_DISCOUNT(){
        return sharedPref.getString(LIFETIME_DISCOUNT, "$40");
    }

    /**
     * Each price setter overwrites only its own key and leaves the other prices untouched.
     */
    public void setMONTHLY_REAL(String dr_MONTHLY_REAL) {
        sharedPref.edit().putString(MONTHLY_REAL, dr_MONTHLY_REAL).apply();
    }
    public void setYEARLY_REAL(String dr_YEARLY_REAL) {
        sharedPref.edit().putString(YEARLY_REAL, dr_YEARLY_REAL).apply();
    }

    public void setLIFETIME_REAL(String dr_LIFETIME_REAL) {
        sharedPref.edit().putString(LIFETIME_REAL, dr_LIFETIME_REAL).apply();
    }

    public void setLIFETIME_DISCOUNT(String dr_LIFETIME_DISCOUNT) {
        sharedPref.edit().putString(LIFETIME_DISCOUNT, dr_LIFETIME_DISCOUNT).apply();
    }
}
