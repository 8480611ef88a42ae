/*
 * Binds the drawable_resource_manu layout, rooted at a ScrollView, to typed references for 23
 * child views: ImageViews, one Switch, two LinearLayouts and RelativeLayouts. inflate builds the
 * tree and hands its root to bind, and bind can also wrap an existing view. bind checks the
 * children one at a time in field order and builds the binding only when all 23 are present.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers never get a
 * partly filled binding.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class DrawableResourceManuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView darkModeIcon;

  /**
   * The only Switch here. Every other field is an ImageView, a LinearLayout or a RelativeLayout.
   */
  @NonNull
  public final Switch darkModeSwitch;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final LinearLayout llDrawableResource;

  @NonNull
  public final LinearLayout llInAppPurchase;

  @NonNull
  public final ImageView otherApps;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final ImageView rateUsIcon;

  @NonNull
  public final ImageView recyleBinIcon;

  @NonNull
  public final RelativeLayout rlDarkModeText;

  @NonNull
  public final RelativeLayout rlFavouriteShow;

  @NonNull
  public final RelativeLayout rlFeedbackView;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlOtherApps;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final RelativeLayout rlRecyleBin;

  @NonNull
  public final RelativeLayout rlShareApp;

  @NonNull
  public final RelativeLayout rlShowHistory;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final ImageView showRecentIcon;

  @NonNull
  public final ImageView starredIcon;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DrawableResourceManuBinding(@NonNull ScrollView rootView,
      @NonNull ImageView darkModeIcon, @NonNull Switch darkModeSwitch,
      @NonNull ImageView feedbackIcon, @NonNull ImageView languageIcon,
      @NonNull LinearLayout llDrawableResource, @NonNull LinearLayout llInAppPurchase,
      @NonNull ImageView otherApps, @NonNull ImageView privacyPolicyIcon,
      @NonNull ImageView rateUsIcon, @NonNull ImageView recyleBinIcon,
      @NonNull RelativeLayout rlDarkModeText, @NonNull RelativeLayout rlFavouriteShow,
      @NonNull RelativeLayout rlFeedbackView, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlOtherApps, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlRateUs, @NonNull RelativeLayout rlRecyleBin,
      @NonNull RelativeLayout rlShareApp, @NonNull RelativeLayout rlShowHistory,
      @NonNull ImageView shareAppIcon, @NonNull ImageView showRecentIcon,
      @NonNull ImageView starredIcon) {
    this.rootView = rootView;
    this.darkModeIcon = darkModeIcon;
    this.darkModeSwitch = darkModeSwitch;
    this.feedbackIcon = feedbackIcon;
    this.languageIcon = languageIcon;
    this.llDrawableResource = llDrawableResource;
    this.llInAppPurchase = llInAppPurchase;
    this.otherApps = otherApps;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.rateUsIcon = rateUsIcon;
    this.recyleBinIcon = recyleBinIcon;
    this.rlDarkModeText = rlDarkModeText;
    this.rlFavouriteShow = rlFavouriteShow;
    this.rlFeedbackView = rlFeedbackView;
    this.rlLanguage = rlLanguage;
    this.rlOtherApps = rlOtherApps;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRateUs = rlRateUs;
    this.rlRecyleBin = rlRecyleBin;
    this.rlShareApp = rlShareApp;
    this.rlShowHistory = rlShowHistory;
    this.shareAppIcon = shareAppIcon;
    this.showRecentIcon = showRecentIcon;
    this.starredIcon = starredIcon;
  }

  /**
   * Typed as ScrollView rather than View, so callers can use scrolling methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawableResourceManuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawableResourceManuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so that inflate returns the layout root. Attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.drawable_resource_manu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawableResourceManuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById visits each child of the ScrollView and calls findViewById on it, so
      // views nested at any depth are found, but the root itself is not.
      id = R.id.dark_mode_icon;
      ImageView darkModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (darkModeIcon == null) {
        break missingId;
      }

      id = R.id.dark_mode_switch;
      // Assigned as a Switch, so a view with this id but of another class throws
      // ClassCastException rather than being treated as missing.
      Switch darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      // Both LinearLayouts are required like every other view. If either is dropped from the
      // layout, every bind call fails.
      id = R.id.ll_drawable_resource;
      LinearLayout llDrawableResource = ViewBindings.findChildViewById(rootView, id);
      if (llDrawableResource == null) {
        break missingId;
      }

      id = R.id.ll_in_app_purchase;
      LinearLayout llInAppPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llInAppPurchase == null) {
        break missingId;
      }

      id = R.id.other_apps;
      ImageView otherApps = ViewBindings.findChildViewById(rootView, id);
      if (otherApps == null) {
        break missingId;
      }

      // Order decides the error. If privacy_policy_icon and rl_share_app were both missing, the
      // message would name privacy_policy_icon, since it is checked earlier.
      id = R.id.privacy_policy_icon;
      ImageView privacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.rate_us_icon;
      ImageView rateUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateUsIcon == null) {
        break missingId;
      }

      id = R.id.recyle_bin_icon;
      ImageView recyleBinIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyleBinIcon == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same rule: a null result ends the block at once, and
      // later ids are never checked.
      id = R.id.rl_dark_mode_text;
      RelativeLayout rlDarkModeText = ViewBindings.findChildViewById(rootView, id);
      if (rlDarkModeText == null) {
        break missingId;
      }

      id = R.id.rl_favourite_show;
      RelativeLayout rlFavouriteShow = ViewBindings.findChildViewById(rootView, id);
      if (rlFavouriteShow == null) {
        break missingId;
      }

      id = R.id.rl_feedback_view;
      RelativeLayout rlFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackView == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_other_apps;
      RelativeLayout rlOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherApps == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_rate_us;
      RelativeLayout rlRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rlRateUs == null) {
        break missingId;
      }

      // The id is spelled recyle here, matching the field and the lookup of recyle_bin_icon above.
      // The lookup only succeeds when the layout uses the same spelling.
      id = R.id.rl_recyle_bin;
      RelativeLayout rlRecyleBin = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyleBin == null) {
        break missingId;
      }

      id = R.id.rl_share_app;
      RelativeLayout rlShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.rl_show_history;
      RelativeLayout rlShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlShowHistory == null) {
        break missingId;
      }

      id = R.id.share_app_icon;
      ImageView shareAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareAppIcon == null) {
        break missingId;
      }

      id = R.id.show_recent_icon;
      ImageView showRecentIcon = ViewBindings.findChildViewById(rootView, id);
      if (showRecentIcon == null) {
        break missingId;
      }

      // This is the last check. Getting past it means all 23 children were found.
      id = R.id.starred_icon;
      ImageView starredIcon = ViewBindings.findChildViewById(rootView, id);
      if (starredIcon == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new DrawableResourceManuBinding((ScrollView) rootView, darkModeIcon, darkModeSwitch,
          feedbackIcon, languageIcon, llDrawableResource, llInAppPurchase, otherApps,
          privacyPolicyIcon, rateUsIcon, recyleBinIcon, rlDarkModeText, rlFavouriteShow,
          rlFeedbackView, rlLanguage, rlOtherApps, rlPrivacyPolicy, rlRateUs, rlRecyleBin,
          rlShareApp, rlShowHistory, shareAppIcon, showRecentIcon, starredIcon);
    }
    // id still holds the failing lookup's value at this point. For example, a missing starred_icon
    // gives a resource name ending in id/starred_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
