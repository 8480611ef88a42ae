/*
 * Runs the app's main screen: a tabbed pager with three file pages, a navigation drawer, a search
 * bar and a row of file-type filter buttons, plus the storage permission flow and an in-app update
 * check. onCreate finds the views, starts the notification, update, ad and storage permission
 * requests, and builds the pager adapter 50 ms later; the search, filter and drawer handlers all
 * depend on that adapter existing. Search text is lowercased and sent to whichever page is
 * current, if it is Searchable. The storage permission dialog is tracked in permissionDialog and
 * is closed again from onResume, onActivityResult and onRequestPermissionsResult once access is
 * granted. Switching the theme saves its index and restarts the activity.
 */
package com.example.mypdfreader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mypdfreader.ADS.Admobs;
import com.example.mypdfreader.instance.Searchable;
import com.example.mypdfreader.utils.SharePrefs;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Extends BaseActivity, which supplies themesNum, themeEditor, themeStyle and setStatusBarColor
 * used below.
 */
public class MainActivity extends BaseActivity {
    /**
     * Static, so its value is shared by every instance and survives the restart that a theme
     * change causes.
     */
    public static int adCounter = 1;
    /**
     * Holds one of "all", "pdf", "doc", "ppt", "xls" or "txt"; only the filter button handlers
     * write it.
     */
    String currentFileType = "all";
    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    RelativeLayout nav_drawer_icon, searchIcon, searchLayout, collapsibleAddView, rl_show_history, rl_favorities, rl_recycle_bin, rl_share_app, rl_pirvacy_policy, rl_rate_us, rl_feedback, rl_other_apps
            , rl_loading_lottie, rlLanguage;
    TextView titleText, collapsibleTextArea, allDocumentsText, pdfText, docText, pptText, xlsText, txtText;
    EditText searchInput;
    /**
     * Set by enterSearchMode and cleared by exitSearchMode; the text watcher, tab listener, filter
     * buttons and back handling all check it.
     */
    boolean isSearchMode = false;
    LinearLayout ll_inAppPurchase, nav_drawer_menu;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;
    Toolbar navToolbar;
    FileManager fileManager = new FileManager();
    Switch rl_dark_mode;
    SharedPreferences sharedPreferences;
    HorizontalScrollView horizontalScrollView;
    ImageButton allDocumentsImageButton, pdfImageButton, docImageButton, pptImageButton, xlsImageButton, txtImageButton;
    View leftShadowView, rightShadowView;
    AppUpdateManager appUpdateManager;
    /**
     * Request code for the pre-Android 11 runtime request of both storage permissions;
     * onRequestPermissionsResult handles only this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Request code for the all-files-access settings screen; onActivityResult checks for it.
     */
    private static final int MANAGE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 101;
    // Track permission dialog state
    private AlertDialog permissionDialog;

    /**
     * Runs again when the user returns from the settings screen or the system permission prompt.
     * If access was granted there, the dialog that is still showing gets closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Dismiss dialog if permission is granted while app is in background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                dismissPermissionDialog();
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                dismissPermissionDialog();
            }
        }
    }

    /**
     * The order matters here. Views must be found before any listener is set on them.
     * viewPagerAdapter stays null until the delayed runnable runs, so the search and filter
     * handlers depend on that runnable having already run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Clears the first-launch flag each time this screen is created.
        new SharePrefs(MainActivity.this).setIs_First_TIme(false);

        // Values other than 0 and 1 leave the status bar colour as it is.
        if (themesNum == 0) {
            setStatusBarColor(R.color.bgWhiteColor);
        } else if (themesNum == 1) {
            setStatusBarColor(R.color.bgColor);
        }
        initializeView();
        onActivityCreateSetTheme(MainActivity.this);
        requestPermission();
        checkForUpdate();
        loadAd();

        // Start permission flow
        checkPermission();
        filterScrollView();
        navDrawer();
        searchItem();
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Builds the pages 50 ms after creation and then hides the loading overlay. Page order is
        // All_Files at 0, Recent_Files at 1 and Starred at 2. The drawer's history and favourites
        // rows and exitSearchMode rely on these indices.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
                viewPagerAdapter.add(new All_Files(), getString(R.string.view_all));
                viewPagerAdapter.add(new Recent_Files(), getString(R.string.recent));
                viewPagerAdapter.add(new Starred(), getString(R.string.starred));
                // filterButtons must run after the adapter exists, because its initial
                // performClick calls viewPagerAdapter.setFragmentTitle.
                filterButtons();
                viewPager.setAdapter(viewPagerAdapter);
                rl_loading_lottie.setVisibility(View.GONE);
            }
        }, 50);
        if (getSupportActionBar() != null) {
            setSupportActionBar(navToolbar);
        }

        // Runs before the adapter is attached. TabLayout listens for the pager's adapter change,
        // so the tabs are filled once setAdapter runs in the delayed runnable.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the field fires the text watcher with an empty query, which resets the
                // search before the user moves on.
                if (isSearchMode) {
                    searchInput.setText("");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // The purchase row in the drawer is hidden once the purchase flag is stored as true.
        if (new SharePrefs(MainActivity.this).getIS_APP_PURCHASE()) {
            ll_inAppPurchase.setVisibility(View.GONE);
        } else {
            ll_inAppPurchase.setVisibility(View.VISIBLE);
        }


        rlLanguage = findViewById(R.id.rl_language);
        rlLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SelectLanguageActivity.class);
                startActivity(intent);
            }
        });


    }


    /**
     * Only looks up views and creates the drawer toggle. It must run before navDrawer, searchItem,
     * filterScrollView and the toggle calls in onCreate, which all use these fields.
     */
    private void initializeView() {
        // Opens a private preferences file named "ButtonPrefs"; it is separate from the SharePrefs
        // store that the filter buttons write.
        sharedPreferences = getSharedPreferences("ButtonPrefs", MODE_PRIVATE);
        drawerLayout = findViewById(R.id.drawerLayout);
        nav_drawer_icon = findViewById(R.id.menu_icon);
        titleText = findViewById(R.id.title_text);
        searchIcon = findViewById(R.id.search_icon);
        searchInput = findViewById(R.id.search_input);
        searchLayout = findViewById(R.id.rl_search_tool_bar);
        rl_loading_lottie = findViewById(R.id.rl_loading_lottie);
        ll_inAppPurchase = findViewById(R.id.ll_in_app_purchase);
        nav_drawer_menu = findViewById(R.id.ll_drawable_resource);
        rl_dark_mode = findViewById(R.id.dark_mode_switch);
        rl_show_history = findViewById(R.id.rl_show_history);
        rl_favorities = findViewById(R.id.rl_favourite_show);
        rl_recycle_bin = findViewById(R.id.rl_recyle_bin);
        rl_share_app = findViewById(R.id.rl_share_app);
        rl_pirvacy_policy = findViewById(R.id.rl_privacy_policy);
        rl_rate_us = findViewById(R.id.rl_rate_us);
        rl_feedback = findViewById(R.id.rl_feedback_view);
        rl_other_apps = findViewById(R.id.rl_other_apps);
        allDocumentsImageButton = findViewById(R.id.ib_all_doc_filter);
        pdfImageButton = findViewById(R.id.ib_pdf_filter);
        docImageButton = findViewById(R.id.ib_doc_filter);
        pptImageButton = findViewById(R.id.ib_ppt_filter);
        xlsImageButton = findViewById(R.id.ib_xls_filter);
        txtImageButton = findViewById(R.id.ib_txt_filter);
        allDocumentsText = findViewById(R.id.text_ALL_DOC);
        pdfText = findViewById(R.id.text_PDF);
        docText = findViewById(R.id.text_DOC);
        pptText = findViewById(R.id.text_PPT);
        xlsText = findViewById(R.id.text_XLS);
        txtText = findViewById(R.id.text_TXT);
        collapsibleAddView = findViewById(R.id.collapsibleAddView);
        collapsibleTextArea = findViewById(R.id.collapsibleTextArea);
        leftShadowView = findViewById(R.id.left_shadow_view);
        rightShadowView = findViewById(R.id.right_shadow_view);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        viewPager = findViewById(R.id.viewpager);
        navToolbar = findViewById(R.id.nav_toolbar);
        tabLayout = findViewById(R.id.tab_layout);
        toggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, R.string.open, R.string.close);
    }

    /**
     * Wires every drawer row. Most rows close the drawer after acting, so returning to this screen
     * shows the content rather than the menu.
     */
    private void navDrawer() {
        // Reads the same "myThemes" key that applyingThemes writes and onActivityCreateSetTheme
        // reads; 1 means dark.
        int theme = PreferenceManager.getDefaultSharedPreferences(this).getInt("myThemes", 0);
        nav_drawer_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the drawer is open, toggle open or close based on its current state
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START); // Close the drawer if it's open
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);  // Open the drawer if it's closed
                }
            }
        });
        ll_inAppPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, InAppPurchaseActivity.class);
                startActivity(intent);
            }
        });
        // The empty listener makes the drawer panel clickable, so taps on blank areas of the menu
        // are consumed instead of reaching the views beneath it.
        nav_drawer_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Set before the change listener is attached, so restoring the saved state does not
        // trigger a theme change and restart.
        rl_dark_mode.setChecked(theme == 1);
        rl_dark_mode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int themeRes = isChecked ? R.style.DarkTheme : R.style.LiteTheme;
                // Maps checked to DarkTheme with index 1 and unchecked to LiteTheme with index 0.
                // applyingThemes then finishes this instance.
                applyingThemes(themeRes, isChecked ? 1 : 0);
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        rl_show_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is the Recent_Files page added in onCreate.
                viewPager.setCurrentItem(1);
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        rl_favorities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 is the Starred page added in onCreate.
                viewPager.setCurrentItem(2);
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        rl_recycle_bin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ActivityRecyclerBin.class);
                startActivity(intent);
                drawerLayout.close();
            }
        });
        rl_share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store link is built from this app's own package name. Any exception, such as
                // no app able to handle ACTION_SEND, is shown as a toast made of the error string
                // followed by the exception message.
                try {
                    final String appPackageName = getPackageName();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String shareMessage = "Check out the App at: ";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + appPackageName;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, getString(R.string.error) + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Runs whether the share succeeded or failed.
                drawerLayout.close();
            }
        });
        rl_pirvacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-developer/home"));
                startActivity(intent);
                drawerLayout.close();
            }
        });
        rl_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh dialog on each tap; nothing keeps a reference to it after it is
                // shown.
                Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.feedback_dialog);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                int marginDp = 30;
                // Converts 30 dp to pixels and rounds by adding 0.5 before truncating. At density
                // 2.0 this gives 60.5, truncated to 60; at density 2.75 it gives 83.
                int marginPx = (int) ((marginDp * getResources().getDisplayMetrics().density) + 0.5f);
                CardView cardView = dialog.findViewById(R.id.rate_us_dialog);
                // The cast assumes the card's parent in feedback_dialog is a FrameLayout; any
                // other parent type would throw ClassCastException here.
                FrameLayout.LayoutParams cardViewParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                cardViewParams.setMarginStart(marginPx);
                cardViewParams.setMarginEnd(marginPx);
                // The window spans the full width, and the card's start and end margins supply the
                // 30 dp inset on each side.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
                ImageButton rating_close = dialog.findViewById(R.id.ib_finish);
                LinearLayout rate_us = dialog.findViewById(R.id.ll_rate_us);
                rating_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The drawer is closed as the dialog opens, so dismissing the dialog returns to
                // the content.
                drawerLayout.close();
                rate_us.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the store app's market: scheme first. If no app handles it, the
                        // same listing opens through the web URL.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (android.content.ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send intent is limited to a single mail app package and wrapped in a
                // chooser. If no activity can take it, the ActivityNotFoundException is caught and
                // nothing is shown.
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                emailIntent.setType("text/html");
                emailIntent.setPackage("com.google.android.gm");
                drawerLayout.close();
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail"));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });
        rl_other_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
                drawerLayout.close();
            }
        });
    }

    /**
     * Only the search icon starts search mode. The watcher ignores text changes while search mode
     * is off, so setting the field from code outside search does nothing.
     */
    private void searchItem() {
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSearchMode) {
                    enterSearchMode();
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isSearchMode) {
                    // Lowercased here, so the pages receive only lowercase queries; an empty
                    // string is passed through as well.
                    final String query = s.toString().toLowerCase();
                    // Reads viewPagerAdapter, which is null until the delayed setup in onCreate
                    // has run.
                    Fragment currentFragment = viewPagerAdapter.getItem(viewPager.getCurrentItem());
                    // Pages that do not implement Searchable are skipped, and the typed text has
                    // no effect on them.
                    if (currentFragment instanceof Searchable) {
                        ((Searchable) currentFragment).performSearch(query);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Controls the edge shadows of the filter row and hides both 500 ms after a scroll burst
     * begins.
     */
    private void filterScrollView() {
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // True while a hide is pending, so later scroll events in the same burst do not push
            // the hide back.
            private boolean isHiding = false;
            private Handler handler = new Handler();
            // Hides both shadows and re-arms the listener, so the next scroll event schedules a
            // new hide.
            private Runnable hideShadowRunnable = new Runnable() {
                @Override
                public void run() {
                    leftShadowView.setVisibility(View.INVISIBLE);
                    rightShadowView.setVisibility(View.INVISIBLE);
                    isHiding = false;
                }
            };

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the start of the row, only the left shadow shows. At the end, only the right
                // shadow shows. Anywhere in between, neither shows.
                if (scrollX == 0) {
                    leftShadowView.setVisibility(View.VISIBLE);
                    rightShadowView.setVisibility(View.INVISIBLE);
                } else if (scrollX >= horizontalScrollView.getChildAt(0).getWidth() - horizontalScrollView.getWidth()) {
                    rightShadowView.setVisibility(View.VISIBLE);
                    leftShadowView.setVisibility(View.INVISIBLE);
                } else {
                    leftShadowView.setVisibility(View.INVISIBLE);
                    rightShadowView.setVisibility(View.INVISIBLE);
                }
                // Only the first event of a burst schedules the hide, so the shadows disappear 500
                // ms after scrolling starts even if scrolling continues.
                if (!isHiding) {
                    isHiding = true;
                    handler.removeCallbacks(hideShadowRunnable);
                    handler.postDelayed(hideShadowRunnable, 500);
                }
            }
        });
    }

    // Sets up the file type filter buttons and saves the selected button position
    private void filterButtons() {
        // Resolves the theme's blackColor attribute once, following references. typedValue.data is
        // used as a colour int, which holds only if the attribute resolves to a colour value.
        // Every handler below captures this one value.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.blackColor, typedValue, true);
        int color = typedValue.data;

        // Each filter handler repeats one pattern. It stores its position (0 to 5) through
        // SharePrefs, sets the first tab's title, records currentFileType, gives its own label the
        // selected colour and the stroke background while resetting the other five, and leaves
        // search mode if it is on.
        allDocumentsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonPosition = 0;
                new SharePrefs(MainActivity.this.getApplicationContext()).setBUTTON_POSITION(buttonPosition);
                // Only the all-documents filter titles the first tab with view_all; the five type
                // filters all title it with the string all.
                viewPagerAdapter.setFragmentTitle(0, getString(R.string.view_all));
                currentFileType = "all";
                int selectedColor = Color.parseColor("#E54444");
                allDocumentsText.setTextColor(selectedColor);
                pdfText.setTextColor(color);
                docText.setTextColor(color);
                pptText.setTextColor(color);
                xlsText.setTextColor(color);
                txtText.setTextColor(color);
                allDocumentsImageButton.setBackgroundResource(R.drawable.pdf_stroke_logo);
                pdfImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                docImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pptImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                xlsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                txtImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                if (isSearchMode) {
                    exitSearchMode();
                }
            }
        });
        // Fires once during setup to select the all-documents filter by default. At this point the
        // other five buttons have no listeners yet, which does not matter because only this
        // handler runs.
        allDocumentsImageButton.performClick();
        // Position 1 means PDF.
        pdfImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonPositionPdf = 1;
                new SharePrefs(MainActivity.this.getApplicationContext()).setBUTTON_POSITION(buttonPositionPdf);
                viewPagerAdapter.setFragmentTitle(0, getString(R.string.all));
                currentFileType = "pdf";
                int selectedColor = Color.parseColor("#E54444");
                allDocumentsText.setTextColor(color);
                pdfText.setTextColor(selectedColor);
                docText.setTextColor(color);
                pptText.setTextColor(color);
                xlsText.setTextColor(color);
                txtText.setTextColor(color);
                allDocumentsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                docImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pptImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                xlsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                txtImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pdfImageButton.setBackgroundResource(R.drawable.pdf_stroke_logo);
                if (isSearchMode) {
                    exitSearchMode();
                }
            }
        });
        // Position 2 means DOC.
        docImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonPositionDoc = 2;
                new SharePrefs(MainActivity.this.getApplicationContext()).setBUTTON_POSITION(buttonPositionDoc);
                viewPagerAdapter.setFragmentTitle(0, getString(R.string.all));
                currentFileType = "doc";
                int selectedColor = Color.parseColor("#E54444");
                allDocumentsText.setTextColor(color);
                pdfText.setTextColor(color);
                docText.setTextColor(selectedColor);
                pptText.setTextColor(color);
                xlsText.setTextColor(color);
                txtText.setTextColor(color);
                allDocumentsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pdfImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pptImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                xlsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                txtImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                docImageButton.setBackgroundResource(R.drawable.pdf_stroke_logo);
                if (isSearchMode) {
                    exitSearchMode();
                }
            }
        });
        // Position 3 means PPT.
        pptImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonPositionPpt = 3;
                new SharePrefs(MainActivity.this.getApplicationContext()).setBUTTON_POSITION(buttonPositionPpt);
                viewPagerAdapter.setFragmentTitle(0, getString(R.string.all));
                currentFileType = "ppt";
                int selectedColor = Color.parseColor("#E54444");
                allDocumentsText.setTextColor(color);
                pdfText.setTextColor(color);
                docText.setTextColor(color);
                pptText.setTextColor(selectedColor);
                xlsText.setTextColor(color);
                txtText.setTextColor(color);
                allDocumentsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                docImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pdfImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                xlsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                txtImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pptImageButton.setBackgroundResource(R.drawable.pdf_stroke_logo);
                if (isSearchMode) {
                    exitSearchMode();
                }
            }
        });
        // Position 4 means XLS.
        xlsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonPositionXls = 4;
                new SharePrefs(MainActivity.this.getApplicationContext()).setBUTTON_POSITION(buttonPositionXls);
                viewPagerAdapter.setFragmentTitle(0, getString(R.string.all));
                currentFileType = "xls";
                int selectedColor = Color.parseColor("#E54444");
                allDocumentsText.setTextColor(color);
                pdfText.setTextColor(color);
                docText.setTextColor(color);
                pptText.setTextColor(color);
                xlsText.setTextColor(selectedColor);
                txtText.setTextColor(color);
                allDocumentsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                docImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pptImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pdfImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                txtImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                xlsImageButton.setBackgroundResource(R.drawable.pdf_stroke_logo);
                if (isSearchMode) {
                    exitSearchMode();
                }
            }
        });
        // Position 5 means TXT.
        txtImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buttonPositionTxt = 5;
                new SharePrefs(MainActivity.this.getApplicationContext()).setBUTTON_POSITION(buttonPositionTxt);
                viewPagerAdapter.setFragmentTitle(0, getString(R.string.all));
                currentFileType = "txt";
                int selectedColor = Color.parseColor("#E54444");
                allDocumentsText.setTextColor(color);
                pdfText.setTextColor(color);
                docText.setTextColor(color);
                pptText.setTextColor(color);
                xlsText.setTextColor(color);
                txtText.setTextColor(selectedColor);
                allDocumentsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pdfImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                docImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                pptImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                xlsImageButton.setBackgroundResource(R.drawable.all_doc_bg_icon);
                txtImageButton.setBackgroundResource(R.drawable.pdf_stroke_logo);
                if (isSearchMode) {
                    exitSearchMode();
                }
            }
        });
    }

    /**
     * From Android 11 on, access comes from the all-files setting, so a dialog explains the
     * request first. Earlier versions ask for both storage permissions directly, and
     * onRequestPermissionsResult handles the answer.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                showPermissionDialog();
            }
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either allow or exit. Each call builds a
     * new dialog and replaces permissionDialog, so dismissPermissionDialog reaches only the latest
     * one.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.grant_permission_message)
                .setCancelable(false)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        requestManageExternalStoragePermission();
                    }
                })
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity closes this activity and the activities below it in the
                        // task that share its affinity.
                        finishAffinity();
                        finishActivity(0);
                        finish();
                    }
                });
        permissionDialog = builder.create(); // Store dialog reference
        permissionDialog.show();
    }

    /**
     * From Android 11 on, it opens this app's own all-files-access settings page. If launching
     * that fails, it falls back to the general list of all apps. The result arrives in
     * onActivityResult under request code 101.
     */
    private void requestManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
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

    /**
     * Loads the collapsible ad into collapsibleAddView alongside collapsibleTextArea.
     */
    private void loadAd() {
        new Admobs(MainActivity.this, this).loadCollapsible(collapsibleAddView, collapsibleTextArea, false);
    }

    /**
     * Safe to call when no dialog was ever shown or when it is already hidden, because of the null
     * and isShowing checks.
     */
    private void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Maps index 0 to LiteTheme and 1 to DarkTheme; any other stored value leaves the current
     * theme untouched.
     */
    public void onActivityCreateSetTheme(Activity activity) {
        int themeIndex = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getInt("myThemes", 0);
        switch (themeIndex) {
            case 0:
                activity.setTheme(R.style.LiteTheme);
                break;
            case 1:
                activity.setTheme(R.style.DarkTheme);
                break;

        }
    }

    /**
     * Saves the theme index under "myThemes" with apply, which writes in the background. The
     * restarted activity then reads this index in navDrawer and onActivityCreateSetTheme.
     */
    private void applyingThemes(int myTheme, int themeIndex) {
        themeEditor.putInt("myThemes", themeIndex);
        themeEditor.apply();
        // changeToTheme starts a fresh MainActivity with no transition animation, which takes this
        // instance's place.
        changeToTheme(MainActivity.this, myTheme);
        finish();
    }

    public static void changeToTheme(Activity activity, int theme) {
        // themeStyle is set before the new activity starts, so the value is in place when it is
        // created.
        themeStyle = theme;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Handled in priority order: the open drawer closes first, then search mode ends, and only
     * then does the exit screen open. super is never called, so back does not finish this activity
     * directly.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (isSearchMode) {
            exitSearchMode();
        } else {
            Intent intent = new Intent(MainActivity.this, ExitScreenActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Swaps the toolbar title and icons for the search bar. Swipe-to-refresh is turned off only
     * when the current page is All_Files; other pages are left alone.
     */
    private void enterSearchMode() {
        nav_drawer_icon.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.GONE);
        isSearchMode = true;
        Fragment currentFragment = viewPagerAdapter.getItem(viewPager.getCurrentItem());
        if (currentFragment instanceof All_Files) {
            All_Files allFilesFragment = (All_Files) currentFragment;
            allFilesFragment.setSwipeToRefreshEnabled(!isSearchMode);
        }
    }

    /**
     * Clearing the text while isSearchMode is still true fires the watcher with an empty query, so
     * the current page drops its filter. Clearing the flag first would skip that reset.
     */
    public void exitSearchMode() {
        nav_drawer_icon.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        searchIcon.setVisibility(View.VISIBLE);
        searchInput.setText("");
        isSearchMode = false;
        // The all-files page is the first one; search may end on another page than it began.
        Fragment allFilesPage = viewPagerAdapter.getItem(0);
        if (allFilesPage instanceof All_Files) {
            All_Files allFilesFragment = (All_Files) allFilesPage;
            allFilesFragment.setSwipeToRefreshEnabled(!isSearchMode);
        }
    }

    /**
     * Android 13 and later need runtime consent to post notifications. The request uses code 852,
     * which onRequestPermissionsResult does not match, so the answer is not acted on here.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 852);
            }
        }
    }

    /**
     * Request code 101 returns here from the settings screen. If access is now granted, the dialog
     * closes; otherwise the dialog is shown again, so the user cannot continue without access or
     * exiting.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MANAGE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                dismissPermissionDialog();
            } else {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Starts as true, so an empty grantResults array, which the system sends when the
            // request is interrupted, counts as granted and dismisses the dialog.
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                dismissPermissionDialog(); // Dismiss dialog if permissions are granted
            } else {
                // Builds a new non-cancelable dialog. On pre-Android 11 its allow button asks for
                // the same two permissions again.
                showPermissionDialog(); // Show dialog again if permissions are denied
            }
        }
    }

    /**
     * Request code passed to the immediate in-app update flow.
     */
    private static final int MY_REQUEST_CODE = 853;

    /**
     * Asks the Play update service for update info. Only when an update is available and the
     * immediate type is allowed does it start the full-screen update flow. Nothing is done on
     * failure, because only a success listener is attached.
     */
    private void checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, MainActivity.this, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(), MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to launch the update flow is rethrown as an unchecked
                        // exception, which propagates from the listener callback.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }
}
