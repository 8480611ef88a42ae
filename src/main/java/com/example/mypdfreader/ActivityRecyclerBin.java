/*
 * Shows the recycle bin list from the Room database, collapsing rows that share a file path into
 * one entry. onCreate builds the database, the adapter and the views, then loads the list once.
 * onResume reloads it, switches between the empty-state layout and the ad container, and refreshes
 * the adapter. The adapter is given the same ArrayList that loadReycleBinItems refills, so the
 * list object is never replaced. The database is closed in onDestroy.
 */
package com.example.mypdfreader;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.mypdfreader.ADS.Admobs;
import com.example.mypdfreader.adapters.RecycleBinAdapter;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecycleFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActivityRecyclerBin extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Assigned in onCreate so that code holding this static reference reaches the current
     * instance, for example to call loadReycleBinItems.
     */
    public static ActivityRecyclerBin activityRecyclerBin;
    TextView toolbarName;
    RelativeLayout rlNotFoundItem;
    AppDatabase db;
    RecentFileDao userDao;
    ArrayList<RecycleFileEntity> recycleBinArrayList;
    RecycleBinAdapter recycleBinAdapter;
    RelativeLayout collapsibleAddView;
    TextView collapsibleTextArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_bin);

        // allowMainThreadQueries lets every DAO call in this class run synchronously on the UI
        // thread, which the lifecycle methods rely on.
        db = Room.databaseBuilder(this, AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries()
                .build();

        userDao = db.recentFileDao();
        recycleBinArrayList = new ArrayList<>();
        onActivityCreateSetTheme(this);


        // status bar color for the current theme
        if (themesNum == 0) {
            setStatusBarColor(R.color.bgWhiteColor);
        } else if (themesNum == 1) {
            setStatusBarColor(R.color.bgColor);
        }

        // find by id
        toolbarName = findViewById(R.id.activity_toolbar);
        rlNotFoundItem = findViewById(R.id.rl_recyle_bin_remove);

        activityRecyclerBin = this;
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to recycleBinArrayList, so clearing and refilling that
        // list, then notifying, is how new data reaches the screen.
        recycleBinAdapter = new RecycleBinAdapter(this, recycleBinArrayList);
        recyclerView.setAdapter(recycleBinAdapter);

        collapsibleAddView=findViewById(R.id.collapsibleAddView);
        collapsibleTextArea=findViewById(R.id.collapsibleTextArea);

        loadReycleBinItems();

        toolbarName.setText(R.string.recycle_bin);

        LinearLayout ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadAd() {
        new Admobs(this,this).loadCollapsible(collapsibleAddView,collapsibleTextArea,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadReycleBinItems();
        // The DAO is queried a second time here to choose the layout. An empty bin shows the
        // not-found view and hides the ad container, and an ad is only loaded when there are
        // items.
        if (userDao.getRecycleFiles().isEmpty()) {
            rlNotFoundItem.setVisibility(View.VISIBLE);
            collapsibleAddView.setVisibility(View.GONE);
        } else {
            loadAd();
            rlNotFoundItem.setVisibility(View.GONE);
        }
        recycleBinAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing here means the DAO must not be used after the activity is destroyed.
        db.close();
    }

    // load files, newest first, one entry per path
    public void loadReycleBinItems() {
        List<RecycleFileEntity> recycleFiles = userDao.getRecycleFiles();
        recycleBinArrayList.clear();
        Set<String> uniquePaths = new HashSet<>();
        // After the reversal the first row seen for a path wins, so the last row the DAO returned
        // for it is kept: DAO rows [A1, B, A2] become [A2, B, A1], and the list shows [A2, B].
        Collections.reverse(recycleFiles);
        for (RecycleFileEntity file : recycleFiles) {
            String path = file.file_path;
            if (!uniquePaths.contains(path)) {
                recycleBinArrayList.add(file);
                uniquePaths.add(path);
            }
        }
        recycleBinAdapter.notifyDataSetChanged();
    }

    public void onActivityCreateSetTheme(Activity activity) {
        int THEME = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getInt("myThemes", 0);

        // A stored value other than 0 or 1 matches no case and leaves the current theme unchanged.
        switch (THEME) {
            case 0:
                activity.setTheme(R.style.LiteTheme);
                break;
            case 1:
                activity.setTheme(R.style.DarkTheme);
                break;
        }
    }

}
