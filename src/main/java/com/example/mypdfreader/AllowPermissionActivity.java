/*
 * Whatever the user decides, both return paths open MainActivity and finish this screen, so a
 * denial is not handled here. The two request codes tell the settings-page return apart from the
 * runtime-permission dialog's answer.
 */
package com.example.mypdfreader;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.example.mypdfreader.databinding.ActivityAllowPermissionBinding;

/**
 * Last onboarding step: the button asks for storage access the way MainActivity does (all-files
 * access from Android 11, read/write before), then opens MainActivity, which asks again itself
 * while access is missing.
 */
public class AllowPermissionActivity extends BaseActivity {
    /**
     * The two request codes only need to differ from each other within this activity.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final int MANAGE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 101;
    ActivityAllowPermissionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllowPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llAllowMainActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askStoragePermission();
            }
        });
    }

    private void askStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If access is already granted, the settings page is skipped entirely.
            if (Environment.isExternalStorageManager()) {
                openMainActivity();
                return;
            }
            try {
                // This is the per-app settings page, addressed by a package: URI. If a device has
                // no activity for it, startActivityForResult throws and the catch falls back to
                // the general all-files access page.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, MANAGE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
            } catch (Exception e) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION),
                        MANAGE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
            }
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Access is not re-checked here: MainActivity opens whether the user granted it or backed
        // out.
        if (requestCode == MANAGE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            openMainActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MainActivity also opens when grantResults holds denials or is empty after a cancelled
        // dialog.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            openMainActivity();
        }
    }

    private void openMainActivity() {
        startActivity(new Intent(AllowPermissionActivity.this, MainActivity.class));
        // Finishing removes this screen from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }
}
