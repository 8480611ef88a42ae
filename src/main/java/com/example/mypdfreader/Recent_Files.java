/*
 * Lists recently opened documents from a Room table, filtered by the document type position saved
 * in shared preferences, and opens a tapped entry in a viewer activity. onCreateView builds the
 * database, the per-type lists and the adapter. It then calls loadRecentItems, which reads every
 * stored row, keeps one row per file path, fills the list for the current position and hands a
 * copy to the adapter. The positions are 0 for all files, 1 pdf, 2 doc, 3 ppt, 4 xls and 5 txt.
 * The fragment reloads when it becomes visible, when it resumes while marked visible, and before
 * every search. performSearch narrows the current type's list by file name, and onItemClick routes
 * by extension to the PDF reader or to ViewFiles_Activity.
 */
package com.example.mypdfreader;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.mypdfreader.adapters.RecentFileAdapter;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecentFileEntity;
import com.example.mypdfreader.instance.Searchable;
import com.example.mypdfreader.utils.SharePrefs;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Recent_Files extends Fragment implements Searchable, RecentFileAdapter.OnItemClickListener {

    /**
     * Created in onCreateView for the current position; loadRecentItems later swaps in its list
     * and registers this fragment as its click listener, so it must exist before the first load.
     */
    RecentFileAdapter fileAdapter;

    TextView notFoundText;

    RecyclerView recyclerView;

    /**
     * Built anew for each view and closed in onDestroyView.
     */
    AppDatabase db;

    ProgressDialog progressDialog;
    RecentFileDao userDao;

    /**
     * One of six per-type lists; loadRecentItems clears all six on each load and refills only the
     * one for the current position, which performSearch then reads.
     */
    ArrayList<RecentFileEntity> defaultRecentFileList;

    ArrayList<RecentFileEntity> pdfRecentFileList;

    ArrayList<RecentFileEntity> docRecentFileList;

    ArrayList<RecentFileEntity> pptRecentFileList;

    ArrayList<RecentFileEntity> xlsRecentFileList;

    ArrayList<RecentFileEntity> txtRecentFileList;

    /**
     * Filled only in onCreateView, and on a first creation from lists that are still empty at that
     * point.
     */
    ArrayList<RecentFileEntity> searchRecentDefaultItemList;
    ArrayList<RecentFileEntity> searchRecentPdfItemList;
    ArrayList<RecentFileEntity> searchRecentDocItemList;
    ArrayList<RecentFileEntity> searchRecentPptItemList;
    ArrayList<RecentFileEntity> searchRecentXlsItemList;
    ArrayList<RecentFileEntity> searchRecentTxtItemList;
    /**
     * Reused across searches: performSearch clears and refills it, then passes it to the adapter.
     */
    ArrayList<RecentFileEntity> filteredList = new ArrayList<>();
    ArrayList<RecentFileEntity> dataItemList;
    /**
     * Last value given to setUserVisibleHint; onResume reloads only while this is true.
     */
    private boolean isFragmentVisible = false;


    /**
     * Rows from the last load, one per file path; every per-type list is filtered from this.
     */
    ArrayList<RecentFileEntity> recentFileModelList = new ArrayList<>();

    public Recent_Files() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent__files, container, false);
        notFoundText = view.findViewById(R.id.not_found_text);

        // Main-thread queries are allowed, so getAllRecentFiles and the deletes in onItemClick
        // block the UI thread while they run.
        db = Room.databaseBuilder(requireContext(), AppDatabase.class, "alldocumentreadappdb.db").allowMainThreadQueries().build();
        userDao = db.recentFileDao();
        progressDialog = new ProgressDialog(requireContext());

        defaultRecentFileList = new ArrayList<>();

        pdfRecentFileList = new ArrayList<>();

        docRecentFileList = new ArrayList<>();

        pptRecentFileList = new ArrayList<>();

        xlsRecentFileList = new ArrayList<>();

        txtRecentFileList = new ArrayList<>();

        searchRecentDefaultItemList = new ArrayList<>();
        searchRecentPdfItemList = new ArrayList<>();
        searchRecentDocItemList = new ArrayList<>();
        searchRecentPptItemList = new ArrayList<>();
        searchRecentXlsItemList = new ArrayList<>();
        searchRecentTxtItemList = new ArrayList<>();


        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        SharePrefs sharePrefs = new SharePrefs(requireContext());
        // Positions 0 to 5 select all files, pdf, doc/docx, ppt/pptx, xls/xlsx and txt; any other
        // value shows every row unfiltered.
        int CURRENT_BUTTON_POSITION = sharePrefs.getBUTTON_POSITION();

        // On a first creation recentFileModelList has not been loaded yet, so each branch hands
        // its adapter an empty list and loadRecentItems below supplies the rows. These branches
        // test the name as stored, without lowercasing.
        if (CURRENT_BUTTON_POSITION == 0) {
            if (defaultRecentFileList.size() == 0) {
                for (int i = 0; i < recentFileModelList.size(); i++) {
                    defaultRecentFileList.add(recentFileModelList.get(i));
                }
            }
            searchRecentDefaultItemList.addAll(recentFileModelList);
            fileAdapter = new RecentFileAdapter(getActivity(), defaultRecentFileList);
        } else if (CURRENT_BUTTON_POSITION == 1) {
            if (pdfRecentFileList.size() == 0) {
                for (int i = 0; i < recentFileModelList.size(); i++) {
                    if (recentFileModelList.get(i).getFile_name().endsWith(".pdf")) {
                        pdfRecentFileList.add(recentFileModelList.get(i));
                    }
                }
            }
            searchRecentPdfItemList.addAll(pdfRecentFileList);
            fileAdapter = new RecentFileAdapter(getActivity(), pdfRecentFileList);
        } else if (CURRENT_BUTTON_POSITION == 2) {
            if (docRecentFileList.size() == 0) {
                for (int i = 0; i < recentFileModelList.size(); i++) {
                    if (recentFileModelList.get(i).getFile_name().endsWith(".doc") || recentFileModelList.get(i).getFile_name().endsWith(".docx")) {
                        docRecentFileList.add(recentFileModelList.get(i));
                    }
                }
            }
            searchRecentDocItemList.addAll(docRecentFileList);
            fileAdapter = new RecentFileAdapter(getActivity(), docRecentFileList);
        } else if (CURRENT_BUTTON_POSITION == 3) {
            if (pptRecentFileList.size() == 0) {
                for (int i = 0; i < recentFileModelList.size(); i++) {
                    if (recentFileModelList.get(i).getFile_name().endsWith(".ppt") || recentFileModelList.get(i).getFile_name().endsWith(".pptx")) {
                        pptRecentFileList.add(recentFileModelList.get(i));
                    }
                }
            }
            searchRecentPptItemList.addAll(pptRecentFileList);
            fileAdapter = new RecentFileAdapter(getActivity(), pptRecentFileList);
        } else if (CURRENT_BUTTON_POSITION == 4) {
            if (xlsRecentFileList.size() == 0) {
                for (int i = 0; i < recentFileModelList.size(); i++) {
                    if (recentFileModelList.get(i).getFile_name().endsWith(".xls") || recentFileModelList.get(i).getFile_name().endsWith(".xlsx")) {
                        xlsRecentFileList.add(recentFileModelList.get(i));
                    }
                }
            }
            searchRecentXlsItemList.addAll(xlsRecentFileList);
            fileAdapter = new RecentFileAdapter(getActivity(), xlsRecentFileList);
        } else if (CURRENT_BUTTON_POSITION == 5) {
            if (txtRecentFileList.size() == 0) {
                for (int i = 0; i < recentFileModelList.size(); i++) {
                    if (recentFileModelList.get(i).getFile_name().endsWith(".txt")) {
                        txtRecentFileList.add(recentFileModelList.get(i));
                    }
                }
            }
            searchRecentTxtItemList.addAll(txtRecentFileList);
            fileAdapter = new RecentFileAdapter(getActivity(), txtRecentFileList);
        } else {
            fileAdapter = new RecentFileAdapter(getActivity(), recentFileModelList);
        }

        // The adapter has to be attached before loadRecentItems, which calls setFileList and
        // notifyDataSetChanged on it.
        recyclerView.setAdapter(fileAdapter);
        loadRecentItems();
        fileAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        // A true hint reloads at once, so switching to this page shows current rows without
        // waiting for onResume.
        if (isVisibleToUser) {
            loadRecentItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the page is hidden, so resuming does not query the database for rows that
        // are not shown.
        if (isFragmentVisible) {
            loadRecentItems();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView builds a new database instance.
        db.close();
    }

    private void loadRecentItems() {
        List<RecentFileEntity> fileModelDatabaseList = userDao.getAllRecentFiles();
        recentFileModelList.clear();
        Set<String> filePaths = new HashSet<>();
        // After reversing, the first row seen for each path wins, so a path stored several times
        // keeps the row the DAO returned last, and rows come out newest-returned first. Example:
        // the DAO returns A (path p), B (path q), C (path p); reversed this is C, B, A; C and B
        // are kept and A is dropped.
        Collections.reverse(fileModelDatabaseList);
        for (RecentFileEntity recentFileModel : fileModelDatabaseList) {
            String filePath = recentFileModel.file_path;
            if (!filePaths.contains(filePath)) {
                // A copy is built so the listed row carries the stored creation date converted to
                // milliseconds; a date that does not parse becomes 0.
                RecentFileEntity recentFile = new RecentFileEntity(
                        recentFileModel.uid,
                        recentFileModel.file_name,
                        recentFileModel.file_path,
                        recentFileModel.fileSize,
                        recentFileModel.fileFormat,
                        parseDateStringToTimestamp(recentFileModel.creationDate)
                );
                recentFileModelList.add(recentFile);
                filePaths.add(filePath);
            }
        }

        // Re-read on every load, so a type change saved in preferences takes effect on the next
        // reload without recreating the view.
        int CURRENT_BUTTON_POSITION = new SharePrefs(requireContext()).getBUTTON_POSITION();
        // Every per-type list is cleared, but only the one for the current position is refilled.
        defaultRecentFileList.clear();
        pdfRecentFileList.clear();
        docRecentFileList.clear();
        pptRecentFileList.clear();
        xlsRecentFileList.clear();
        txtRecentFileList.clear();
        switch (CURRENT_BUTTON_POSITION) {
            case 0:
                defaultRecentFileList.addAll(recentFileModelList);
                break;

            case 1:
                for (RecentFileEntity recentFileModel : recentFileModelList) {
                    // Names are lowercased before the suffix test, so "Report.PDF" lands in the
                    // pdf list.
                    if (recentFileModel.getFile_name().toLowerCase().endsWith(".pdf")) {
                        pdfRecentFileList.add(recentFileModel);
                    }
                }
                break;

            case 2:
                for (RecentFileEntity recentFileModel : recentFileModelList) {
                    if (recentFileModel.getFile_name().toLowerCase().endsWith(".doc") || recentFileModel.getFile_name().toLowerCase().endsWith(".docx")) {
                        docRecentFileList.add(recentFileModel);
                    }
                }
                break;

            case 3:
                for (RecentFileEntity recentFileModel : recentFileModelList) {
                    if (recentFileModel.getFile_name().toLowerCase().endsWith(".ppt") || recentFileModel.getFile_name().toLowerCase().endsWith(".pptx")) {
                        pptRecentFileList.add(recentFileModel);
                    }
                }
                break;

            case 4:
                for (RecentFileEntity recentFileModel : recentFileModelList) {
                    if (recentFileModel.getFile_name().toLowerCase().endsWith(".xls") || recentFileModel.getFile_name().toLowerCase().endsWith(".xlsx")) {
                        xlsRecentFileList.add(recentFileModel);
                    }
                }
                break;

            case 5:
                for (RecentFileEntity recentFileModel : recentFileModelList) {
                    if (recentFileModel.getFile_name().toLowerCase().endsWith(".txt")) {
                        txtRecentFileList.add(recentFileModel);
                    }
                }
                break;
        }

        // A new list is handed to the adapter, so later changes to the per-type lists do not reach
        // it until the next reload. The adapter changes this list in place (search results,
        // removed rows), so onItemClick reads the tapped row from it.
        dataItemList = new ArrayList<>();
        switch (CURRENT_BUTTON_POSITION) {
            case 0:
                dataItemList.addAll(defaultRecentFileList);
                break;
            case 1:
                dataItemList.addAll(pdfRecentFileList);
                break;
            case 2:
                dataItemList.addAll(docRecentFileList);
                break;
            case 3:
                dataItemList.addAll(pptRecentFileList);
                break;
            case 4:
                dataItemList.addAll(xlsRecentFileList);
                break;
            case 5:
                dataItemList.addAll(txtRecentFileList);
                break;
            default:
                dataItemList.addAll(recentFileModelList);
                break;
        }
        fileAdapter.setFileList(dataItemList);
        fileAdapter.notifyDataSetChanged();
        fileAdapter.setOnItemClickListener(this);
    }

    /**
     * Parses text in the pattern "dd, MMMM, yyyy | HH:mm" with English month names into epoch
     * milliseconds in the device's default time zone. Text that does not match prints the stack
     * trace and yields 0. SimpleDateFormat.parse(String) does not need to consume the whole
     * string, so trailing text after a match is ignored.
     */
    private long parseDateStringToTimestamp(String formattedDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.ENGLISH);
        try {
            Date date = sdf.parse(formattedDate);
            if (date != null) {
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Opens the PDF reader with the row's id, size, format, timestamp and path as extras;
     * overridePendingTransition(0, 0) removes the switch animation. The fragment must be attached,
     * since getActivity() is dereferenced.
     */
    private void handlePdfFile(long uId, String path, long size, String format, long timeStamp) {
        Intent intent = new Intent(getActivity(), PDF_Reader_Activity.class);
        intent.putExtra("fileId", uId);
        intent.putExtra("fileSize", size);
        intent.putExtra("fileFormat", format);
        intent.putExtra("creationTimestamp", timeStamp);
        intent.putExtra("filePath", path);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * The Word, Excel, PowerPoint and text handlers send identical extras to ViewFiles_Activity:
     * path, name and fromAppActivity set to true, with no file type among them.
     */
    public void handleWordDocument(String path, String name) {
        Intent intent = new Intent(getActivity(), ViewFiles_Activity.class);
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    public void handleExcelDocument(String path, String name) {
        Intent intent = new Intent(getActivity(), ViewFiles_Activity.class);
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    public void handlePowerPointDocument(String path, String name) {
        Intent intent = new Intent(getActivity(), ViewFiles_Activity.class);
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    public void handleTextFile(String path, String name) {
        Intent intent = new Intent(getActivity(), ViewFiles_Activity.class);
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        intent.putExtra("fromAppActivity", true);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Returns the text after the last dot, lowercased, or "" when there is no dot or the dot is
     * the last character. Examples: "notes.TXT" gives "txt"; "file." gives "" because dotIndex
     * equals length - 1; "README" gives "" because lastIndexOf returns -1.
     */
    public static String getFileExtension(String filename) {
        int dotIndex = filename.lastIndexOf(".");
        if (dotIndex >= 0 && dotIndex < filename.length() - 1) {
            return filename.substring(dotIndex + 1).toLowerCase();
        }
        return "";
    }

    /**
     * Resolves the tapped position against the rows as the adapter shows them.
     */
    @Override
    public void onItemClick(int position) {
        RecentFileEntity selectedFile = null;
        // A position outside dataItemList opens nothing, but the delayed search exit below still
        // runs.
        if (position >= 0 && position < dataItemList.size()) {
            selectedFile = dataItemList.get(position);
        }
        if (selectedFile != null) {
            String filePath = selectedFile.getFile_path();
            // The extension comes from the path rather than the stored name, and the size is read
            // from disk, not from the row.
            String extension = getFileExtension(filePath);
            long fileSize = getFileSize(filePath);

            // The threshold is 1024 * 1024 = 1,048,576 bytes. Example: a 2,000,000-byte
            // "sheet.xlsx" exceeds it, so its starred row is deleted here by name, the switch
            // below takes the else branch and deletes its recent row, and no viewer opens. The
            // list on screen is not reloaded by this method.
            if (fileSize > (1024 * 1024)) {
                if (extension.endsWith("xls") || extension.endsWith("xlsx")) {
                    userDao.deleteStarredFile(selectedFile.getFile_name());
                }
            }

            // Extensions without a case, such as "csv" or "", fall through both branches and
            // nothing opens.
            if (extension.equals("pdf")) {
                handlePdfFile(selectedFile.id, filePath, selectedFile.getFileSize(), selectedFile.getFileFormat(), parseDateStringToTimestamp(selectedFile.getCreationDate()));
            } else {
                switch (extension) {
                    case "doc":
                    case "docx":
                        handleWordDocument(filePath, selectedFile.getFile_name());
                        break;
                    case "xls":
                    case "xlsx":
                        if (fileSize <= (1024 * 1024)) {
                            handleExcelDocument(filePath, selectedFile.getFile_name());
                        } else {
                            userDao.deleteRecentFile(selectedFile.getFile_name());
                        }
                        break;
                    case "ppt":
                    case "pptx":
                        handlePowerPointDocument(filePath, selectedFile.getFile_name());
                        break;
                    case "txt":
                        handleTextFile(filePath, selectedFile.getFile_name());
                        break;
                }
            }
        }
        // Runs one second after every tap, whether or not a file opened, and leaves search mode
        // only when the host is MainActivity. The no-argument Handler binds to the calling
        // thread's looper, here the main thread.
        new Handler().postDelayed(() -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).exitSearchMode();
            }
        }, 1000);
    }

    /**
     * File.length() returns 0 for a missing path or a directory, so such an entry counts as small
     * in onItemClick.
     */
    private long getFileSize(String filePath) {
        File file = new File(filePath);
        return file.length();
    }

    @Override
    public void performSearch(String newText) {
        // A fresh load first, so rows removed since the last one stay out of the results.
        loadRecentItems();
        int CURRENT_BUTTON_POSITION = new SharePrefs(requireContext()).getBUTTON_POSITION();
        // The set drops entries that compare equal and keeps list order.
        Set<RecentFileEntity> resultSet = new LinkedHashSet<>();
        filteredList.clear();
        ArrayList<RecentFileEntity> searchItemList = null;
        // Positions outside 0 to 5 leave searchItemList null, so the results are empty and the
        // not-found text shows.
        switch (CURRENT_BUTTON_POSITION) {
            case 0:
                // Each position searches its per-type list, which every reload refreshes.
                searchItemList = defaultRecentFileList;
                break;
            case 1:
                searchItemList = pdfRecentFileList;
                break;
            case 2:
                searchItemList = docRecentFileList;
                break;
            case 3:
                searchItemList = pptRecentFileList;
                break;
            case 4:
                searchItemList = xlsRecentFileList;
                break;
            case 5:
                searchItemList = txtRecentFileList;
                break;
        }
        if (searchItemList != null) {
            // The query is tested as a substring of the lowercased file name; an empty query
            // returns the whole list.
            if (!newText.isEmpty()) {
                for (RecentFileEntity recentFile : searchItemList) {
                    if (recentFile.getFile_name().toLowerCase().contains(newText)) {
                        resultSet.add(recentFile);
                    }
                }
            } else {
                resultSet.addAll(searchItemList);
            }
        }

        filteredList.addAll(resultSet);
        fileAdapter.updateData(filteredList);
        // The not-found text follows the filtered result, so an empty type list with an empty
        // query also shows it.
        if (filteredList.isEmpty()) {
            notFoundText.setVisibility(View.VISIBLE);
        } else {
            notFoundText.setVisibility(View.GONE);
        }
    }
}
