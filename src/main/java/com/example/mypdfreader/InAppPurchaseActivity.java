/*
 * Builds the billing helper, starts its connection and product query, fills the price labels from
 * stored values and marks the monthly plan. selectPlan changes the radio images and yearlySelected
 * together, and the purchase button reads that flag to pick the product id.
 */
package com.example.mypdfreader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.example.mypdfreader.ADS.BillingClass;
import com.example.mypdfreader.databinding.ActivityInAppPurchaseBinding;
import com.example.mypdfreader.utils.SharePrefs;

/**
 * Premium screen: monthly and yearly plans at the prices SharePrefs holds, one selected at a
 * time; Purchase hands the selected plan to BillingClass, which records a completed purchase
 * (the store's answer). Nothing here unlocks premium by itself.
 */
public class InAppPurchaseActivity extends BaseActivity {
    ActivityInAppPurchaseBinding binding;
    BillingClass billingClass;
    boolean yearlySelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInAppPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        billingClass = new BillingClass(this, this);
        // The query runs asynchronously and writes prices into SharePrefs later. The labels set
        // just below therefore show whatever SharePrefs already holds, and they are not refreshed
        // when new prices arrive.
        billingClass.monthlyAndYearlyPrice();

        SharePrefs sharePrefs = new SharePrefs(this);
        binding.monthlyPrice.setText(sharePrefs.getMONTHLY_REAL());
        binding.yearPrice.setText(sharePrefs.getYEARLY_REAL());
        selectPlan(false);

        binding.rlMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlan(false);
            }
        });
        binding.rlYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlan(true);
            }
        });
        binding.purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored, so a tap before the product query returns, or
                // when the store gave no such plan, does nothing visible.
                billingClass.purchase(yearlySelected ? BillingClass.YEARLY_PLAN : BillingClass.MONTHLY_PLAN);
            }
        });
        binding.crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Privacy policy and terms share one listener and open the same page through ACTION_VIEW.
        View.OnClickListener openPolicy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-developer/home")));
            }
        };
        binding.tvPrivacyPolicy.setOnClickListener(openPolicy);
        binding.tvTermAndServices.setOnClickListener(openPolicy);
    }

    /**
     * Keeps the flag and both radio images in step; onCreate picks monthly as the default.
     */
    private void selectPlan(boolean yearly) {
        yearlySelected = yearly;
        binding.imageviewUnfilledMonthly.setImageResource(yearly ? android.R.drawable.radiobutton_off_background : android.R.drawable.radiobutton_on_background);
        binding.imageviewUnfilledYearly.setImageResource(yearly ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
    }
}
