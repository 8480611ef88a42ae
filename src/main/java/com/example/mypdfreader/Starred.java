/*
 * Shows the user's starred documents in a list filtered by the tab index saved in SharePrefs: 0
 * all, 1 PDF, 2 Word, 3 PowerPoint, 4 Excel, 5 text. onCreateView opens a Room database and
 * attaches an adapter. loadStarredItems reads the starred rows through the DAO, keeps one row per
 * path, splits them by extension and gives the adapter the list for the current tab. onResume,
 * setUserVisibleHint and performSearch all run that load again, and performSearch then narrows the
 * result by a case-insensitive name match. A click records the file as a recent file on a
 * background thread, opens it in the PDF reader or the general viewer by its path's extension, and
 * asks MainActivity to leave search mode a second later.
 */
package com.example.mypdfreader;

import android.content.Intent;
import android.os.AsyncTask;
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

import com.example.mypdfreader.adapters.StarredAdapter;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecentFileEntity;
import com.example.mypdfreader.database.StarredFileEntity;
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

/**
 * Serves as its adapter's click listener, registered on every load, and as a Searchable whose
 * performSearch receives query text from outside the fragment.
 */
public class Starred extends Fragment implements Searchable, StarredAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    StarredAdapter starredFileAdapter;
    /**
     * DAO taken from db. It stays null until onCreateView runs, and loadStarredItems checks for
     * that, so a visibility callback that arrives before the view exists does nothing.
     */
    RecentFileDao userDao;
    /**
     * Room database built for each view in onCreateView and closed again in onDestroyView.
     */
    AppDatabase db;
    /**
     * Only performSearch shows or hides this text. Loads leave it as it was last set.
     */
    TextView notFoundText;

    /**
     * Per-type lists rebuilt by loadStarredItems. performSearch searches these.
     */
    ArrayList<StarredFileEntity> defaultStarredFileList,pdfStarredFileList,docStarredFileList,pptStarredFileList,
            xlsStarredFileList,txtStarredFileList;

    /**
     * Per-type lists that onCreateView fills with a case-sensitive contains test and that
     * loadStarredItems appends to for the current tab. Loads never clear them; only onCreateView
     * replaces them with new empty lists.
     */
    ArrayList<StarredFileEntity> pdfIsStarredFileList,docIsStarredFileList,pptIsStarredFileList,
            xlsIsStarredFileList,txtIsStarredFileList;


    /**
     * Appended to by loadStarredItems for tabs 1 to 5. Like the lists above, they are reset only
     * when onCreateView creates them again.
     */
    ArrayList<StarredFileEntity> searchStarredDefaultItemList,searchStarredPdfItemList,
            searchStarredDocItemList,searchStarredPptItemList,searchStarredXlsItemList,searchStarredTxtItemList;

    /**
     * Holds the latest search result.
     */
    ArrayList<StarredFileEntity> filteredList=new ArrayList<>();
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    private boolean isFragmentVisible = false;

    /**
     * Master list with one entry per file path, in reverse DAO order, cleared and refilled by
     * every load. It belongs to the fragment rather than the view, so a recreated view starts with
     * the rows from the previous load.
     */
    public ArrayList<StarredFileEntity> starredItemFileList=new ArrayList<>();
    public Starred() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_starred, container, false);
        notFoundText = view.findViewById(R.id.not_found_text);
        // allowMainThreadQueries lets getStarredFiles and deleteStarredFile run on the UI thread.
        // A new database instance is built each time the view is created and closed with it.
        db = Room.databaseBuilder(requireActivity(), AppDatabase.class, "alldocumentreadappdb.db").allowMainThreadQueries().build();
        userDao = db.recentFileDao();
        // Every list is created fresh here, so each size() == 0 check in the switch below is true
        // and the first filter always runs.
        defaultStarredFileList=new ArrayList<>();
        pdfStarredFileList=new ArrayList<>();
        docStarredFileList=new ArrayList<>();
        pptStarredFileList=new ArrayList<>();
        xlsStarredFileList=new ArrayList<>();
        txtStarredFileList=new ArrayList<>();

        pdfIsStarredFileList=new ArrayList<>();
        docIsStarredFileList=new ArrayList<>();
        pptIsStarredFileList=new ArrayList<>();
        xlsIsStarredFileList=new ArrayList<>();
        txtIsStarredFileList=new ArrayList<>();


        searchStarredDefaultItemList=new ArrayList<>();
        searchStarredPdfItemList=new ArrayList<>();
        searchStarredDocItemList=new ArrayList<>();
        searchStarredPptItemList=new ArrayList<>();
        searchStarredXlsItemList=new ArrayList<>();
        searchStarredTxtItemList=new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SharePrefs sharedPrefs=new SharePrefs(requireContext());
        // The saved tab index chooses which list the first adapter wraps.
        int buttonPosition=sharedPrefs.getBUTTON_POSITION();
        switch (buttonPosition) {
            case 0:

                // On the first creation starredItemFileList is still empty, so the adapter starts
                // with no rows. On a recreated view it holds the rows from the previous load.
                if (defaultStarredFileList.size() == 0) {
                    for (int i = 0; i < starredItemFileList.size(); i++) {

                        defaultStarredFileList.add(starredItemFileList.get(i));

                    }
                }

                // Load all starred items (default)
                starredFileAdapter = new StarredAdapter(getActivity(), defaultStarredFileList);


                break;
            case 1:
                if (pdfIsStarredFileList.size() == 0) {
                    for (int i = 0; i < starredItemFileList.size(); i++) {
                        // This is a case-sensitive substring test, unlike the lowercase endsWith
                        // test in loadStarredItems. A name like report.PDF is skipped here but
                        // kept by a load.
                        if (starredItemFileList.get(i).getFile_name().contains(".pdf")) {

                            pdfIsStarredFileList.add(starredItemFileList.get(i));
                        }
                    }
                }

                // Load only PDF files
                starredFileAdapter = new StarredAdapter(getActivity(), pdfIsStarredFileList);
                break;
            case 2:


                if (docIsStarredFileList.size() == 0) {
                    for (int i = 0; i < starredItemFileList.size(); i++) {
                        if (starredItemFileList.get(i).getFile_name().contains(".doc") || starredItemFileList.get(i).getFile_name().contains(".docx")) {
                            docIsStarredFileList.add(starredItemFileList.get(i));
                        }
                    }
                }

                // Load only Document files
                starredFileAdapter = new StarredAdapter(getActivity(), docIsStarredFileList);
                break;
            case 3:

                if (pptIsStarredFileList.size() == 0) {
                    for (int i = 0; i < starredItemFileList.size(); i++) {
                        if (starredItemFileList.get(i).getFile_name().contains(".ppt") || starredItemFileList.get(i).getFile_name().contains(".pptx")) {
                            pptIsStarredFileList.add(starredItemFileList.get(i));
                        }
                    }
                }

                // Load only PowerPoint files
                starredFileAdapter = new StarredAdapter(getActivity(), pptIsStarredFileList);
                break;
            case 4:
                if (xlsIsStarredFileList.size() == 0) {
                    for (int i = 0; i < starredItemFileList.size(); i++) {
                        if (starredItemFileList.get(i).getFile_name().contains(".xls") || starredItemFileList.get(i).getFile_name().contains(".xlsx")) {
                            xlsIsStarredFileList.add(starredItemFileList.get(i));
                        }
                    }
                }

                // Load only Excel files
                starredFileAdapter = new StarredAdapter(getActivity(), xlsIsStarredFileList);
                break;
            case 5:
                if (txtIsStarredFileList.size() == 0) {
                    for (int i = 0; i < starredItemFileList.size(); i++) {
                        if (starredItemFileList.get(i).getFile_name().contains(".txt")) {
                            txtIsStarredFileList.add(starredItemFileList.get(i));
                        }
                    }
                }
                // Load only Text files
                starredFileAdapter = new StarredAdapter(getActivity(), txtIsStarredFileList);
                break;

        }

        // The adapter is attached before loading so that loadStarredItems can give it the real
        // list through setFileList.
        recyclerView.setAdapter(starredFileAdapter);
        starredFileAdapter.notifyDataSetChanged();
        // Replaces the seeded list with a fresh database read. onResume loads once more
        // afterwards, so a new view reads the table twice.
        loadStarredItems();

        return view;

    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        // A true hint reloads from the database. If the hint arrives before onCreateView, the null
        // userDao makes that load return at once.
        if (isVisibleToUser) {
            // Reload starred items when the fragment becomes visible
            loadStarredItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload starred items on resume
        loadStarredItems();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView builds a new database instance.
        db.close();
    }

    /**
     * Reads every starred row, keeps one row per path, rebuilds the list for the saved tab and
     * gives the adapter a copy of it. The query runs on the calling thread, which
     * allowMainThreadQueries permits.
     */
    public void loadStarredItems() {

        if (userDao == null) {
            return;
        }
        List<StarredFileEntity> allStarredFiles = userDao.getStarredFiles();
        starredItemFileList.clear();
        Set<String> unique_files = new HashSet<>();
        // Reversing before removing duplicates means the last row the DAO returns for a path is
        // the one kept. For example, rows A(p1), B(p2), C(p1) become C, B.
        Collections.reverse(allStarredFiles);
        for (StarredFileEntity fileItem : allStarredFiles) {
            String filePath = fileItem.getFile_path();
            if (!unique_files.contains(filePath)) {
                // The stored creation date string becomes epoch milliseconds. A string that does
                // not fit the pattern gives 0.
                long creationTimestamp = parseDateStringToTimestamp(fileItem.getCreationDate());
                // A new entity is built rather than reusing the row, with the same uid, name,
                // path, size and format.
                StarredFileEntity item = new StarredFileEntity(fileItem.getUid(), fileItem.getFile_name(), fileItem.getFile_path(),fileItem.getFileSize(),fileItem.getFileFormat(),creationTimestamp);
                starredItemFileList.add(item);
                unique_files.add(filePath);
            }

        }

        SharePrefs sharedPrefs = new SharePrefs(requireContext());
        int buttonPosition = sharedPrefs.getBUTTON_POSITION();
        // Only the six per-type lists are cleared here. The Is and search lists in the switch
        // below are appended to without being cleared.
        defaultStarredFileList.clear();
        pdfStarredFileList.clear();
        docStarredFileList.clear();
        pptStarredFileList.clear();
        xlsStarredFileList.clear();
        txtStarredFileList.clear();

        switch (buttonPosition) {
            case 0:
                defaultStarredFileList.addAll(starredItemFileList);
                break;
            case 1:

                for (StarredFileEntity starredItem : starredItemFileList) {
                    String fileName = starredItem.getFile_name();
                    // The match is case-insensitive and checks the end of the name, so report.PDF
                    // counts as a PDF but report.pdf.bak does not.
                    if (fileName.toLowerCase().endsWith(".pdf")) {
                        pdfStarredFileList.add(starredItem);
                    }
                }

                pdfIsStarredFileList.addAll(pdfStarredFileList);
                searchStarredPdfItemList.addAll(pdfStarredFileList);
                break;
            case 2:
                for (StarredFileEntity starredItem : starredItemFileList) {
                    String fileName = starredItem.getFile_name();
                    if (fileName.toLowerCase().endsWith(".doc") || fileName.toLowerCase().endsWith(".docx")) {
                        docStarredFileList.add(starredItem);
                    }
                }

                docIsStarredFileList.addAll(docStarredFileList);
                searchStarredDocItemList.addAll(docStarredFileList);
                break;
            case 3:
                for (StarredFileEntity starredItem : starredItemFileList) {
                    String fileName = starredItem.getFile_name();
                    if (fileName.toLowerCase().endsWith(".ppt") || fileName.toLowerCase().endsWith(".pptx")) {
                        pptStarredFileList.add(starredItem);
                    }
                }

                pptIsStarredFileList.addAll(pptStarredFileList);
                searchStarredPptItemList.addAll(pptIsStarredFileList);
                break;
            case 4:
                for (StarredFileEntity starredItem : starredItemFileList) {
                    String fileName = starredItem.getFile_name();
                    if (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx")) {
                        xlsStarredFileList.add(starredItem);
                    }
                }

                xlsIsStarredFileList.addAll(xlsStarredFileList);
                searchStarredXlsItemList.addAll(xlsStarredFileList);
                break;
            case 5:
                for (StarredFileEntity starredItem : starredItemFileList) {
                    String fileName = starredItem.getFile_name();
                    if (fileName.toLowerCase().endsWith(".txt")) {
                        txtStarredFileList.add(starredItem);
                    }
                }

                txtIsStarredFileList.addAll(txtStarredFileList);
                searchStarredTxtItemList.addAll(txtIsStarredFileList);
                break;

        }

        // This is a separate copy, so the adapter never receives a per-type list that the next
        // load clears.
        ArrayList<StarredFileEntity> fileListToShow = new ArrayList<>();
        switch (buttonPosition) {
            case 0:
                fileListToShow.addAll(defaultStarredFileList);
                break;
            case 1:
                fileListToShow.addAll(pdfStarredFileList);
                break;
            case 2:
                fileListToShow.addAll(docStarredFileList);
                break;
            case 3:
                fileListToShow.addAll(pptStarredFileList);
                break;
            case 4:
                fileListToShow.addAll(xlsStarredFileList);
                break;
            case 5:
                fileListToShow.addAll(txtStarredFileList);
                break;
            default:
                // Fall back to all starred items
                fileListToShow.addAll(starredItemFileList);
                break;
        }


        starredFileAdapter.setFileList(fileListToShow);
        starredFileAdapter.notifyDataSetChanged();
        // The listener is registered again on every load, after the list has been set.
        starredFileAdapter.setOnItemClickListener(this);
    }



    /**
     * Opens PDF_Reader_Activity with the row's id, size, format, creation timestamp and path as
     * extras. overridePendingTransition(0, 0) turns off the screen-switch animation.
     */
    private void handlePdfFile(long fileId, String pdfFilePath, long fileSize, String fileFormat, long creationTimestamp) {
        Intent pdfIntent = new Intent(requireContext(), PDF_Reader_Activity.class);
        pdfIntent.putExtra("fileId", fileId);
        pdfIntent.putExtra("fileSize", fileSize);
        pdfIntent.putExtra("fileFormat", fileFormat);
        pdfIntent.putExtra("creationTimestamp", creationTimestamp);
        pdfIntent.putExtra("filePath", pdfFilePath);
        startActivity(pdfIntent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * The Word, Excel, PowerPoint and text handlers all send the same extras (path, name,
     * fromAppActivity true) to ViewFiles_Activity and differ only in their names.
     */
    private void handleWordDocument(String wordFilePath, String fileName) {
        Intent wordIntent = new Intent(getActivity(), ViewFiles_Activity.class);
        wordIntent.putExtra("path", wordFilePath);
        wordIntent.putExtra("name", fileName);
        wordIntent.putExtra("fromAppActivity", true);
        startActivity(wordIntent);
        getActivity().overridePendingTransition(0, 0);
    }

    private void handleExcelDocument(String excelFilePath, String fileName) {
        Intent excelIntent = new Intent(getActivity(), ViewFiles_Activity.class);
        excelIntent.putExtra("path", excelFilePath);
        excelIntent.putExtra("name", fileName);
        excelIntent.putExtra("fromAppActivity", true);
        startActivity(excelIntent);
        getActivity().overridePendingTransition(0, 0);
    }

    private void handlePowerPointDocument(String pptFilePath, String fileName) {
        Intent pptIntent = new Intent(getActivity(), ViewFiles_Activity.class);
        pptIntent.putExtra("path", pptFilePath);
        pptIntent.putExtra("name", fileName);
        pptIntent.putExtra("fromAppActivity", true);
        startActivity(pptIntent);
        getActivity().overridePendingTransition(0, 0);
    }


    public void handleTextFile(String txtFilePath, String fileName) {

        Intent textIntent = new Intent(getActivity(), ViewFiles_Activity.class);
        textIntent.putExtra("path", txtFilePath);
        textIntent.putExtra("name", fileName);
        textIntent.putExtra("fromAppActivity", true);
        startActivity(textIntent);
        getActivity().overridePendingTransition(0, 0);
    }


    /**
     * Returns the lowercase text after the last dot. Report.DOCX gives docx, while archive. and
     * README give an empty string. With a full path, a dot in a folder name counts when the file
     * name has none, so /a.b/file gives b/file.
     */
    public static String getFileExtension(String fileName) {
        int lastDotIndex = fileName.lastIndexOf(".");
        if (lastDotIndex >= 0 && lastDotIndex < fileName.length() - 1) {
            return fileName.substring(lastDotIndex + 1).toLowerCase();
        }
        return ""; // No extension found
    }

    /**
     * Looks up the position in the adapter's current list, records the file in the recent table,
     * then opens it by extension. The exit-search timer at the end is scheduled even when the
     * position is out of range.
     */
    @Override
    public void onItemClick(int position) {
        StarredFileEntity clickedStarredFile = null;
        // The adapter's list holds the rows as shown: after a search or an unstar too.
        ArrayList<StarredFileEntity> fileList = starredFileAdapter.fileList;
        if (position >= 0 && position < fileList.size()) {
            clickedStarredFile = fileList.get(position);
        }

        if (clickedStarredFile != null) {
            // Get the file path and file extension
            String filePath = clickedStarredFile.getFile_path();
            // The viewer is chosen from the path's extension, not from the stored name or format.
            String fileExtension = getFileExtension(filePath);

            StarredFileEntity starredFile = clickedStarredFile;

            // Convert the starred file to a recent file and insert it on a background thread
            AsyncTask<Void, Void, Void> insertTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        // The recent row takes the starred row's uid, name, path and size, and
                        // re-parses its creation date string.
                        RecentFileEntity recentAddedItem = new RecentFileEntity(
                                starredFile.getUid(),
                                starredFile.getFile_name(),
                                starredFile.getFile_path(),
                                starredFile.getFileSize(),
                                starredFile.getFileFormat(),
                                parseDateStringToTimestamp(starredFile.getCreationDate())
                        );
                        userDao.insertAll(recentAddedItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            };
            insertTask.execute(); // Execute the AsyncTask

            // File.length returns 0 for a missing file, so a missing spreadsheet passes the size
            // check below and is still sent to the viewer.
            long fileSize = getFileSize(filePath);
            // A spreadsheet over 1 MiB (1,048,576 bytes) is deleted from the starred table by name
            // and is not opened in the branch below. For example, a 2,000,000-byte .xlsx is
            // unstarred and nothing opens. The delete runs on the UI thread, and the list shows it
            // only after the next load.
            if (fileSize > 1024 * 1024 && (fileExtension.endsWith("xls") || fileExtension.endsWith("xlsx"))) {
                userDao.deleteStarredFile(clickedStarredFile.getFile_name());
            }

            // Extensions outside these five groups open nothing, but the recent insert above has
            // already been started.
            if (fileExtension.equals("pdf")) {
                // The PDF branch passes the public id field and re-parses the creation date. The
                // other branches pass only the path and the name.
                handlePdfFile(clickedStarredFile.id,filePath,clickedStarredFile.getFileSize(),clickedStarredFile.getFileFormat(),parseDateStringToTimestamp(clickedStarredFile.getCreationDate()));
            } else if (fileExtension.equals("doc") || fileExtension.equals("docx")) {
                handleWordDocument(filePath, clickedStarredFile.getFile_name());
            } else if (fileExtension.equals("xls") || fileExtension.equals("xlsx")) {
                if (fileSize <= 1024 * 1024) {
                    handleExcelDocument(filePath, clickedStarredFile.getFile_name());
                }
            } else if (fileExtension.equals("ppt") || fileExtension.equals("pptx")) {
                handlePowerPointDocument(filePath, clickedStarredFile.getFile_name());
            } else if (fileExtension.equals("txt")) {
                handleTextFile(filePath, clickedStarredFile.getFile_name());
            }
        }

        // Schedule the task to exit search mode after 1 second

        new Handler().postDelayed(() -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).exitSearchMode();
            }
        }, 1000);
    }

    /**
     * Reads the current size from disk rather than using the stored fileSize.
     */
    private long getFileSize(String filePath) {
        File file = new File(filePath);
        return file.length();
    }

    // Parses a formatted date string into a timestamp
    private long parseDateStringToTimestamp(String formattedDateString) {
        // Expects a day, a comma, the full English month name, a comma, the year, a pipe and a
        // 24-hour time. The English locale keeps month names parsing on devices set to other
        // languages. A new formatter on each call means the background insert and the UI thread
        // never share one SimpleDateFormat.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(formattedDateString);
            return date != null ? date.getTime() : 0; // Return 0 if no date was parsed
        } catch (ParseException e) {
            e.printStackTrace();
            return 0; // Return 0 if parsing fails
        }
    }

    /**
     * Reloads, takes the saved tab's list, keeps names that contain the query regardless of case,
     * and gives the result to the adapter. An empty query gives back the whole tab list. A tab
     * index outside 0 to 5 leaves fileList null, so the result is empty and the not-found text
     * appears.
     */
    @Override
    public void performSearch(String query) {
        // A fresh load first, so rows unstarred since the last one stay out of the results.
        loadStarredItems();
        SharePrefs sharedPrefs = new SharePrefs(requireContext());
        int buttonPosition = sharedPrefs.getBUTTON_POSITION();
        // The set drops duplicates by StarredFileEntity's equals and hashCode and keeps source
        // order.
        Set<StarredFileEntity> uniqueFilteredList = new LinkedHashSet<>(); // Use Set to get unique items
        filteredList.clear();
        ArrayList<StarredFileEntity> fileList = null;

        // Get the correct list based on the selected button position
        switch (buttonPosition) {
            case 0:
                fileList = defaultStarredFileList;
                break;
            case 1:
                fileList = pdfStarredFileList;
                break;
            case 2:
                fileList = docStarredFileList;
                break;
            case 3:
                fileList = pptStarredFileList;
                break;
            case 4:
                fileList = xlsStarredFileList;
                break;
            case 5:
                fileList = txtStarredFileList;
                break;
        }

        if (fileList != null) {
            if (!query.isEmpty()) {
                for (StarredFileEntity entity : fileList) {
                    String fileName = entity.getFile_name();
                    // Both sides are lowercased with the default locale, so the query Rep matches
                    // Annual_REPORT.pdf.
                    String lowerCaseQuery = query.toLowerCase();
                    if (fileName.toLowerCase().contains(lowerCaseQuery)) {
                        uniqueFilteredList.add(entity); // Add to the Set to ensure uniqueness
                    }
                }
            } else {
                uniqueFilteredList.addAll(fileList); // Add all unique items if query is empty
            }
        }

        // Add the unique items from the Set to the filteredList
        filteredList.addAll(uniqueFilteredList);

        // filteredList is the same field each time and is cleared at the start of every search
        // before the adapter receives it again.
        starredFileAdapter.updateData(filteredList);

        // The not-found text reflects only this search's result and stays that way until the next
        // search.
        if (filteredList.isEmpty()) {
            notFoundText.setVisibility(View.VISIBLE);
        } else {
            notFoundText.setVisibility(View.GONE);
        }
    }

}
