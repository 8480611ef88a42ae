/*
 * Lists the device's document files in a fragment and opens the one the user taps. loadFiles first
 * fills fileList from MediaStore, with a different query for Android R and later than for older
 * releases. It then rebuilds the list for the category index read from SharePrefs (0 all, 1 pdf, 2
 * doc/docx, 3 ppt/pptx, 4 xls/xlsx, 5 txt) and a search snapshot of it, and hands that list to the
 * adapter. A tap counts toward a shared ad counter, records the file in the Room recent-files
 * table on a background task, and starts a viewer activity chosen by extension. Search filters the
 * snapshot by name, and delete drops a row from the shown list.
 */
package com.example.mypdfreader;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.mypdfreader.adapters.FileAdapter;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecentFileEntity;
import com.example.mypdfreader.instance.Searchable;
import com.example.mypdfreader.models.FileModel;
import com.example.mypdfreader.utils.SharePrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Serves as the adapter's click and delete callback and as a Searchable target, so the host can
 * push search text into it.
 */
public class All_Files extends Fragment implements Searchable,FileAdapter.OnItemClickListener, FileAdapter.FileDeleteCallBack {

    /**
     * Per-category lists the adapter shows: loadFiles clears every list but the selected one and
     * refills that one from fileList.
     */
    ArrayList<FileModel> defaultItemList;
    ArrayList<FileModel> pdfItemList;
    ArrayList<FileModel> docItemList;
    ArrayList<FileModel> pptItemList;
    ArrayList<FileModel> xlsItemList;
    ArrayList<FileModel> txtItemList;

    /**
     * Search snapshots of the category lists. performSearch filters a snapshot rather than the
     * shown list, so a narrowing query can be undone by a wider one. Position 0 searches
     * defaultItemList instead.
     */
    ArrayList<FileModel> searchDeaultItemList;
    ArrayList<FileModel> searchPdfItemList;
    ArrayList<FileModel> searchDocItemList;
    ArrayList<FileModel> searchPptItemList;
    ArrayList<FileModel> searchXlsItemList;
    ArrayList<FileModel> searchTxtItemList;

    private AppDatabase db;
    private RecentFileDao userDao;
    FileManager fileManager = new FileManager();
    /**
     * Reused result buffer for performSearch; it is cleared at the start of each search.
     */
    ArrayList<FileModel> filteredList = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause; setSwipeToRefreshEnabled acts only while it is true.
     */
    private boolean isFragmentVisible = false;
    /**
     * Master list of every document found by the last load. The category lists hold references to
     * its entries.
     */
    public ArrayList<FileModel> fileList = new ArrayList<>();
    public FileAdapter fileAdapter;
    TextView notFoundText;
    RecyclerView recyclerView;

    ProgressDialog progressDialog;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_files, container, false);
        // Must run before loadFiles, which clears and fills the lists this call creates and uses
        // the DAO.
        initilizeView();
        notFoundText = view.findViewById(R.id.not_found_text);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter has to exist before loadFiles, because loadFiles calls setFileList and
        // notifyDataSetChanged on it.
        fileAdapter = new FileAdapter(getActivity(), new ArrayList<>(), this);

        int buttonPosition = new SharePrefs(requireContext()).getBUTTON_POSITION();
        Set<String> fileNamesSet = new HashSet<>();
        loadFiles();

        // loadFiles has already built the list for the selected category. Each branch clears the
        // other lists and, where the selected list came out empty, builds it again and makes a new
        // adapter over it. Otherwise the adapter from the start, already fed by loadFiles, is
        // kept.
        if (buttonPosition == 0) {
            pdfItemList.clear();
            docItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();

            defaultItemList.addAll(fileList);
            searchDeaultItemList.addAll(fileList);
            fileAdapter = new FileAdapter(getActivity(), getFileListForPosition(buttonPosition), this);
        } else if (buttonPosition == 1) {
            defaultItemList.clear();
            docItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();

            // Names already taken are skipped, so of two files called "a.pdf" in different folders
            // only the first in query order is listed.
            if (pdfItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    String fileName = fileList.get(i).getFileName();
                    if (!fileNamesSet.contains(fileName) && fileList.get(i).getFileName().endsWith(".pdf")) {
                        pdfItemList.add(fileList.get(i));
                        fileNamesSet.add(fileName);
                    }
                }
                searchPdfItemList.addAll(pdfItemList);
                fileAdapter = new FileAdapter(getActivity(), getFileListForPosition(buttonPosition), this);
            }
        } else if (buttonPosition == 2) {
            defaultItemList.clear();
            pdfItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();

            if (docItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).getFileName().endsWith(".doc") || fileList.get(i).getFileName().endsWith(".docx")) {
                        docItemList.add(fileList.get(i));
                    }
                }
                searchDocItemList.addAll(docItemList);
                fileAdapter = new FileAdapter(getActivity(), getFileListForPosition(buttonPosition), this);
            }
        } else if (buttonPosition == 3) {
            defaultItemList.clear();
            pdfItemList.clear();
            docItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();

            if (pptItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).getFileName().endsWith(".ppt") || fileList.get(i).getFileName().endsWith(".pptx")) {
                        pptItemList.add(fileList.get(i));
                    }
                }
                searchPptItemList.addAll(pptItemList);
                fileAdapter = new FileAdapter(getActivity(), getFileListForPosition(buttonPosition), this);
            }
        } else if (buttonPosition == 4) {
            defaultItemList.clear();
            pdfItemList.clear();
            docItemList.clear();
            pptItemList.clear();
            txtItemList.clear();

            if (xlsItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).getFileName().endsWith(".xls") || fileList.get(i).getFileName().endsWith(".xlsx")) {
                        xlsItemList.add(fileList.get(i));
                    }
                }
                searchXlsItemList.addAll(xlsItemList);
                fileAdapter = new FileAdapter(getActivity(), getFileListForPosition(buttonPosition), this);
            }
        } else if (buttonPosition == 5) {
            defaultItemList.clear();
            pdfItemList.clear();
            docItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();

            // The if has no braces, so it guards only the loop; the snapshot append and the new
            // adapter below run whenever position 5 is selected.
            if (txtItemList.size() == 0)
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).getFileName().endsWith(".txt")) {
                    txtItemList.add(fileList.get(i));
                }
            }
            searchTxtItemList.addAll(txtItemList);
            fileAdapter = new FileAdapter(getActivity(), getFileListForPosition(buttonPosition), this);
        }else {
            fileAdapter = new FileAdapter(getActivity(), getFileListForPosition(buttonPosition), this);
        }
        recyclerView.setAdapter(fileAdapter);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light),
                ContextCompat.getColor(requireActivity(), R.color.lightAccentColor),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light)
        );
        if (swipeRefreshLayout != null) {
            // The spinner is stopped at once, and the reload runs synchronously on the main thread
            // inside this callback.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefreshLayout.setRefreshing(false);
                    loadFiles();
                }
            });
        }
        fileAdapter.notifyDataSetChanged();
        return view;
    }

    private void initilizeView() {
        // A Room database with main-thread queries allowed is built per view and closed in
        // onDestroyView. Recent-file inserts still go through an AsyncTask.
        db = Room.databaseBuilder(requireContext(), AppDatabase.class, "alldocumentreadappdb.db").allowMainThreadQueries().build();
        userDao = db.recentFileDao();
        progressDialog = new ProgressDialog(requireContext());

        defaultItemList = new ArrayList<>();
        pdfItemList = new ArrayList<>();
        docItemList = new ArrayList<>();
        pptItemList = new ArrayList<>();
        xlsItemList = new ArrayList<>();
        txtItemList = new ArrayList<>();

        searchDeaultItemList = new ArrayList<>();
        searchPdfItemList = new ArrayList<>();
        searchDocItemList = new ArrayList<>();
        searchPptItemList = new ArrayList<>();
        searchXlsItemList = new ArrayList<>();
        searchTxtItemList = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so files added or removed while another screen was
        // open show up.
        isFragmentVisible = true;
        loadFiles();
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView builds a new database instance.
        db.close();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // On first creation onResume has not run yet, so isFragmentVisible is still false here and
        // this call leaves the layout's enabled state as it is.
        super.onViewCreated(view, savedInstanceState);
        setSwipeToRefreshEnabled(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadFiles() {
        // MediaStore's document media type is queried on R and later; older releases match on path
        // and suffix instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            loadFilesGreaterR();
        } else {
            loadFilesLessR();
        }

        // Only position 1 uses this set, to keep one entry per file name.
        Set<String> fileNamesSet = new HashSet<>();
        int buttonPosition = new SharePrefs(requireContext()).getBUTTON_POSITION();

        // Position 0 shows fileList itself, and defaultItemList and its search copy get the same
        // entries for searching.
        if (buttonPosition == 0) {
            pdfItemList.clear();
            docItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();
            defaultItemList.clear();
            searchDeaultItemList.clear();

            searchDeaultItemList.addAll(fileList);
            defaultItemList.addAll(fileList);

            fileAdapter.setFileList(fileList);
        } else if (buttonPosition == 1) {
            docItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();
            defaultItemList.clear();

            // The list for the selected position and its search snapshot are rebuilt from fileList
            // on every load, so files added or removed since show up.
            pdfItemList.clear();
            searchPdfItemList.clear();
            // Always true after the clear above, so the list is rebuilt on every load.
            if (pdfItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    String fileName = fileList.get(i).getFileName();
                    if (!fileNamesSet.contains(fileName) && fileList.get(i).getFileName().endsWith(".pdf")) {
                        pdfItemList.add(fileList.get(i));
                        fileNamesSet.add(fileName);
                    }
                }
            }
            searchPdfItemList.addAll(pdfItemList);
            fileAdapter.setFileList(pdfItemList);
        } else if (buttonPosition == 2) {
            pdfItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();
            defaultItemList.clear();
            docItemList.clear();
            searchDocItemList.clear();

            if (docItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).getFileName().endsWith(".doc") || fileList.get(i).getFileName().endsWith(".docx")) {
                        docItemList.add(fileList.get(i));
                    }
                }
            }
            searchDocItemList.addAll(docItemList);
            fileAdapter.setFileList(docItemList);
        } else if (buttonPosition == 3) {
            pdfItemList.clear();
            docItemList.clear();
            xlsItemList.clear();
            txtItemList.clear();
            defaultItemList.clear();
            pptItemList.clear();
            searchPptItemList.clear();

            if (pptItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).getFileName().endsWith(".ppt") || fileList.get(i).getFileName().endsWith(".pptx")) {
                        pptItemList.add(fileList.get(i));
                    }
                }
            }
            searchPptItemList.addAll(pptItemList);
            fileAdapter.setFileList(pptItemList);

        } else if (buttonPosition == 4) {
            pdfItemList.clear();
            docItemList.clear();
            pptItemList.clear();
            txtItemList.clear();
            defaultItemList.clear();
            xlsItemList.clear();
            searchXlsItemList.clear();

            if (xlsItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    FileModel fileModel = fileList.get(i);
                    String fileName = fileModel.getFileName();

                    if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")) {
                        // 1048576 is 1024 × 1024 bytes (1 MB), the same cap the loaders use, so a
                        // 2,000,000-byte .xlsx is not listed.
                        if (fileModel.getFileSize() <= 1048576) {
                            xlsItemList.add(fileModel);
                        }
                    }
                }
            }
            searchXlsItemList.addAll(xlsItemList);
            fileAdapter.setFileList(xlsItemList);
        } else if (buttonPosition == 5) {
            pdfItemList.clear();
            docItemList.clear();
            pptItemList.clear();
            xlsItemList.clear();
            defaultItemList.clear();
            txtItemList.clear();
            searchTxtItemList.clear();

            if (txtItemList.size() == 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).getFileName().endsWith(".txt")) {
                        txtItemList.add(fileList.get(i));
                    }
                }
            }
            searchTxtItemList.addAll(txtItemList);
            fileAdapter.setFileList(txtItemList);
        }

        // Rows are redrawn once after the list is swapped, and the click listener is attached
        // again on each load.
        fileAdapter.notifyDataSetChanged();
        fileAdapter.setOnItemClickListener(this);
    }

    //This method is used for display the document files: All files
    private void loadFilesGreaterR() {
        // getActivity() is used directly, so this must run while the fragment is attached.
        ContentResolver contentResolver = getActivity().getContentResolver();
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MIME_TYPE,
        };

        // Only rows MediaStore marks as documents are returned, newest DATE_ADDED first, and
        // fileList keeps that order.
        Cursor cursor = contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT,
                null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        );

        Set<String> uniqueFilePaths = new HashSet<>();
        if (cursor != null && cursor.moveToFirst()) {
            int idColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
            int displayNameColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
            int dataColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int sizeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            int mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
            int creationDateColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
            // fileList is cleared only when the query returns rows; with no rows the previous list
            // stays as it was.
            fileList.clear();

            do {
                long fileId = cursor.getLong(idColumnIndex);
                String fileName = cursor.getString(displayNameColumnIndex);

                // Names starting with a dot are skipped. continue in a do-while jumps to
                // moveToNext, so the loop still advances.
                if (fileName.startsWith(".")) {
                    continue;
                }

                String filePath = cursor.getString(dataColumnIndex);
                long fileSize = cursor.getLong(sizeColumnIndex);
                String mimeType = cursor.getString(mimeTypeColumnIndex);
                String format = getFileExtensionFromMimeType(mimeType);
                long creationDate = cursor.getLong(creationDateColumnIndex);

                // The extension must be a supported type and the path must still exist on disk.
                // MediaStore can keep rows for files that are gone.
                if (isDocument(fileName) && new File(filePath).exists()) {
                    uniqueFilePaths.add(filePath);
                    // Excel files larger than 1 MB are skipped
                    if (fileName.contains(".xls") || fileName.contains(".xlsx")) {
                        if (fileSize <= 1048576L) {
                            // The file id, the size in bytes and DATE_ADDED as read from the
                            // cursor go into the constructor, together with the extension derived
                            // from the MIME type.
                            FileModel file = new FileModel(fileId, fileName, filePath, fileSize, format, creationDate);
                            fileList.add(file);
                        }
                    } else {
                        FileModel file = new FileModel(fileId, fileName, filePath, fileSize, format, creationDate);
                        fileList.add(file);
                    }
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public void loadFilesLessR() {
        File dir = Environment.getExternalStorageDirectory();
        String path = dir.getPath();

        Uri externalUri = MediaStore.Files.getContentUri("external");
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MIME_TYPE
        };

        Set<String> fileNamesSet = new HashSet<>();
        // Rows are matched by a DATA path that contains the external storage root, sorted by
        // DATE_TAKEN newest first.
        Cursor cursor = requireContext().getContentResolver().query(
                externalUri,
                projection,
                MediaStore.Files.FileColumns.DATA + " like ? ",
                new String[]{"%" + path + "%"},
                MediaStore.Files.FileColumns.DATE_TAKEN + " DESC"
        );

        if (cursor != null) {
            // Each load lists the files anew.
            fileList.clear();
            cursor.moveToFirst();
            // cursor.getCount() guards the do-while, since an empty cursor has no first row to
            // read.
            if (cursor.getCount() != 0) {
                do {
                    File file = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)));
                    // Suffixes are tested without a leading dot, so a name such as "notespdf" also
                    // passes.
                    if (file.getName().endsWith("pdf") ||
                            file.getName().endsWith("doc") ||
                            file.getName().endsWith("docx") ||
                            file.getName().endsWith("ppt") ||
                            file.getName().endsWith("pptx") ||
                            file.getName().endsWith("xls") ||
                            file.getName().endsWith("xlsx") ||
                            file.getName().endsWith("txt")) {
                        FileModel model = new FileModel();
                        // The 64-bit MediaStore id is narrowed to int here.
                        model.setFileId((int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)));
                        model.setFileName(file.getName());
                        model.setFilePath(file.getPath());
                        model.setFileSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)));
                        // On this path the format field holds the raw MIME type, where the R path
                        // stores an extension.
                        model.setFileFormat(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)));
                        // DATE_ADDED is in epoch seconds; it is stored in the pattern that
                        // parseDateStringToTimestamp() reads.
                        model.setCreationDate(new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.getDefault())
                                .format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000)));

                        fileNamesSet.add(path);
                        // The same 1 MB cap on Excel files as the R path: a 500,000-byte .xls is
                        // kept, a 1,500,000-byte one is not.
                        if (file.getName().contains(".xls") || file.getName().contains(".xlsx")) {
                            if (cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)) <= 1048576L) {
                                fileList.add(model);
                            }
                        } else {
                            fileList.add(model);
                        }
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
    }

    /**
     * Opens the PDF reader with the id, size, format, creation time in milliseconds and path as
     * extras. overridePendingTransition(0, 0) turns off the switch animation.
     */
    public void handlePdfFile(long id, String filePath, long fileSize, String format, long creationDate) {
        Intent intent = new Intent(getActivity(), PDF_Reader_Activity.class);
        intent.putExtra("fileId", id);
        intent.putExtra("fileSize", fileSize);
        intent.putExtra("fileFormat", format);
        intent.putExtra("creationTimestamp", creationDate);
        intent.putExtra("filePath", filePath);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Word, PowerPoint, Excel and text files all go to ViewFiles_Activity with the same three
     * extras: path, name and fromAppActivity.
     */
    public void handleWordDocument(String filePath, String fileName) {
        Intent intent = new Intent(getActivity(), ViewFiles_Activity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("name", fileName);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    public void handlePowerPointDocument(String filePath, String fileName) {
        Intent intent = new Intent(getActivity(), ViewFiles_Activity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("name", fileName);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    public void handleExcelDocument(String filePath, String fileName) {
        Intent intent = new Intent(requireContext(), ViewFiles_Activity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("name", fileName);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    public void handleTextFile(String filePath, String fileName) {
        Intent intent = new Intent(getActivity(), ViewFiles_Activity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("name", fileName);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onItemClick(int position) {
        // The counter is static on MainActivity and shared across screens. Counting from 0, five
        // taps open files directly and raise it to 5, and the sixth resets it and shows an ad
        // first.
        if (MainActivity.adCounter == 5) {
            MainActivity.adCounter = 0;
            loadAd(position);
        } else {
            MainActivity.adCounter++;
            actionPerformOnClick(position);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void actionPerformOnClick(int position) {
        int buttonPosition = new SharePrefs(requireContext()).getBUTTON_POSITION();
        // Search mode is left a second after the tap. new Handler() binds to the calling thread's
        // looper, here the main thread.
        new Handler().postDelayed(() -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).exitSearchMode();
            }
        }, 1000);

        FileModel clickedFile = null;
        ArrayList<FileModel> filteredList = null;

        // The tapped row is looked up in the category list by index; a position past its end
        // leaves clickedFile null, and then only the redraw below runs.
        if (buttonPosition == 0) {
            filteredList = fileList;
            if (position < filteredList.size()) {
                clickedFile = filteredList.get(position);
            }
        } else if (buttonPosition == 1) {
            filteredList = pdfItemList;
            if (position < filteredList.size()) {
                clickedFile = filteredList.get(position);
            }
        } else if (buttonPosition == 2) {
            filteredList = docItemList;
            if (position < filteredList.size()) {
                clickedFile = filteredList.get(position);
            }
        } else if (buttonPosition == 3) {
            filteredList = pptItemList;
            if (position < filteredList.size()) {
                clickedFile = filteredList.get(position);
            }
        } else if (buttonPosition == 4) {
            filteredList = xlsItemList;
            if (position < filteredList.size()) {
                clickedFile = filteredList.get(position);
            }
        } else if (buttonPosition == 5) {
            filteredList = txtItemList;
            if (position < filteredList.size()) {
                clickedFile = filteredList.get(position);
            }
        }

        if (clickedFile != null) {
            String filePath = clickedFile.getFilePath();
            // The extension comes from the full path, so a file with no extension in a folder like
            // "/a.b/file" yields "b/file" and matches no branch below.
            String fileExtension = getFileExtension(filePath);
            fileManager.markFileAsClicked(clickedFile);
            FileModel finalClickedFile = clickedFile;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        // The recent-file row gets the creation time parsed from the model's date
                        // text, which becomes 0 when the text is not in the expected pattern.
                        userDao.insertAll(new RecentFileEntity(finalClickedFile.getFileId(), finalClickedFile.getFileName(), finalClickedFile.getFilePath(),
                                finalClickedFile.getFileSize(), finalClickedFile.getFileFormat(), parseDateStringToTimestamp(finalClickedFile.getCreationDate())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }.execute();

            // Extensions are lowercase from getFileExtension, so "A.PDF" still opens in the PDF
            // reader.
            if (fileExtension.equals("pdf")) {
                handlePdfFile(clickedFile.getFileId(), filePath, clickedFile.getFileSize(),
                        clickedFile.getFileFormat(), parseDateStringToTimestamp(clickedFile.getCreationDate()));
            } else if (fileExtension.equals("doc") || fileExtension.equals("docx")) {
                handleWordDocument(filePath, clickedFile.getFileName());
            } else if (fileExtension.equals("ppt") || fileExtension.equals("pptx")) {
                handlePowerPointDocument(filePath, clickedFile.getFileName());
            } else if (fileExtension.equals("xls") || fileExtension.equals("xlsx")) {
                handleExcelDocument(filePath, clickedFile.getFileName());
            } else if (fileExtension.equals("txt")) {
                handleTextFile(filePath, clickedFile.getFileName());
            }
        }
        fileAdapter.notifyDataSetChanged();
    }

    public void setSwipeToRefreshEnabled(boolean enabled) {
        // getView() is only non-null between onCreateView and onDestroyView; the visibility flag
        // keeps this inside that window.
        if (isFragmentVisible) {
            SwipeRefreshLayout swipeRefreshLayout = getView().findViewById(R.id.swiperefresh);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(enabled);
            }
        }
    }

    /**
     * Expects text like "dd, MMMM, yyyy | HH:mm" with month names in the default locale, as
     * FileModel writes them. Any other string, including plain epoch digits, is caught and gives 0.
     */
    private long parseDateStringToTimestamp(String dateString) {
        // The pattern and locale must match the writer's. A month name written under another
        // default locale fails to parse and gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.getDefault());
        try {
            Date date = sdf.parse(dateString);
            if (date != null) {
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isDocument(String fileName) {
        // Matches on the lowercase extension, so "Report.DOCX" counts as a document and
        // "archive.zip" does not.
        String extension = getFileExtension(fileName);
        return (extension.equals("pdf") ||
                extension.equals("doc") ||
                extension.equals("docx") ||
                extension.equals("xls") ||
                extension.equals("xlsx") ||
                extension.equals("ppt") ||
                extension.equals("pptx") ||
                extension.equals("txt"));

    }

    public static String getFileExtension(String fileName) {
        // Only text after the last dot is used: "a.tar.pdf" gives "pdf". A trailing dot ("a.") or
        // no dot at all gives an empty string.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex >= 0 && dotIndex < fileName.length() - 1) {
            return fileName.substring(dotIndex + 1).toLowerCase();
        } else {
            return "";
        }
    }

    private static String getFileExtensionFromMimeType(String mimeType) {
        // MimeTypeMap maps a known type such as "application/pdf" to "pdf"; for an unknown type
        // the MIME string itself is returned.
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String extension = mime.getExtensionFromMimeType(mimeType);
        return extension != null ? extension.toLowerCase() : mimeType;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void performSearch(String query) {
        int buttonPosition = new SharePrefs(requireContext()).getBUTTON_POSITION();
        // The set drops repeated entries and keeps the source list order.
        Set<FileModel> resultSet = new LinkedHashSet<>();
        filteredList.clear();
        ArrayList<FileModel> currentSearchList = null;


        // Position 0 searches defaultItemList, the others their search snapshots. Any other value
        // leaves the result empty and shows the not-found text.
        if (buttonPosition == 0) {
            currentSearchList = defaultItemList;
        } else if (buttonPosition == 1) {
            currentSearchList = searchPdfItemList;
        } else if (buttonPosition == 2) {
            currentSearchList = searchDocItemList;
        } else if (buttonPosition == 3) {
            currentSearchList = searchPptItemList;
        } else if (buttonPosition == 4) {
            currentSearchList = searchXlsItemList;
        } else if (buttonPosition == 5) {
            currentSearchList = searchTxtItemList;
        }


        if (currentSearchList != null) {
            if (!query.isEmpty()) {
                for (FileModel model : currentSearchList) {
                    // Only the file name is lowercased, so a query holding capitals matches
                    // nothing unless the caller lowercases it first.
                    if (model.getFileName().toLowerCase().contains(query)) {
                        resultSet.add(model);
                    }
                }
            } else {
                // An empty query brings back the whole snapshot, undoing an earlier filter.
                resultSet.addAll(currentSearchList);
            }
        }

        filteredList.addAll(resultSet);
        fileAdapter.updateData(filteredList);
        if (filteredList.isEmpty()) {
            notFoundText.setVisibility(View.VISIBLE);
        } else {
            notFoundText.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the category index to the list the adapter shows. Unknown values fall back to fileList,
     * as position 0 does.
     */
    private ArrayList<FileModel> getFileListForPosition(int buttonPosition) {
        switch (buttonPosition) {
            case 0:
                return fileList;
            case 1:
                return pdfItemList;
            case 2:
                return docItemList;
            case 3:
                return pptItemList;
            case 4:
                return xlsItemList;
            case 5:
                return txtItemList;
            default:
                return fileList;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onFileDelete(int position) {
        int buttonPosition = new SharePrefs(requireContext()).getBUTTON_POSITION();

        // The position is the row in the list shown for the selected category; outside it
        // nothing happens.
        if (position >= 0 && position < getFileListForPosition(buttonPosition).size()) {
            // Only the in-memory entry is removed here. Example: in a PDF list of three, position
            // 2 removes the last entry and the list shrinks to two.
            switch (buttonPosition) {
                case 0:
                    fileList.remove(position);
                    break;
                case 1:
                    pdfItemList.remove(position);
                    break;
                case 2:
                    docItemList.remove(position);
                    break;
                case 3:
                    pptItemList.remove(position);
                    break;
                case 4:
                    xlsItemList.remove(position);
                    break;
                case 5:
                    txtItemList.remove(position);
                    break;
            }
            fileAdapter.notifyDataSetChanged();
        }
    }

    private void loadAd(int position) {
        // The dialog covers the screen until the ad load ends; both callbacks dismiss it before
        // anything else.
        progressDialog.setMessage("Loading Data");
        progressDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from SharePrefs at load time rather than fixed in code.
        String drSplashInterstitialId = new SharePrefs(requireContext()).getDrSplashInterstitialId();
        InterstitialAd.load(requireContext(), drSplashInterstitialId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        progressDialog.dismiss();
                        // A fragment that was left while the ad loaded opens nothing.
                        if (!isAdded()) {
                            return;
                        }
                        // The file is opened first and the ad is shown over the new screen, so
                        // closing the ad returns the user to the opened file.
                        actionPerformOnClick(position);

                        interstitialAd.show(requireActivity());
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        progressDialog.dismiss();
                        if (!isAdded()) {
                            return;
                        }
                        // A failed ad load still opens the tapped file, so the user does not lose
                        // the tap.
                        actionPerformOnClick(position);
                    }
                });
    }

}
