/*
 * Shows one PDF from local storage and offers tools for it: jump to a page, star or unstar it,
 * save a screenshot, print it and share it. onCreate reads the file path and optional metadata
 * from the launching Intent, opens the Room database, shows the starred state and title, and wires
 * every toolbar button. The listeners share the file path, the resolved File and the DAO. The
 * database is opened in onCreate and closed in onDestroy, so every DAO call must happen between
 * the two, on the UI thread.
 */
package com.example.mypdfreader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.room.Room;

import com.ixbeto.alldocumentreader.adapters_All.Adapter_Print_PdfDocument;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.StarredFileEntity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PDF_Reader_Activity extends BaseActivity {

    PDFView pdfView;
    LinearLayout ll_back_img, pdfJumpto;
    TextView header_title_text;

    TextView pageNumber;

    Animation fadeInAnimation, slideInAnimation;
    /**
     * Tracks whether the bottom toolbar is showing. It starts true to match the layout, and each
     * tap on the PDF view flips it.
     */
    boolean isIncludeVisible = true;
    LinearLayout pdfStarred, pdfSnap, pdfPrint, pdfShare;

    /**
     * Resolved once in onCreate from the "readFile" or "filePath" extra. The share, print and
     * starred-insert actions all reuse it.
     */
    String filePath;
    // DataBase Initilizatin
    AppDatabase db;
    /**
     * A single DAO serves both the starred lookups and the starred inserts and deletes.
     */
    RecentFileDao userDao;

    @SuppressLint({"WrongViewCast", "MissingInflatedId"})
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up.
        setTheme(R.style.LiteTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.lightRedColor));


        //Database Initilizatin
        db = Room.databaseBuilder(this, AppDatabase.class, "alldocumentreadappdb.db").allowMainThreadQueries().build();
        // The database was built with allowMainThreadQueries, so every DAO call in this class runs
        // synchronously on the UI thread.
        userDao = db.recentFileDao();

        // Initilaize
        pdfView = findViewById(R.id.pdfView);
        ll_back_img = findViewById(R.id.ll_img_back);
        header_title_text = findViewById(R.id.header_title_text);
        ImageView iv_starred = findViewById(R.id.iv_starred);
        pageNumber = findViewById(R.id.pageNumberTextView);
        pdfJumpto = findViewById(R.id.ll_pdf_jumpto);
        pdfStarred = findViewById(R.id.ll_pdf_starred);
        pdfSnap = findViewById(R.id.ll_pdf_snap);
        pdfPrint = findViewById(R.id.ll_pdf_print);
        pdfShare = findViewById(R.id.ll_pdf_share);
        View includedLayout = findViewById(R.id.menu_below_tools);


        // Intialize Animation Variable
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);

        // The three numeric extras default to -1 when the caller omits them. The starred button
        // checks for that value before inserting a row.
        String readFile = getIntent().getStringExtra("readFile");
        long fileId = getIntent().getLongExtra("fileId", -1);
        long fileSize = getIntent().getLongExtra("fileSize", -1);
        String fileFormat = getIntent().getStringExtra("fileFormat");
        long creationTimestamp = getIntent().getLongExtra("creationTimestamp", -1);

        // "readFile" takes precedence over "filePath". One of the two must be present, because new
        // File(null) throws a NullPointerException.
        if (readFile != null) {
            filePath = readFile;
        } else {
            filePath = getIntent().getStringExtra("filePath");
        }

        File filepdf = new File(filePath);

        // The star icon starts from the database state, matched by file name only.
        if (isItemStarred(filepdf.getName())) {
            iv_starred.setImageResource(R.drawable.pdf_selected_starred_img);
        } else {
            iv_starred.setImageResource(R.drawable.pdf_unselect_starred);
        }
        // Only the last dot is stripped, so "report.v2.pdf" shows as "report.v2".
        header_title_text.setText(getFileNameWithoutExtension(filepdf.getName()));

        ll_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the toolbar and re-anchors the page counter to the bottom of the parent
                // with a margin, so it does not float where the toolbar used to be.
                if (isIncludeVisible) {
                    includedLayout.startAnimation(fadeInAnimation);
                    includedLayout.setVisibility(View.GONE);
                    isIncludeVisible = false;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // Align to bottom of parent
                    params.addRule(RelativeLayout.CENTER_IN_PARENT); // Center in parent
                    params.bottomMargin = (int) getResources().getDimension(R.dimen._10sdp); // Adjust the bottom margin as needed
                    pageNumber.setLayoutParams(params);

                } else {
                    // Shows the toolbar again and places the page counter above it, using the
                    // toolbar's view id as the RelativeLayout anchor.
                    includedLayout.startAnimation(slideInAnimation);
                    includedLayout.setVisibility(View.VISIBLE);
                    isIncludeVisible = true;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.addRule(RelativeLayout.ABOVE, R.id.menu_below_tools);
                    pageNumber.setLayoutParams(params);

                    params.bottomMargin = (int) getResources().getDimension(R.dimen._10sdp); // Adjust the bottom margin as needed
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
            }
        });

        // The document opens at page 0 with vertical scrolling and no password. Only the
        // page-change listener feeds back into the UI.
        pdfView.fromFile(filepdf)
                .swipeHorizontal(false) // Pages scroll vertically.
                .enableSwipe(true) // Allow swiping pages.
                .enableDoubletap(true) // Zoom when double tapping.
                .defaultPage(0) // Page to be displayed the first time.
                .enableAnnotationRendering(false) // Hide annotations.
                .password(null) // The password if the file is encrypted.
                .scrollHandle(null) // No scroll handle.
                .enableAntialiasing(true) // Antialiased rendering.
                .spacing(3) // Spacing between pages.
                .autoSpacing(false) // No dynamic spacing to fit each page on its own on the screen.
                .pageFitPolicy(FitPolicy.BOTH) // Mode to fit pages in the view.
                .fitEachPage(false) // Smaller pages are scaled relative to the largest page.
                .pageSnap(false) // Don't snap pages to screen boundaries.
                .pageFling(true) // Make a fling change only a single page.
                .nightMode(false) // Night mode off.
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The library reports zero-based pages, so the first page of a 12-page
                        // file shows as "1/12".
                        pageNumber.setText((page + 1) + "" + "/" + pageCount);

                    }
                })
                .load();

        pdfJumpto.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingInflatedId")
            @Override
            public void onClick(View view) {
                // Reuses the rename dialog layout, retitled as a page-number prompt with a numeric
                // keyboard.
                Dialog dialog = new Dialog(PDF_Reader_Activity.this);
                dialog.setContentView(R.layout.rename_file_item_dialog);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                EditText etWritePageNo = dialog.findViewById(R.id.et_rename_file);

                etWritePageNo.setInputType(InputType.TYPE_CLASS_NUMBER);

                // Caps input length at the digit count of the page total, read when the dialog
                // opens. For 250 pages that is 3 characters; for 9 pages it is 1.
                etWritePageNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(pdfView.getPageCount()).length())});
                LinearLayout cancelLayout = dialog.findViewById(R.id.ll_cancel_rename);
                LinearLayout doneLayout = dialog.findViewById(R.id.ll_done_rename);

                TextView titleText = dialog.findViewById(R.id.renameTextTitle);
                TextView doneText = dialog.findViewById(R.id.tv_done_btn_rename);

                titleText.setText(R.string.jump_to_page_no);
                doneText.setText(R.string.jump);

                etWritePageNo.setHint(R.string.enter_page_no);

                cancelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        return;
                    }
                });
                doneLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String pageText = etWritePageNo.getText().toString();

                        // Only a value from 1 to the page count is accepted and shifted to
                        // zero-based: with 12 pages, "5" jumps to index 4 and closes the dialog.
                        // "13" shows a toast and leaves the dialog open.
                        if (!pageText.isEmpty()) {
                            try {
                                int pageNo = Integer.parseInt(pageText);
                                if (pageNo >= 1 && pageNo <= pdfView.getPageCount()) {
                                    pdfView.jumpTo(pageNo - 1);
                                    dialog.dismiss();

                                } else {
                                    Toast.makeText(PDF_Reader_Activity.this, getString(R.string.invalid_page_number), Toast.LENGTH_SHORT).show();
                                }
                            } catch (NumberFormatException e) {
                                Toast.makeText(PDF_Reader_Activity.this, getString(R.string.invalid_page_number_format), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(PDF_Reader_Activity.this, getString(R.string.please_enter_a_page_number), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                });
                dialog.show();
            }
        });

        pdfStarred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a toggle, re-reading the database on each tap rather than trusting the
                // icon. Unstarring deletes by file name, so any starred row with the same name is
                // affected.
                if (isItemStarred(filepdf.getName())) {
                    iv_starred.setImageResource(R.drawable.pdf_unselect_starred);
                    // if file already exists and want to delete from starred
                    userDao.deleteStarredFile(filepdf.getName());
                    Toast.makeText(view.getContext(), getString(R.string.unstarred), Toast.LENGTH_SHORT).show();
                } else {
                    // The starred row needs the three numeric extras, and -1 marks any that were
                    // not supplied. Only when all three are present is a row inserted and the
                    // icon marked.
                    if (fileId != -1 && fileSize != -1 && creationTimestamp != -1) {
                        iv_starred.setImageResource(R.drawable.pdf_selected_starred_img);
                        // The row combines the extras with the resolved path and name. fileFormat
                        // is passed as received and may be null.
                        userDao.insertAll(new StarredFileEntity(fileId, filepdf.getName(), filePath, fileSize, fileFormat, creationTimestamp));
                        Toast.makeText(PDF_Reader_Activity.this, getString(R.string.starred), Toast.LENGTH_SHORT).show();
                    } else {
                        // Handle the case where intent extras are missing
                        Toast.makeText(PDF_Reader_Activity.this, getString(R.string.could_not_add_to_starred), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        pdfSnap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures only what the PDF view currently draws on screen, at the view's size,
                // not the full page at document resolution.
                Bitmap screenshot = getBitmapFromView(pdfView);
                // saveBitmapAsImage returns the saved absolute path, or null when writing fails.
                String result = saveBitmapAsImage(screenshot);
                if (result != null) {
                    Toast.makeText(PDF_Reader_Activity.this, getString(R.string.screenshot_saved) + result, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PDF_Reader_Activity.this, getString(R.string.failed_to_save_screenshot), Toast.LENGTH_SHORT).show();
                }
            }
        });

        pdfPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                printFile(filePath);
            }
        });

        pdfShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing goes through a FileProvider content URI with a read grant, so the
                // receiving app can open the file without direct path access. getUriForFile throws
                // IllegalArgumentException if the path is outside the provider's configured roots.
                File pdfFile = new File(filePath);
                Uri contentUri = FileProvider.getUriForFile(PDF_Reader_Activity.this, "com.alldocumentreader.documentviewer.filereader.doc.pdf.excel.word", pdfFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share PDF"));
            }
        });
    }

    // Method to get the bitmap from a view
    private Bitmap getBitmapFromView(View view) {
        // Uses the view's laid-out size, so the view must already be measured. A zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    // Method to save bitmap as an image file
    private String saveBitmapAsImage(Bitmap bitmap) {
        try {
            String title = "screenshot_";
            // Gives second-level names such as screenshot_<yyyyMMdd_HHmmss>.png. Two captures in
            // the same second collide, which the loop below handles.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timeStamp = sdf.format(new Date());

            // Screenshots go to the shared public Downloads directory.
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(storageDir, title + timeStamp + ".png");
            int count = 1;

            // Check if the file already exists and append a number if it does
            while (file.exists()) {
                file = new File(storageDir, title + timeStamp + "(" + count + ").png");
                count++;
            }

            FileOutputStream out = new FileOutputStream(file);

            // PNG is lossless, so Bitmap.compress ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
            return null;

        }

    }

    private void printFile(String pdffilepath) {
        // Printing delegates page rendering to Adapter_Print_PdfDocument, built from the file
        // path.
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);

        Adapter_Print_PdfDocument printAdapter = null;

        try {
            // The adapter is only built on Android 11 (API 30) and later. On older releases, or if
            // its constructor throws, printAdapter stays null and nothing is printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                printAdapter = new Adapter_Print_PdfDocument(PDF_Reader_Activity.this, pdffilepath);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String jobName = "Document";
        // Default attributes leave paper size and layout to the system print dialog.
        PrintAttributes printAttributes = new PrintAttributes.Builder().build();

        if (printAdapter != null) {
            // The system print UI is only opened when an adapter was built, so calls below API 30
            // do nothing.
            printManager.print(jobName, printAdapter, printAttributes);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Room database opened in onCreate after the activity is torn down, so listener
        // callbacks must not reach the DAO afterwards.
        db.close();
    }

    private String getFileNameWithoutExtension(String fileNameWithExtension) {
        // A dot at index 0 is not treated as an extension, so ".hidden" stays whole. A name with
        // no dot is returned unchanged.
        int lastDotIndex = fileNameWithExtension.lastIndexOf(".");
        if (lastDotIndex > 0) {
            return fileNameWithExtension.substring(0, lastDotIndex);
        } else {
            return fileNameWithExtension;
        }
    }

    /**
     * Scans every starred row and compares names exactly and case-sensitively. Files with the same
     * name in different folders therefore count as the same starred item.
     */
    public boolean isItemStarred(String fileName) {
        Starred starredFiles = new Starred();

        if (db.recentFileDao().getStarredFiles() != null) {
            for (StarredFileEntity file : db.recentFileDao().getStarredFiles()) {
                if (file.getFile_name().equals(fileName)) {
                    // The file is starred
                    return true;
                }
            }
        }
        return false;
    }

}
