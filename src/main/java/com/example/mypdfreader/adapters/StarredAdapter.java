/*
 * Lists starred files and lets the user open them or unstar them. Each row's lock icon and tap
 * behaviour depend on whether the DAO holds a password row for the file name. Unlocked files go
 * straight to the OnItemClickListener, while locked ones first show a password dialog that
 * compares the trimmed input with the stored password. Tapping the star icon deletes the starred
 * row by name and drops the entry from the list. setOnItemClickListener must be called before any
 * row is tapped, since both open paths call the listener directly.
 */
package com.example.mypdfreader.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.mypdfreader.R;
import com.example.mypdfreader.Recent_Files;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.FilePasswordEntity;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.StarredFileEntity;
import com.example.mypdfreader.utils.TextUtils;

import java.util.ArrayList;

public class StarredAdapter extends RecyclerView.Adapter<StarredAdapter.FileViewHolder> {
    AppDatabase db;
    RecentFileDao userDao;
    /**
     * Public, and either replaced wholesale by setFileList or refilled in place by updateData; the
     * positions passed to the listener index into this list.
     */
    public ArrayList<StarredFileEntity> fileList;
    public Context context;

    public OnItemClickListener onItemClickListener;
    // Method to setOnItemClickListener
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Receives the adapter position of the file to open; the adapter itself only reports the
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public StarredAdapter(Context context, ArrayList<StarredFileEntity> fileList) {
        this.context = context;
        if (fileList == null) {
            this.fileList = new ArrayList<>();
        } else {
            this.fileList = fileList;
        }

        // Opens the same database file as the recycle-bin adapter; main-thread queries are allowed
        // because password lookups run during binding and inside click handlers.
        db = Room.databaseBuilder(context, AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries() // remove this if you prefer handling this on a background thread
                .build();
        userDao = db.recentFileDao();


    }

    @NonNull
    @Override
    public StarredAdapter.FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.starred_item, parent, false);
        return new StarredAdapter.FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StarredAdapter.FileViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StarredFileEntity starredFileModel = fileList.get(position);
        String shortenedFileName = TextUtils.shortenFileName(fileList.get(position).getFile_name(), 30);

        holder.fileName.setText(getFileNameWithoutExtension(shortenedFileName));
        holder.fileSize.setText(formatFileSize(starredFileModel.getFileSize()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Looked up at bind time only to set the lock icon's visibility below.
        boolean isPasswordSet = isPasswordSetForFile(fileList.get(position).getFile_name());
        int iconResource = getIconResource(Recent_Files.getFileExtension(starredFileModel.getFile_name()));
        if (iconResource != 0) {
            // If the file type is one we recognize, set the appropriate icon
            holder.fileIcon.setImageResource(iconResource);
        } else {
            // If not recognized, use the default icon
            holder.fileIcon.setImageResource(R.drawable.background_file_icon);
        }

        holder.starred_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on tap, so a password stored after this row was bound still brings
                // up the dialog.
                boolean isPasswordSet = isPasswordSetForFile(starredFileModel.getFile_name());
                if (isPasswordSet) {
                    showOpenLockedFileDialog(context, position);
                } else {
                    onItemClickListener.onItemClick(position);
                }

            }
        });
        // Unstarring deletes the database row by file name, then the list entry at the bound
        // position; the full rebind refreshes every row's captured position.
        holder.starredIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userDao.deleteStarredFile(starredFileModel.getFile_name());
                fileList.remove(position);
                notifyDataSetChanged();
            }
        });
        if (isPasswordSet) {
            holder.lockIcon.setVisibility(View.VISIBLE); // Show the lock icon
        } else {
            holder.lockIcon.setVisibility(View.GONE); // Hide the lock icon
        }
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must trigger the redraw; a
     * null argument becomes an empty list.
     */
    public void setFileList(ArrayList<StarredFileEntity> fileList) {
        if (fileList == null) {
            this.fileList = new ArrayList<>();
        } else {
            this.fileList = fileList;
        }
    }

    /**
     * Refills the existing list object in place and redraws all rows; newFileList must not be
     * null, since addAll would throw.
     */
    public void updateData(ArrayList<StarredFileEntity> newFileList) {
        fileList.clear(); // Clear the existing data
        fileList.addAll(newFileList); // Add the new data
        notifyDataSetChanged(); // Notify the adapter to refresh the views
    }

    /**
     * Password gate for a locked file: on a wrong entry the dialog stays open and shows a toast,
     * and it closes only when the entry matches.
     */
    private void showOpenLockedFileDialog(final Context context, final int position) {
        // Create a Dialog instance
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.enterpassword_file_item_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Makes the dialog background transparent

        // Initialize the EditText for the password
        EditText etPassword = dialog.findViewById(R.id.et_password_file);
        LinearLayout cancellocked = dialog.findViewById(R.id.ll_cancel_locked_file);
        LinearLayout openlocked = dialog.findViewById(R.id.ll_open_locked_file);

        // Handle the Cancel button click
        cancellocked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss(); // Dismiss the dialog
            }
        });
        openlocked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String enteredPassword = etPassword.getText().toString().trim();

                // The name is read from the list at tap time and used to fetch the stored password
                // row.
                String fileName = fileList.get(position).getFile_name();
                FilePasswordEntity filePasswordEntity = userDao.getFilePassword(fileName);
                // All three conditions must hold: a non-empty trimmed entry, a stored row, and an
                // exact, case-sensitive match; a missing row always counts as incorrect.
                if (!enteredPassword.isEmpty() && filePasswordEntity != null && enteredPassword.equals(filePasswordEntity.password)) {
                    // Handle successful password entry here
                    onItemClickListener.onItemClick(position);
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, context.getString(R.string.incorrect_password), Toast.LENGTH_SHORT).show();
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not used
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remove leading spaces and notify user
                String originalText = editable.toString();
                // Example: typing " ab" shows the toast and resets the field to "ab". setText
                // fires this watcher again, but the new text no longer starts with a space, so it
                // stops after one pass; trim also drops trailing spaces in the same step.
                if (originalText.startsWith(" ")) {
                    Toast.makeText(
                            context.getApplicationContext(),
                            context.getString(R.string.cannot_enter_password_with_space),
                            Toast.LENGTH_SHORT
                    ).show();
                    String newText = originalText.trim();
                    etPassword.setText(newText);
                    // Moves the cursor to the end so typing continues after the kept text.
                    etPassword.setSelection(newText.length());
                }
            }
        });

        // Display the dialog
        dialog.show();
    }

    /**
     * Exact-match extension lookup with the same table as the recycle-bin adapter; unknown
     * extensions return 0 and get the default icon.
     */
    private int getIconResource(String fileExtension) {
        int iconResource = 0;
        switch (fileExtension) {
            case "pdf":
                iconResource = R.drawable.pdf_logo_icon;
                break;
            case "doc":
            case "docx":
                iconResource = R.drawable.doc_logo_icon;
                break;
            case "ppt":
            case "pptx":
                iconResource = R.drawable.ppt_logo_icon;
                break;
            case "txt":
                iconResource = R.drawable.txt_logo_icon;
                break;
            case "xls":
            case "xlsx":
                iconResource = R.drawable.xls_logo_icon;
                break;
        }
        return iconResource;
    }

    @Override
    public int getItemCount() {
        return fileList != null ? fileList.size() : 0;
    }

    /**
     * Row views for starred_item, looked up once per inflated row.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        ImageView fileIcon;
        TextView fileName;
        TextView fileSize;
        RelativeLayout starred_main_layout;
        ImageView starredIcon;
        ImageView lockIcon;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            fileIcon = itemView.findViewById(R.id.file_icon);
            fileName = itemView.findViewById(R.id.file_name);
            fileSize = itemView.findViewById(R.id.tv_file_fize);
            starred_main_layout = itemView.findViewById(R.id.starred_main_layout);
            starredIcon = itemView.findViewById(R.id.starred_icon);
            lockIcon = itemView.findViewById(R.id.lock_icon);


        }
    }


    /**
     * Same rule as in the recycle-bin adapter: 2,097,152 bytes gives a log ratio of 2.1, truncated
     * to 2, so it prints "2.00 MB".
     */
    private String formatFileSize(long sizeInBytes) {
        if (sizeInBytes <= 0)
            return "0.00KB";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(sizeInBytes) / Math.log10(1024));
        return String.format("%.2f %s", sizeInBytes / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    /**
     * Strips from the last dot when that dot is past index 0: "photo.jpeg" gives "photo", while
     * ".env" stays whole.
     */
    private String getFileNameWithoutExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex > 0) {
            return fileName.substring(0, dotIndex);
        } else {
            return fileName;
        }
    }

    /**
     * A file counts as locked exactly when the DAO returns a password row for its name; the stored
     * password itself is not checked here.
     */
    private boolean isPasswordSetForFile(String fileName) {
        // Query the database to check if a password is set for the given file name
        return userDao.getFilePassword(fileName) != null;
    }

}
