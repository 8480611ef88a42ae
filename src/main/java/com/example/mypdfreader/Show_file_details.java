/*
 * Shows the details of one file received through intent extras: name, size, location, creation
 * date and format, with an icon chosen by format. onCreate inflates the layout, applies the theme
 * index from the default shared preferences, binds the views and starts a native ad load. It then
 * sets the status bar color from themesNum and fills the text views from the extras. The back row
 * only finishes the activity.
 */
package com.example.mypdfreader;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mypdfreader.ADS.Admobs;
import com.example.mypdfreader.utils.SharePrefs;
import com.example.mypdfreader.utils.TextUtils;

public class Show_file_details extends BaseActivity {
    TextView adAreaText;
    FrameLayout adArea;

    Admobs admobs;
    TextView tv_details_name, tv_details_size, tv_details_location, tv_details_last_modified, tv_details_file_format;
    ImageView iv_details_file_icon;
    /**
     * Limit passed to TextUtils.shortenFileName for both the name and the location.
     */
    int maxLength = 30;

    TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_file_details);
        onActivityCreateSetTheme(Show_file_details.this);

        // Must run before the lines below, which use the toolbar, icon and text view fields it
        // binds.
        initializeView();
        // Values of themesNum other than 0 and 1 leave the status bar color unchanged.
        if (themesNum == 0) {
            setStatusBarColor(R.color.white);
        } else if (themesNum == 1) {
            setStatusBarColor(R.color.bgColor);
        }

        tvToolbarTitle.setText(getString(R.string.file_details));
        String fileName = getIntent().getStringExtra("fileName");
        String fileFormat = getIntent().getStringExtra("fileFormat");
        LinearLayout ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // fileFormat must be non-null, since a switch on a null String throws
        // NullPointerException; an unknown format gives resource id 0.
        int fileIconResource = getIconResource(fileFormat);
        iv_details_file_icon.setImageResource(fileIconResource);

        String shortenedName = TextUtils.shortenFileName(fileName, maxLength);

        tv_details_name.setText(shortenedName);

        // Size and date are shown exactly as received; only the name and the location are
        // shortened.
        tv_details_size.setText(getIntent().getStringExtra("fileSize"));

        String originalFileLocation = getIntent().getStringExtra("fileLocation");

        String shortenedFileLocation = TextUtils.shortenFileName(originalFileLocation, maxLength);

        tv_details_location.setText(shortenedFileLocation);
        tv_details_last_modified.setText(getIntent().getStringExtra("fileCreatedDate"));
        tv_details_file_format.setText(fileFormat);
    }


    private void initializeView() {
        iv_details_file_icon = findViewById(R.id.iv_detail_file_icon);
        tvToolbarTitle = findViewById(R.id.activity_toolbar);
        tv_details_name = findViewById(R.id.tv_details_file_name);
        tv_details_size = findViewById(R.id.tv_details_file_size);
        tv_details_location = findViewById(R.id.tv_details_file_location);
        tv_details_last_modified = findViewById(R.id.tv_details_file_last_modified);
        tv_details_file_format = findViewById(R.id.tv_details_file_formate);
        adArea = findViewById(R.id.adArea);
        adAreaText = findViewById(R.id.adAreaText);
        admobs = new Admobs(this, this);

        // Loads into adArea using the small-media native layout, with the native unit id read from
        // SharePrefs; adAreaText is passed along with the container.
        admobs.loadNativeLargeAdmob(adArea, adAreaText, R.layout.native_ad_layout_small_media, new SharePrefs(this).getDrNativeId());

    }

    /**
     * Maps doc/docx, xls/xlsx, ppt/pptx, pdf and txt to their logo drawables. Matching is exact
     * and case-sensitive, so "PDF" returns 0.
     */
    public int getIconResource(String fileFormat) {
        int fileIconResource = 0;
        switch (fileFormat) {
            case "doc":
            case "docx":
                fileIconResource = R.drawable.doc_logo_icon;
                break;

            case "xls":
            case "xlsx":
                fileIconResource = R.drawable.xls_logo_icon;
                break;

            case "ppt":
            case "pptx":
                fileIconResource = R.drawable.ppt_logo_icon;
                break;

            case "pdf":
                fileIconResource = R.drawable.pdf_logo_icon;
                break;

            case "txt":
                fileIconResource = R.drawable.txt_logo_icon;
                break;
        }
        return fileIconResource;
    }

    /**
     * Reads "myThemes" from the default shared preferences, defaulting to 0; 0 sets LiteTheme, 1
     * sets DarkTheme, and any other value changes nothing.
     */
    public void onActivityCreateSetTheme(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        int themeIndex = prefs.getInt("myThemes", 0);

        switch (themeIndex) {
            case 0: {
                activity.setTheme(R.style.LiteTheme);
                break;
            }
            case 1: {
                activity.setTheme(R.style.DarkTheme);
                break;
            }
        }
    }
}
