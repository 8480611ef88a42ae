/*
 * Lists the files held in the recycle bin, whose names on disk start with a dot, and lets the user
 * restore or permanently delete each one. onBindViewHolder fills each row from a RecycleFileEntity
 * and wires its menu button to showCustomDialog, which opens a popup under that button. Restoring
 * renames the file to drop the dot, and deleting removes it from the MediaStore index and from
 * storage. In both cases the entity's database row, found by file name, and its list entry are
 * removed only after the file operation succeeds or when the file is already gone. The list is
 * then rebound so each row's captured position matches again.
 */
package com.example.mypdfreader.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecycleFileEntity;
import com.example.mypdfreader.models.FileModel;
import com.example.mypdfreader.utils.TextUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RecycleBinAdapter extends RecyclerView.Adapter<RecycleBinAdapter.FileViewHolder> {
    AppDatabase db;
    /**
     * DAO used for the delete-by-name calls on recycle-bin rows.
     */
    RecentFileDao userDao;
    ArrayList<FileModel> allFilesList;
    /**
     * Backing list for the rows; it is never null after construction, and the dialog actions
     * remove entries from it in place, so a list passed in by the caller shrinks too.
     */
    ArrayList<RecycleFileEntity> fileList;
    private Context context;

    public RecycleBinAdapter(Context context, ArrayList<RecycleFileEntity> fileList) {
        this.context = context;
        if (fileList == null) {
            this.fileList = new ArrayList<>();
        } else {
            this.fileList = fileList;
        }
        // Each adapter opens its own Room handle on the app database file; allowMainThreadQueries
        // lets the DAO deletes below run directly inside click handlers on the UI thread, which
        // Room otherwise rejects with an exception.
        db = Room.databaseBuilder(context, AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries() // Remove this if you prefer handling this on a background thread
                .build();

        userDao = db.recentFileDao();
    }
    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclebin_item, parent, false);
        return new FileViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecycleBinAdapter.FileViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Drop the leading "." that hides the file in the recycle bin
        String shortenedFileName = fileList.get(position).file_name.substring(1);
        // Passes the dot-less name through TextUtils.shortenFileName with a limit of 30 before the
        // extension is cut off for display.
        shortenedFileName = TextUtils.shortenFileName(shortenedFileName, 30);

        holder.fileName.setText(getFileNameWithoutExtension(shortenedFileName));
        holder.fileSize.setText(formatFileSize(fileList.get(position).fileSize));
        // The extension is taken from the stored name, dot included, so the lookup still sees the
        // real type, such as "pdf".
        int iconResource = getIconResource(Recent_Files.getFileExtension(fileList.get(position).file_name));
        if (iconResource != 0) {
            // If the file type is one we recognize, set the appropriate icon
            holder.fileIcon.setImageResource(iconResource);
        } else {
            // If not recognized, use the default icon
            holder.fileIcon.setImageResource(R.drawable.background_file_icon);
        }
        holder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the value captured at bind time; the dialog actions use it to find
                // and remove the entry, which is why they rebind the whole list after each
                // removal.
                showCustomDialog(view.getContext(), view, position);
            }
        });

    }
    /**
     * Picks the unit by how many whole powers of 1024 fit: 1536 bytes gives
     * log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so it prints "1.50 KB"; 500 bytes gives 0
     * and prints "500.00 B". Zero or negative sizes return early because the logarithm has no
     * finite value there.
     */
    private String formatFileSize(long sizeInBytes) {
        if (sizeInBytes <= 0)
            return "0.00KB";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(sizeInBytes) / Math.log10(1024));
        return String.format("%.2f %s", sizeInBytes / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    /**
     * Maps an extension to its drawable by exact match, so "PDF" falls through like any unknown
     * string and yields 0, which the caller treats as "use the default icon".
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
    /**
     * Builds the popup for one bin entry, offering restore and delete; the delete path opens a
     * second confirmation dialog before touching the file.
     */
    public void showCustomDialog(Context context, View anchorView, final int position) {
        final Dialog mainDialog = new Dialog(context);
        mainDialog.setContentView(R.layout.popup_manu_dialog_recyclebin);
        mainDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);

        // Calculate the position to center the dialog
        int x = location[0] + anchorView.getWidth() / 2;
        // Example: an anchor at window position (600, 300) that is 48 px wide and 48 px tall gives
        // x = 624 and y = 348.
        int y = location[1] + anchorView.getHeight();

        // Set the dialog's position to be centered below the anchor view
        WindowManager.LayoutParams layoutParams = mainDialog.getWindow().getAttributes();
        // With TOP|LEFT gravity, x and y are offsets from the window's top-left corner, which
        // matches the coordinates read from getLocationInWindow.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = x;
        layoutParams.y = y;

        LinearLayout restoreLayout = mainDialog.findViewById(R.id.ll_restore_file);
        LinearLayout deleteLayout = mainDialog.findViewById(R.id.ll_delete_file);

        // A one-element array lets both anonymous listeners share and flip the same flag; once
        // either action fires, further taps on restore or delete in this popup do nothing.
        final boolean[] isClicked = {false};
        // The entity is captured now, so both handlers act on this entry even though they run
        // later.
        RecycleFileEntity file = fileList.get(position);
        restoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isClicked[0]) {
                    isClicked[0] = true;

                    mainDialog.dismiss(); // Dismiss the main dialog

                    String filePath = file.getFile_path(); // Get the path of the file to be restored
                    String fileName = file.getFile_name(); // Starts with the "." that hides the file
                    File oldFile = new File(filePath);
                    if (oldFile.exists()) {
                        // Example: path "/docs/.notes.txt" with name ".notes.txt" becomes
                        // "/docs/notes.txt"; String.replace swaps every occurrence of the name in
                        // the path.
                        String newFilePath = filePath.replace(fileName, fileName.substring(1));
                        File newFile = new File(newFilePath);
                        // A visible file of that name is not replaced
                        boolean renamed = !newFile.exists() && oldFile.renameTo(newFile); // Rename the file
                        if (renamed) {
                            Toast.makeText(context, context.getString(R.string.restored), Toast.LENGTH_SHORT).show();
                        } else {
                            // The file stays in the bin, with its row
                            System.err.println("The file could not be restored.");
                            return;
                        }
                    }
                    // The database row and list entry are removed once the file is restored, or
                    // when it no longer exists.
                    userDao.deleteRecycleFile(file.getFile_name());
                    // Removes the entry by the captured index; notifyDataSetChanged then rebinds
                    // every row, so later rows get their shifted positions for their own menu
                    // listeners.
                    fileList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
        // Delete asks for confirmation in a separate dialog; the main popup is dismissed first so
        // only one dialog is on screen.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isClicked[0]) {
                    isClicked[0] = true;
                    mainDialog.dismiss();//dismiss the dialog
                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.delete_recyclebin_file_item_dialog);

                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Makes the dialog background transparent
                    // Add click listeners to the Cancel and Done buttons
                    LinearLayout llCancel = dialog.findViewById(R.id.ll_cancel_delete);
                    LinearLayout llDone = dialog.findViewById(R.id.ll_done_delete);

                    llCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss(); // Dismiss the dialog
                        }
                    });

                    llDone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Uri fileUri = MediaStore.Files.getContentUri("external");
                            // Removes the MediaStore entry whose DATA column equals the stored
                            // path, so media queries stop listing it; this runs before the disk
                            // deletion, whatever that deletion's outcome.
                            context.getContentResolver().delete(fileUri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{file.getFile_path()});

                            File fileToDeleteInActualStorage = new File(file.getFile_path());
                            // A file that is already missing skips deletion and goes straight to
                            // clearing its bin row.
                            if (fileToDeleteInActualStorage.exists()) {
                                boolean deleted = fileToDeleteInActualStorage.delete();
                                if (deleted) {
                                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.file_deleted_successfully), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.file_failed_to_delete), Toast.LENGTH_SHORT).show();
                                    // The file stays in the bin, with its row
                                    dialog.dismiss();
                                    return;
                                }
                            }

                            // As with restore, the row and list entry go away once the file is
                            // deleted, or when it was already missing.
                            userDao.deleteRecycleFile(file.getFile_name());
                            // notifyItemRemoved animates the single removal, and the following
                            // notifyDataSetChanged rebinds all rows so their captured positions
                            // match the shortened list.
                            fileList.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                            dialog.dismiss(); // Dismiss the dialog

                        }
                    });

                    // To show the dialog
                    dialog.show();


                }
            }
        });

        // To show the dialog
        mainDialog.show();
    }
    /**
     * Cuts at the last dot only when that dot is not the first character: "a.b.pdf" gives "a.b",
     * while ".pdf" or "readme" come back unchanged.
     */
    private String getFileNameWithoutExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex > 0) {
            return fileName.substring(0, dotIndex);
        } else {
            return fileName;
        }
    }
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
    @Override
    public int getItemCount() {
        return fileList != null ? fileList.size() : 0;
    }

    /**
     * Holds the views of one recyclebin_item row, looked up once when the row is inflated and
     * reused on every rebind.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        ImageView fileIcon;
        TextView fileName;
        TextView fileSize;
        ImageView menuButton;
        RelativeLayout mainLayout;
        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            fileIcon = itemView.findViewById(R.id.file_icon);
            mainLayout = itemView.findViewById(R.id.recycle_bin_main_layout);
            fileName = itemView.findViewById(R.id.file_name);
            menuButton = itemView.findViewById(R.id.menu_button);
            fileSize = itemView.findViewById(R.id.tv_file_fize);
        }
    }
    private long parseDateStringToTimestamp(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.ENGLISH);
        try {
            Date date = format.parse(dateString);
            if (date != null) {
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0; // return 0 if parsing fails
    }
}
