/*
 * Wraps the in-app purchase screen as a ViewBinding with typed references to eighteen views: texts
 * for plan names, prices and links, images for the monthly and yearly choices, their containers, a
 * scroll view, a close image and the purchase button. One of them, inAppActivity, is the root
 * RelativeLayout itself. Both inflate overloads end in bind, which searches for the other
 * seventeen by id in a fixed order. bind builds the binding only if every view is found; otherwise
 * it throws, naming the first missing id. The private constructor only stores the references, so
 * each instance is fixed to one view tree.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivityInAppPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAnytime;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final ImageView imageviewUnfilledMonthly;

  @NonNull
  public final ImageView imageviewUnfilledYearly;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout inAppActivity;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView monthlyName;

  @NonNull
  public final TextView monthlyPrice;

  /**
   * Typed as AppCompatButton, so the view with this id must be of that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton purchase;

  @NonNull
  public final RelativeLayout rlMonthly;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermAndServices;

  @NonNull
  public final TextView weeklyName;

  @NonNull
  public final TextView yearPrice;

  /**
   * Takes all eighteen views in field order plus the root; bind passes rootView for both the root
   * and inAppActivity.
   */
  private ActivityInAppPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAnytime, @NonNull ImageView crossBtn,
      @NonNull ImageView imageviewUnfilledMonthly, @NonNull ImageView imageviewUnfilledYearly,
      @NonNull RelativeLayout inAppActivity, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull TextView monthlyName,
      @NonNull TextView monthlyPrice, @NonNull AppCompatButton purchase,
      @NonNull RelativeLayout rlMonthly, @NonNull RelativeLayout rlYearly,
      @NonNull ScrollView scrollView, @NonNull TextView textView5, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermAndServices, @NonNull TextView weeklyName,
      @NonNull TextView yearPrice) {
    this.rootView = rootView;
    this.cancelAnytime = cancelAnytime;
    this.crossBtn = crossBtn;
    this.imageviewUnfilledMonthly = imageviewUnfilledMonthly;
    this.imageviewUnfilledYearly = imageviewUnfilledYearly;
    this.inAppActivity = inAppActivity;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.monthlyName = monthlyName;
    this.monthlyPrice = monthlyPrice;
    this.purchase = purchase;
    this.rlMonthly = rlMonthly;
    this.rlYearly = rlYearly;
    this.scrollView = scrollView;
    this.textView5 = textView5;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermAndServices = tvTermAndServices;
    this.weeklyName = weeklyName;
    this.yearPrice = yearPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to resolve layout attributes; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in the order of the statements below, and the first null ends the
    // block. For example, if cancel_anytime and crossBtn are found but imageview_unfilled_monthly
    // is missing, id holds R.id.imageview_unfilled_monthly at the break. None of the later views,
    // including the purchase button, is searched, and the message names only that id.
    missingId: {
      id = R.id.cancel_anytime;
      TextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.imageview_unfilled_monthly;
      ImageView imageviewUnfilledMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imageviewUnfilledMonthly == null) {
        break missingId;
      }

      id = R.id.imageview_unfilled_yearly;
      ImageView imageviewUnfilledYearly = ViewBindings.findChildViewById(rootView, id);
      if (imageviewUnfilledYearly == null) {
        break missingId;
      }

      // No search is made for this field: the root fills it, so it cannot be reported missing, but
      // a root that is not a RelativeLayout throws ClassCastException here, after the first four
      // children are found.
      RelativeLayout inAppActivity = (RelativeLayout) rootView;

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.monthly_name;
      TextView monthlyName = ViewBindings.findChildViewById(rootView, id);
      if (monthlyName == null) {
        break missingId;
      }

      id = R.id.monthly_price;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.purchase;
      // findChildViewById returns the found view typed to the variable, so a view of an unrelated
      // class under this id fails with ClassCastException rather than being reported as missing.
      AppCompatButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.rl_monthly;
      RelativeLayout rlMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthly == null) {
        break missingId;
      }

      id = R.id.rl_yearly;
      RelativeLayout rlYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlYearly == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermAndServices;
      TextView tvTermAndServices = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndServices == null) {
        break missingId;
      }

      id = R.id.weekly_name;
      TextView weeklyName = ViewBindings.findChildViewById(rootView, id);
      if (weeklyName == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views, which keeps every @NonNull field
      // non-null.
      return new ActivityInAppPurchaseBinding((RelativeLayout) rootView, cancelAnytime, crossBtn,
          imageviewUnfilledMonthly, imageviewUnfilledYearly, inAppActivity, linearLayout4,
          linearLayout5, monthlyName, monthlyPrice, purchase, rlMonthly, rlYearly, scrollView,
          textView5, tvPrivacyPolicy, tvTermAndServices, weeklyName, yearPrice);
    }
    // Runs only after a break; id then holds the one id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
