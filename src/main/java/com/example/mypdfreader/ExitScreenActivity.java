/*
 * Shows the exit choice under a native ad that uses the exit layout and the native ad id from
 * SharePrefs; purchased users see neither the ad nor its placeholder.
 */
package com.example.mypdfreader;

import android.os.Bundle;
import android.view.View;

import com.example.mypdfreader.ADS.Admobs;
import com.example.mypdfreader.databinding.ActivityExitScreenBinding;
import com.example.mypdfreader.utils.SharePrefs;

/**
 * Opened by MainActivity's back. Exit closes every activity of the task; Cancel returns to the
 * screen below.
 */
public class ExitScreenActivity extends BaseActivity {
    ActivityExitScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExitScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The ad arrives asynchronously and replaces adArea's contents; the placeholder text stays
        // visible until then, or reappears if loading fails.
        new Admobs(this, this).loadNativeLargeAdmob(binding.adArea, binding.adAreaText, R.layout.native_ad_exit, new SharePrefs(this).getDrNativeId());

        binding.llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        binding.llCancelExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
