/*
 * Binds a list of FileModel documents into RecyclerView rows and runs a per-row action menu:
 * rename, set or remove a password, watermark a PDF copy, move to a recycle bin, share, print,
 * show details and star. A row click and several menu actions first check whether the Room
 * database holds a password row for the file name. If it does, they go through
 * showOpenLockedFileDialog and continue through a PasswordDialogCallback only when the entered
 * password matches. Recent, starred, recycled and password rows all go through one RecentFileDao,
 * queried synchronously on the main thread. The dialogs edit fileList, the in-memory copy, by
 * position and then call the notify methods. Rename, watermark and delete change the file system
 * first and update the database and the list only after that step succeeds.
 */
package com.example.mypdfreader.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.ixbeto.alldocumentreader.adapters_All.Adapter_Print_PdfDocument;
import com.example.mypdfreader.All_Files;
import com.example.mypdfreader.InAppPurchaseActivity;
import com.example.mypdfreader.R;
import com.example.mypdfreader.Show_file_details;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.FilePasswordEntity;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecentFileEntity;
import com.example.mypdfreader.database.RecycleFileEntity;
import com.example.mypdfreader.database.StarredFileEntity;
import com.example.mypdfreader.models.FileModel;
import com.example.mypdfreader.utils.DocumentShareHelper;
import com.example.mypdfreader.utils.SharePrefs;
import com.example.mypdfreader.utils.TextUtils;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.io.StreamUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Every dialog receives the adapter position captured when the row was bound. Each one reads
 * fileList.get(position) again when its button is pressed, so it acts on whatever FileModel sits
 * at that index at that moment.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {

    /**
     * Used for inflating, dialogs, toasts, string lookups, system services and building the
     * database, so it must be an Activity-capable context for Dialog windows to show.
     */
    private Context context;
    /**
     * Public and mutable: the constructor, setFileList, updateData, renameFile and
     * addWatermarkedFileToTheList all change it, and getItemCount reads its size directly.
     */
    public ArrayList<FileModel> fileList;
    /**
     * Static, so one listener is shared by every FileAdapter instance; whichever instance called
     * setOnItemClickListener last receives row clicks from all of them.
     */
    public static OnItemClickListener onItemClickListener;
    /**
     * Receives the position of a file after it has been hidden and recorded in the recycle table,
     * so the owner can drop that row from its own data.
     */
    FileDeleteCallBack onFileDelete;
    AppDatabase db;
    RecentFileDao userDao;
    ArrayList<RecentFileEntity> recentList;
    /**
     * Character limit passed to TextUtils.shortenFileName for row labels; the menu header uses a
     * tighter limit of 20.
     */
    int maxLength = 30;
    /**
     * Set to true when the watermark action is chosen with purchase access, and reset to false
     * only after a watermarked copy has been written successfully.
     */
    boolean watermarkClicked = false;
    boolean shareClicked = false;
    boolean printClicked = false;
    /**
     * Rebound every time showCustomDialog runs, so it always refers to the watermark row of the
     * most recently opened menu dialog.
     */
    RelativeLayout rl_setWatermark_file_item;


    /**
     * Receives the adapter position of a tapped row, after the password gate if the file is
     * locked.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadFilesListener {
        void onLoadFiles();
    }

    /**
     * Writes the static field, so the listener also replaces the one held by any other FileAdapter
     * instance.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The list reference is stored as given, not copied, so later clear and addAll calls in
     * updateData also change the caller's list.
     */
    public FileAdapter(Context context, ArrayList<FileModel> fileList, FileDeleteCallBack onFileDelete) {
        this.context = context;
        this.fileList = fileList;
        this.onFileDelete = onFileDelete;
        // allowMainThreadQueries lets every DAO call in this adapter run inline on the UI thread.
        // Room rejects main-thread queries without it, and each binding and dialog here queries
        // the database synchronously.
        db = Room.databaseBuilder(context, AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries()
                .build();
        userDao = db.recentFileDao();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing the
        // parent still lets the layout params from file_item apply.
        View view = LayoutInflater.from(context).inflate(R.layout.file_item, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {

        FileModel fileModel = fileList.get(position);
        // The name is shortened before its extension is stripped. The extension is therefore
        // removed from the shortened text rather than from the full file name.
        String shortenFileName = TextUtils.shortenFileName(fileModel.getFileName(), maxLength);
        String fileNameWithoutExtension = getFileNameWithoutExtension(shortenFileName);
        holder.fileName.setText(fileNameWithoutExtension);
        // Set the actual file size
        holder.fileSize.setText(formatFileSize(fileModel.getFileSize()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {


                }
            }
        });

        String fileExtension = All_Files.getFileExtension(fileModel.getFileName());
        // One password lookup per bind; a row counts as locked whenever a FilePasswordEntity
        // exists for its file name, whatever the stored value.
        boolean isPasswordSet = isPasswordSetForFile(fileList.get(position).getFileName());

        int iconResId = getIconResource(fileExtension);
        // getIconResource returns 0 for any extension it does not list, so unknown formats fall
        // back to the generic background icon.
        if (iconResId != 0) {
            holder.fileIcon.setImageResource(iconResId);
        } else {
            holder.fileIcon.setImageResource(R.drawable.background_file_icon);
        }

        // The position captured here is handed to every menu action, so those actions read the
        // list entry at this index when they run.
        holder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create and show the custom dialog
                showCustomDialog(v.getContext(), v, position);
            }
        });

        // Both branches are required because holders are recycled; without the GONE branch a
        // reused holder would keep the lock icon of the row it showed before.
        if (isPasswordSet){
            holder.lockIcon.setVisibility(View.VISIBLE);
        }
        else {
            holder.lockIcon.setVisibility(View.GONE);
        }
        // The lock status is checked again at click time, not taken from the bind-time value, so a
        // password set or removed after binding still takes effect.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPasswordSetForFile(fileModel.getFileName())){
                    showOpenLockedFileDialog(context, v, position, new PasswordDialogCallback() {
                        @Override
                        public void onPasswordEntered() {
                            onItemClickListener.onItemClick(position);
                        }
                    });
                }
                else {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Builds the per-file action menu, hides the actions that do not apply to the file's format or
     * state, and wires each row to its dialog or intent. Most action rows dismiss the menu after
     * starting their follow-up.
     */
    public void showCustomDialog(Context context, View view, int position) {
        FileModel fileModel = fileList.get(position);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_menu_dialog);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Calculate the position of the clicked view
        int[] location = new int[2];
        view.getLocationInWindow(location); // Get the location of the clicked view
        // Example: a 48x48 button whose top-left corner is at window position (600, 300) gives
        // (648, 348), the button's bottom-right corner, as the dialog origin.
        int viewX = location[0] + view.getWidth(); // Right edge of the view
        int viewY = location[1] + view.getHeight(); // Bottom edge of the view
        // Set the dialog position
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // With TOP|LEFT gravity, x and y act as offsets from the window's top-left corner rather
        // than from its centre, so the menu opens at the button's bottom-right corner.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Adjust the position where the dialog appears
        layoutParams.x = viewX;
        layoutParams.y = viewY;

        TextView tv_name_name = dialog.findViewById(R.id.tv_name_name);
        ImageView iv_starred = dialog.findViewById(R.id.iv_starred);
        ImageView premiumCrownPass = dialog.findViewById(R.id.premiumCrownPass);
        ImageView premiumCrownWM = dialog.findViewById(R.id.premiumCrownWM);
        RelativeLayout rl_renameItem = dialog.findViewById(R.id.rl_rename_file_item);
        RelativeLayout rl_setPassword = dialog.findViewById(R.id.rl_setPassword);
        RelativeLayout rl_removePassword = dialog.findViewById(R.id.rl_removePassword);
        rl_setWatermark_file_item = dialog.findViewById(R.id.rl_watermark);
        RelativeLayout rl_delete_file_item = dialog.findViewById(R.id.rl_delete);
        RelativeLayout rl_print_file = dialog.findViewById(R.id.rl_print_file);
        RelativeLayout rl_shareFile = dialog.findViewById(R.id.rl_share_file);
        RelativeLayout rl_details = dialog.findViewById(R.id.rl_show_details);

        tv_name_name.setText(TextUtils.shortenFileName(fileModel.getFileName(), 20));

        // The icon reflects the starred table at the moment the menu opens; the star listener
        // below toggles it without reopening the menu.
        if (isItemStarred(fileModel.getFileName())){
            iv_starred.setImageResource(R.drawable.selected_starred);
        }
        else {
            iv_starred.setImageResource(R.drawable.pdf_unselect_starred);
        }

        SharePrefs sharePrefs = new SharePrefs(context);
        // The crowns on the password and watermark rows show only while the purchase flag is
        // false; those two actions are the ones gated on the same flag below.
        if (!sharePrefs.getIS_APP_PURCHASE()){
            premiumCrownPass.setVisibility(View.VISIBLE);
            premiumCrownWM.setVisibility(View.VISIBLE);
        }
        else{
            premiumCrownPass.setVisibility(View.GONE);
            premiumCrownWM.setVisibility(View.GONE);
        }

        // Exactly one of the set and remove rows is visible, based on whether a password row
        // exists for this file name.
        if (isPasswordSetForFile(fileModel.getFileName())) {
            rl_setPassword.setVisibility(View.GONE);
            rl_removePassword.setVisibility(View.VISIBLE);
        }
        else {
            rl_setPassword.setVisibility(View.VISIBLE);
            rl_removePassword.setVisibility(View.GONE);
        }

        String fileExtension = All_Files.getFileExtension(fileModel.getFileName());
        // pdf files and unrecognised extensions keep every action. doc and docx keep print but
        // lose watermark, while ppt, pptx, xls, xlsx and txt lose both watermark and print.
        if (fileExtension.equals("doc") || fileExtension.equals("docx")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
        }
        else if (fileExtension.equals("ppt") || fileExtension.equals("pptx")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
            rl_print_file.setVisibility(View.GONE);
        }
        else if (fileExtension.equals("xls") || fileExtension.equals("xlsx")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
            rl_print_file.setVisibility(View.GONE);
        }
        else if (fileExtension.equals("txt")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
            rl_print_file.setVisibility(View.GONE);
        }


        // A single intent to the purchase screen, reused by the gated set-password and watermark
        // rows when the purchase flag is false.
        Intent iapIntent = new Intent(context, InAppPurchaseActivity.class);
        rl_renameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameFileDialog(v.getContext(), v, position);
                dialog.dismiss();
            }
        });
        // The purchase flag is read again at click time, so a purchase completed while the menu is
        // open already counts.
        rl_setPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePrefs sharePrefs = new SharePrefs(context);
                if (sharePrefs.getIS_APP_PURCHASE()){
                    showPasswordFileDialog(v.getContext(), v, position);
                }
                else {
                    context.startActivity(iapIntent);
                }
                dialog.dismiss();
            }
        });
        // No purchase check here, so a password set earlier can always be removed.
        rl_removePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPasswordRemoveConfirmationDialog(context, v, position);
                dialog.dismiss();
            }
        });
        // With purchase access, a locked file needs its password before the watermark dialog
        // opens; without it, the purchase screen opens instead. The menu closes either way.
        rl_setWatermark_file_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePrefs sharePrefs = new SharePrefs(context);
                if (sharePrefs.getIS_APP_PURCHASE()){

                    if (isPasswordSet(fileModel.getFileName())){
                        showOpenLockedFileDialog(v.getContext(), v, position, new PasswordDialogCallback() {
                            @Override
                            public void onPasswordEntered() {
                                showWatermarkFileDialog(context, v, position);
                            }
                        });
                    }
                    else {
                        showWatermarkFileDialog(context, v, position);
                    }
                    watermarkClicked = true;
                }
                else {
                    context.startActivity(iapIntent);
                }
                dialog.dismiss();
            }
        });
        rl_delete_file_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteFileDialog(v.getContext(), v, position);
                dialog.dismiss();
            }
        });
        // The MIME type comes from the path's extension, and sharing waits for the password on
        // locked files; shareClicked is set as soon as the action is chosen, before any password
        // is entered.
        rl_shareFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filePath = fileModel.getFilePath();
                String mimeType = getMimeType(filePath);
                if (isPasswordSet(fileModel.getFileName())){
                    showOpenLockedFileDialog(context, v, position, new PasswordDialogCallback() {
                        @Override
                        public void onPasswordEntered() {
                            DocumentShareHelper.shareDocument(context, filePath, mimeType);
                        }
                    });
                }
                else {
                    DocumentShareHelper.shareDocument(context, filePath, mimeType);
                }
                shareClicked = true;
                dialog.dismiss();
            }
        });
        // Only the file path reaches printFile, which builds the print job from it; a locked file
        // is printed only after its password matches.
        rl_print_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPasswordSet(fileModel.getFileName())) {
                    showOpenLockedFileDialog(context, v, position, new PasswordDialogCallback() {
                        @Override
                        public void onPasswordEntered() {
                            printFile(fileModel.getFilePath());
                        }
                    });
                } else {
                    printFile(fileModel.getFilePath());
                }
                printClicked = true;
            }
        });
        // Passes display-ready strings to Show_file_details: the name without extension, the
        // formatted size and the parent directory path, plus the stored creation date and format.
        rl_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Show_file_details.class);
                intent.putExtra("fileName", getFileNameWithoutExtension(fileModel.getFileName()));
                intent.putExtra("fileSize", formatFileSize(fileModel.getFileSize()));
                intent.putExtra("fileLocation", getFileDirectoryPath(fileModel.getFilePath()));
                intent.putExtra("fileCreatedDate", fileModel.getCreationDate());
                intent.putExtra("fileFormat", fileModel.getFileFormat()); // Pass the file format

                v.getContext().startActivity(intent);

                dialog.dismiss();
            }
        });
        // The starred state is read from the database on each tap, not from the icon, so repeated
        // taps alternate between delete and insert.
        iv_starred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemStarred(fileModel.getFileName())){
                    iv_starred.setImageResource(R.drawable.pdf_unselect_starred);
                    userDao.deleteStarredFile(fileModel.getFileName());
                    notifyDataSetChanged();
                    Toast.makeText(v.getContext(), context.getString(R.string.unstarred), Toast.LENGTH_SHORT).show();
                }
                else {
                    iv_starred.setImageResource(R.drawable.selected_starred);
                    // The creation date is stored as a millisecond timestamp parsed from
                    // FileModel's display string; parseDateStringToTimestamp yields 0 if that
                    // string does not match its pattern.
                    StarredFileEntity fileEntity = new StarredFileEntity(fileModel.getFileId(), fileModel.getFileName(), fileModel.getFilePath(),
                            fileModel.getFileSize(), fileModel.getFileFormat(), parseDateStringToTimestamp(fileModel.getCreationDate()));
                    userDao.insertAll(fileEntity);
                    notifyDataSetChanged();
                    Toast.makeText(v.getContext(), context.getString(R.string.starred), Toast.LENGTH_SHORT).show();
                }
            }
        });

        notifyDataSetChanged();
        // The position offsets are applied only now, after all views are wired and just before
        // show, so the dialog opens at the computed point.
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }
    /**
     * A row's existence is the whole test; the stored password value is not read here.
     */
    private boolean isPasswordSetForFile(String fileName) {
        // Check if the password is already set for the file
        FilePasswordEntity filePasswordEntity = userDao.getFilePassword(fileName);
        return filePasswordEntity != null; // Return true if filePasswordEntity is not null
    }
    /**
     * Password rows are keyed by file name alone, which is why renameFile moves the entry to the
     * new name after a successful rename.
     */
    private void savePasswordForFile(String fileName, String password) {
        // Save the password for the file
        FilePasswordEntity filePasswordEntity = new FilePasswordEntity(fileName, password);
        userDao.insertPassword(filePasswordEntity);
    }
    // Method to set the file list
    public void setFileList(ArrayList<FileModel> fileList) {
        if (fileList == null) {
            this.fileList = new ArrayList<>();
        } else {
            this.fileList = fileList;
        }
        notifyDataSetChanged();
    }
    /**
     * Mutates the current list in place, so any outside holder of the same list object sees the
     * new contents too.
     */
    public void updateData(ArrayList<FileModel> newFileList) {
        fileList.clear(); // Clear the existing data
        fileList.addAll(newFileList); // Add the new data
        notifyDataSetChanged(); // Notify the adapter that the data has changed
    }
    /**
     * Caches the row's child views once per holder so binding does not repeat findViewById calls.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {

        ImageView fileIcon, menuButton, lockIcon;
        TextView fileName, fileSize;
        RelativeLayout mainLayout;

        public FileViewHolder(View itemView) {
            super(itemView);

            fileIcon = itemView.findViewById(R.id.file_icon);
            fileName = itemView.findViewById(R.id.file_name);
            fileSize = itemView.findViewById(R.id.tv_file_fize);
            menuButton = itemView.findViewById(R.id.menu_button);
            lockIcon = itemView.findViewById(R.id.lock_icon);
            mainLayout = itemView.findViewById(R.id.mainLayout);
        }
    }
    /**
     * Example: "/storage/docs/report.pdf" gives "/storage/docs". A path with no separator is
     * returned unchanged.
     */
    private static String getFileDirectoryPath(String filePath) {
        int lastIndex = filePath.lastIndexOf(File.separator);
        return lastIndex >= 0 ? filePath.substring(0, lastIndex) : filePath;
    }
    /**
     * lastDot > 0 keeps names that only start with a dot intact: "a.b.pdf" gives "a.b", while
     * ".hidden" stays ".hidden".
     */
    private String getFileNameWithoutExtension(String fileNameWithExtension) {
        int lastDot = fileNameWithExtension.lastIndexOf(".");
        return lastDot > 0 ? fileNameWithExtension.substring(0, lastDot) : fileNameWithExtension;
    }
    /**
     * The unit index is the whole number of powers of 1024 in the size. Example: 1536 gives
     * log10(1536)/log10(1024) ≈ 1.06, so index 1, 1536/1024 = 1.50, and "1.50 KB". Zero and
     * negative sizes return a fixed "0.00KB", which has no space before the unit.
     */
    private String formatFileSize(long fileSize) {
        if (fileSize <= 0) return "0.00KB";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int) (Math.log10(fileSize) / Math.log10(1024));
        double readableSize = fileSize / Math.pow(1024, unitIndex);
        return String.format("%.2f %s", readableSize, units[unitIndex]);
    }

    /**
     * Returns 0 for any other extension, including upper-case ones, as a signal to fall back to a
     * generic icon.
     */
    public int getIconResource(String fileExtension) {
        switch (fileExtension) {
            case "pdf":
                return R.drawable.pdf_logo_icon;
            case "doc":
            case "docx":
                return R.drawable.doc_logo_icon;
            case "ppt":
            case "pptx":
                return R.drawable.ppt_logo_icon;
            case "xls":
            case "xlsx":
                return R.drawable.xls_logo_icon;
            case "txt":
                return R.drawable.txt_logo_icon;
            default:
                return 0;
        }
    }

    /**
     * Collects a new base name; the old extension is added back inside renameFile, so the user
     * types only the part before the dot.
     */
    private void showRenameFileDialog(Context context, View view, int position) {

        Dialog renameItemDialog = new Dialog(context);
        renameItemDialog.setContentView(R.layout.rename_file_item_dialog);
        renameItemDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        EditText et_RenameItem = renameItemDialog.findViewById(R.id.et_rename_file);
        LinearLayout ll_cancelRename = renameItemDialog.findViewById(R.id.ll_cancel_rename);
        LinearLayout ll_doneRename = renameItemDialog.findViewById(R.id.ll_done_rename);

        ll_cancelRename.setOnClickListener(v -> {
            renameItemDialog.dismiss();
        });

        // The text is trimmed before the empty check, so input made only of spaces counts as
        // empty. The dialog stays open when the rename fails.
        ll_doneRename.setOnClickListener(v -> {

            String newFileName = et_RenameItem.getText().toString().trim();
            String filePath = fileList.get(position).getFilePath();
            if (!newFileName.isEmpty()) {
                boolean renamed = renameFile(filePath, newFileName, position);
                if (renamed) {
                    notifyDataSetChanged();
                    renameItemDialog.dismiss();
                }
                else {
                    Toast.makeText(context, context.getString(R.string.failed_to_rename_file), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.please_enter_a_valid_file_name), Toast.LENGTH_SHORT).show();
            }
        });

        // Strips leading spaces as they are typed. setText fires this watcher again, but the new
        // text no longer starts with a space, so it stops after one round. trim also removes
        // trailing spaces typed so far: " ab " becomes "ab".
        et_RenameItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (value.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_rename_with_space), Toast.LENGTH_SHORT).show();
                    // Remove the space
                    String trimmedValue = value.trim();
                    et_RenameItem.setText(trimmedValue);
                    // Set cursor to the end
                    et_RenameItem.setSelection(trimmedValue.length());
                }
            }
        });
        renameItemDialog.show();
    }

    /**
     * Loads the whole starred table and compares names linearly; a null result from the DAO counts
     * as not starred.
     */
    public boolean isItemStarred(String fileName){
        if (db.recentFileDao().getStarredFiles() != null) {
            for (StarredFileEntity file: db.recentFileDao().getStarredFiles()) {
                if (file.getFile_name().equals(fileName)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Same test as isPasswordSetForFile, but it also returns false when userDao is null instead of
     * throwing.
     */
    private boolean isPasswordSet(String fileName) {
        // Check if the password is set for the file in the database
        if (userDao != null) {
            FilePasswordEntity filePasswordEntity = userDao.getFilePassword(fileName);
            if (filePasswordEntity != null) {
                return true;
            }
        }
        return false;
    }
    /**
     * Renames on disk, then moves the matching recent and starred rows, the FileModel and, for
     * locked files, the password row to the new name. It returns false and leaves the database and
     * list untouched when any step before the disk rename fails.
     */
    private boolean renameFile(String filePath, String newFileName, int position) {
        // Example: "  my   file" filters to "my file". The check below catches input that becomes
        // empty after filtering.
        String filteredFileName = applyInputFilter(newFileName);
        if (filteredFileName == null || filteredFileName.trim().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.please_enter_a_valid_file_name), Toast.LENGTH_SHORT).show(); // Show an error message
            return false;
        }
        if (filteredFileName.trim().startsWith(" ")) {
            Toast.makeText(context, context.getString(R.string.file_name_cannot_start_with_spaces), Toast.LENGTH_SHORT).show();
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            File directory = file.getParentFile();
            String oldFileName = file.getName();
            // Read before the rename, because the password row is keyed by the old name and would
            // be lost once the name changes.
            String password = getPasswordForFile(oldFileName);
            if (isPasswordSet(oldFileName)) {
                // Keep the extension of the old file name
                if (oldFileName.contains(".")) {
                    // Example: old name "report.pdf" with new text "final" gives "final.pdf". An
                    // old name with no dot adds no extension.
                    String fileExtension = oldFileName.substring(oldFileName.lastIndexOf("."));
                    filteredFileName = filteredFileName + fileExtension;
                }
                File newFile = new File(directory, filteredFileName);
                // renameTo reports failure by returning false rather than throwing, so this branch
                // is the only failure signal from the file system.
                if (file.renameTo(newFile)) {
                    String newFilePath = newFile.getAbsolutePath();
                    // Scan both paths so the media index drops the old name and lists the new one
                    MediaScannerConnection.scanFile(context, new String[]{filePath, newFilePath}, null, null);
                    // Recent and starred rows are found by the old path and given the new name and
                    // path, so those screens keep pointing at the file.
                    userDao.updateRecentFile(filePath, filteredFileName, newFilePath);
                    userDao.updateStarredFile(filePath, filteredFileName, newFilePath);

                    FileModel fileModel = fileList.get(position);
                    fileModel.setFileName(filteredFileName);
                    fileModel.setFilePath(newFile.getAbsolutePath());
                    // The password is saved under the new name before the old entry is removed, so
                    // the file is never left without a password row between the two calls.
                    savePasswordForFile(filteredFileName, password);
                    removePasswordForFile(oldFileName);
                    notifyDataSetChanged();
                    Toast.makeText(context, context.getString(R.string.file_renamed_successfully), Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Toast.makeText(context, context.getString(R.string.failed_to_rename_file), Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                // Keep the extension of the old file name
                if (oldFileName.contains(".")) {
                    String fileExtension = oldFileName.substring(oldFileName.lastIndexOf("."));
                    filteredFileName = filteredFileName + fileExtension;
                }
                File newFile = new File(directory, filteredFileName);

                // Same path as the locked branch, minus the password move, since an unlocked file
                // has no password row to carry over.
                if (file.renameTo(newFile)) {
                    String newFilePath = newFile.getAbsolutePath();
                    // Scan both paths so the media index drops the old name and lists the new one
                    MediaScannerConnection.scanFile(context, new String[]{filePath, newFilePath}, null, null);
                    userDao.updateRecentFile(filePath, filteredFileName, newFilePath);
                    userDao.updateStarredFile(filePath, filteredFileName, newFilePath);
                    FileModel fileModel = fileList.get(position);
                    fileModel.setFileName(filteredFileName);
                    fileModel.setFilePath(newFile.getAbsolutePath());
                    notifyDataSetChanged();
                    Toast.makeText(context, context.getString(R.string.file_renamed_successfully), Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    Toast.makeText(context, context.getString(R.string.failed_to_rename_file), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        else {
            Toast.makeText(context, context.getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * A space is dropped when it is the first character or follows another space. Example: "  a
     * b" becomes "a b".
     */
    private String applyInputFilter(String fileName) {
        // Drops leading spaces and collapses runs of spaces into one
        StringBuilder filteredFileName = new StringBuilder();
        for (int i = 0; i < fileName.length(); i++) {
            char c = fileName.charAt(i);
            if (c == ' ' && (i == 0 || fileName.charAt(i - 1) == ' ')) {
                // Ignore consecutive blank spaces
                continue;
            }
            filteredFileName.append(c);
        }
        return filteredFileName.toString();
    }

    /**
     * Returns null both when no password row exists and when userDao is null; renameFile stores
     * whatever this returns under the new name.
     */
    private String getPasswordForFile(String fileName) {
        // Retrieve the password for the file from the database
        if (userDao != null) {
            FilePasswordEntity filePasswordEntity = userDao.getFilePassword(fileName);
            if (filePasswordEntity != null) {
                return filePasswordEntity.password;
            }
        }
        return null;
    }

    /**
     * Stores a new password under the current file name; a trimmed empty entry shows an error and
     * keeps the dialog open.
     */
    private void showPasswordFileDialog(Context context, View view, int position) {

        Dialog passwordItemDialog = new Dialog(context);
        passwordItemDialog.setContentView(R.layout.setpassword_file_item_dialog);
        passwordItemDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText et_PasswordItem = passwordItemDialog.findViewById(R.id.et_password_file);
        LinearLayout ll_cancelPassword = passwordItemDialog.findViewById(R.id.ll_cancel_password);
        LinearLayout ll_donePassword = passwordItemDialog.findViewById(R.id.ll_done_password);

        ll_cancelPassword.setOnClickListener(v -> {
            passwordItemDialog.dismiss();
        });

        ll_donePassword.setOnClickListener(v -> {

            String newPassword = et_PasswordItem.getText().toString().trim();

            if (!newPassword.isEmpty()) {
                savePasswordForFile(fileList.get(position).getFileName(), newPassword);
                Toast.makeText(context, context.getString(R.string.password_set_successfully), Toast.LENGTH_SHORT).show();
                passwordItemDialog.dismiss();
            } else {
                Toast.makeText(context, context.getString(R.string.please_enter_a_valid_password), Toast.LENGTH_SHORT).show();
            }
            // Runs after both success and error, so the row is rebound and shows the lock icon as
            // soon as the password row exists.
            notifyItemChanged(position);
        });
        // Same leading-space stripping as the rename field; the password is trimmed again when
        // saved.
        et_PasswordItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (value.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_enter_password_with_space), Toast.LENGTH_SHORT).show();
                    // Remove the space
                    String trimmedValue = value.trim();
                    et_PasswordItem.setText(trimmedValue);
                    // Set cursor to the end
                    et_PasswordItem.setSelection(trimmedValue.length());
                }
            }
        });
        passwordItemDialog.show();
    }

    /**
     * Gate used before opening, watermarking, sharing or printing a locked file. The callback runs
     * only on a match, and cancelling the dialog means it never runs.
     */
    private void showOpenLockedFileDialog(Context context, View view, int position, PasswordDialogCallback callback) {

        Dialog passwordItemDialog = new Dialog(context);
        passwordItemDialog.setContentView(R.layout.enterpassword_file_item_dialog);
        passwordItemDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText et_PasswordItem = passwordItemDialog.findViewById(R.id.et_password_file);
        LinearLayout ll_cancelLockedFile = passwordItemDialog.findViewById(R.id.ll_cancel_locked_file);
        LinearLayout ll_openLockedFile = passwordItemDialog.findViewById(R.id.ll_open_locked_file);

        ll_cancelLockedFile.setOnClickListener(v -> {
            passwordItemDialog.dismiss();
        });
        ll_openLockedFile.setOnClickListener(v -> {
            String enteredPassword = et_PasswordItem.getText().toString().trim();
            String fileName = fileList.get(position).getFileName();
            // The saved password is read when the button is pressed, so it reflects any change
            // made since the dialog opened.
            FilePasswordEntity savedPasswordEntity = userDao.getFilePassword(fileName);

            // All three conditions must hold: a non-empty trimmed entry, an existing row and an
            // exact, case-sensitive match. A mismatch leaves the dialog open for another try.
            if (!enteredPassword.isEmpty() && savedPasswordEntity != null && enteredPassword.equals(savedPasswordEntity.password)) {
                // Password is correct, open the file
                callback.onPasswordEntered();
                passwordItemDialog.dismiss();
            } else {
                Toast.makeText(context, context.getString(R.string.incorrect_password), Toast.LENGTH_SHORT).show();
            }
        });
        et_PasswordItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (value.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_enter_password_with_space), Toast.LENGTH_SHORT).show();
                    // Remove the space
                    String trimmedValue = value.trim();
                    et_PasswordItem.setText(trimmedValue);
                    // Set cursor to the end
                    et_PasswordItem.setSelection(trimmedValue.length());
                }
            }
        });
        passwordItemDialog.show();
    }

    // Define a callback interface
    interface PasswordDialogCallback {
        /**
         * Called at most once per dialog, only after the entered password matches the stored one;
         * the dialog is dismissed after the callback returns.
         */
        void onPasswordEntered();
    }

    /**
     * Removes a file's password only after the user retypes it; the row's lock icon clears after a
     * successful removal.
     */
    private void showPasswordRemoveConfirmationDialog(Context context, View view, int position) {

        Dialog removePasswordDialog = new Dialog(context);
        removePasswordDialog.setContentView(R.layout.removepassword_file_item_dialog);
        removePasswordDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText ed_confirmPassword = removePasswordDialog.findViewById(R.id.et_input_conform_password_file);
        LinearLayout ll_removePass_cancel = removePasswordDialog.findViewById(R.id.ll_cancel_remove_password);
        LinearLayout ll_removePassword = removePasswordDialog.findViewById(R.id.ll_remove_passowrd);

        ll_removePass_cancel.setOnClickListener(v -> {
            removePasswordDialog.dismiss();
        });
        ll_removePassword.setOnClickListener(v -> {

            // Unlike the open dialog, this text is not trimmed before comparing. If no password
            // row exists, savedPassword is null and equals never matches.
            String password = ed_confirmPassword.getText().toString();
            String savedPassword = getSavedPasswordForFile(fileList.get(position).getFileName());
            if (password.equals(savedPassword)) {
                // Password is correct, proceed with removal
                removePasswordForFile(fileList.get(position).getFileName());
                removePasswordDialog.dismiss();
                // Rebinds the row so the lock icon is hidden now that the password row is gone.
                notifyItemChanged(position);
                Toast.makeText(context, context.getString(R.string.password_removed_successfully), Toast.LENGTH_SHORT).show();
            } else {
                // Password is incorrect, show an error message
                Toast.makeText(context, context.getString(R.string.incorrect_password_please_try_again), Toast.LENGTH_SHORT).show();
            }
        });
        ed_confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (value.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_enter_password_with_space), Toast.LENGTH_SHORT).show();
                    // Remove the space
                    String trimmedValue = value.trim();
                    ed_confirmPassword.setText(trimmedValue);
                    // Set cursor to the end
                    ed_confirmPassword.setSelection(trimmedValue.length());
                }
            }
        });
        removePasswordDialog.show();
    }

    /**
     * Same lookup as getPasswordForFile, but without the null check on userDao.
     */
    private String getSavedPasswordForFile(String fileName) {
        // Retrieve the saved password for the file from the database
        FilePasswordEntity filePasswordEntity = userDao.getFilePassword(fileName);
        if (filePasswordEntity != null) {
            return filePasswordEntity.password;
        }
        return null;
    }

    private void removePasswordForFile(String fileName) {
        // Remove the password for the file from the database
        userDao.removePasswordForFile(fileName);
    }

    /**
     * Moves a file to the recycle bin by hiding it on disk and recording it in the recycle table;
     * the owner is told through onFileDelete.
     */
    private void showDeleteFileDialog(Context context, View view, int position) {

        Dialog deleteFileItemDialog = new Dialog(context);
        deleteFileItemDialog.setContentView(R.layout.delete_file_item_dialog);
        deleteFileItemDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        FileModel fileModel = fileList.get(position);
        LinearLayout ll_cancelDelete = deleteFileItemDialog.findViewById(R.id.ll_cancel_delete);
        LinearLayout ll_doneDelete = deleteFileItemDialog.findViewById(R.id.ll_done_delete);

        ll_cancelDelete.setOnClickListener(v -> {
            deleteFileItemDialog.dismiss();
        });

        ll_doneDelete.setOnClickListener(v -> {

            // Get the file path and name
            String filePath = fileModel.getFilePath();
            String fileName = fileModel.getFileName();

            // Create a File object for the original file
            File originalFile = new File(filePath);

            // Check if the file exists
            if (originalFile.exists()) {
                // Hide the file by prefixing its name with a dot
                String newFilePath = filePath.replace(fileName, "." + fileName);
                // Example: "/docs/report.pdf" with name "report.pdf" becomes "/docs/.report.pdf",
                // a dot-prefixed name in the same folder.
                File newFile = new File(newFilePath);

                if (originalFile.renameTo(newFile)) {
                    // The recycle row stores the hidden name and path, so the recycle bin can
                    // locate the dot-prefixed file later.
                    RecycleFileEntity fileEntity = new RecycleFileEntity(fileModel.getFileId(), newFile.getName(), newFile.getPath(),
                            fileModel.getFileSize(), fileModel.getFileFormat(), parseDateStringToTimestamp(fileModel.getCreationDate()));
                    userDao.insertAll(fileEntity);
                    // Recent and starred rows are removed by the original, undotted name, which is
                    // the name they were stored under.
                    userDao.deleteRecentFile(fileModel.getFileName());
                    userDao.deleteStarredFile(fileModel.getFileName());
                    Toast.makeText(v.getContext(), context.getString(R.string.moved_to_recycle_bin), Toast.LENGTH_SHORT).show();
                    // Called only after a successful rename, so the owner removes the row only
                    // when the file was actually hidden.
                    onFileDelete.onFileDelete(position);
                } else {
                    System.err.println("Failed To Rename The File.");
                }
            } else {
                System.err.println("The File Does Not Exist.");
            }
            // Runs on every outcome, including when the file is missing or the rename fails,
            // before the dialog closes.
            notifyDataSetChanged();
            deleteFileItemDialog.dismiss();
        });
        deleteFileItemDialog.show();
    }

    /**
     * Gathers text, angle, colour, size, font family and font style, then writes a watermarked
     * copy through applyWatermarkToPDF. Incomplete input keeps the dialog open.
     */
    private void showWatermarkFileDialog(Context context, View view, int position) {

        Dialog watermarkFileItemDialog = new Dialog(context);
        watermarkFileItemDialog.setContentView(R.layout.watermark_file_item_dialog);
        watermarkFileItemDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Set dialog width to fill the screen and height to wrap content
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only width and height change and the
        // other window settings are kept.
        layoutParams.copyFrom(watermarkFileItemDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // Full width
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        watermarkFileItemDialog.getWindow().setAttributes(layoutParams);

        EditText watermarkTextEditText = watermarkFileItemDialog.findViewById(R.id.watermark_text);
        EditText watermarkAngleEditText = watermarkFileItemDialog.findViewById(R.id.watermarkAngle);
        ColorPickerView watermarkColorPickerView = watermarkFileItemDialog.findViewById(R.id.watermarkColor);
        EditText watermarkFontSizeEditText = watermarkFileItemDialog.findViewById(R.id.watermarkFontSize);
        Spinner watermarkFontFamilySpinner = watermarkFileItemDialog.findViewById(R.id.watermark_font_family);
        Spinner watermarkFontStyleSpinner = watermarkFileItemDialog.findViewById(R.id.watermark_font_style);

        // Initialize the spinner with font options
        ArrayAdapter<CharSequence> fontFamilyAdapter = ArrayAdapter.createFromResource(context, R.array.font_families, R.layout.spinner_items);
        // The family and style names come from string-array resources. The selected family later
        // names a font resource, and the selected style must match the literal strings tested in
        // applyWatermarkToPDF.
        fontFamilyAdapter.setDropDownViewResource(R.layout.spinner_items_list);
        watermarkFontFamilySpinner.setAdapter(fontFamilyAdapter);
        // Initialize the font style spinner with options
        ArrayAdapter<CharSequence> fontStyleAdapter = ArrayAdapter.createFromResource(context, R.array.font_styles, R.layout.spinner_items);
        fontStyleAdapter.setDropDownViewResource(R.layout.spinner_items_list);
        watermarkFontStyleSpinner.setAdapter(fontStyleAdapter);

        // Font size is limited to 1 through 72 and angle to 0 through 360 as the user types, with
        // each keystroke checked against the value it would produce.
        watermarkFontSizeEditText.setFilters(new InputFilter[]{createRangeInputFilter(1, 72)});
        watermarkAngleEditText.setFilters(new InputFilter[]{createRangeInputFilter(0, 360)});

        ImageView finishDialog = watermarkFileItemDialog.findViewById(R.id.finish_dialog);
        LinearLayout applyButton = watermarkFileItemDialog.findViewById(R.id.apply_button);

        finishDialog.setOnClickListener(v -> {
            watermarkFileItemDialog.dismiss();

        });

        applyButton.setOnClickListener(v -> {
            String watermarkText = watermarkTextEditText.getText().toString();
            String watermarkAngleText = watermarkAngleEditText.getText().toString();
            String watermarkFontSizeText = watermarkFontSizeEditText.getText().toString();
            int watermarkColor = watermarkColorPickerView.getColor();
            String selectedFont = (String) watermarkFontFamilySpinner.getSelectedItem();
            String selectedFontStyle = (String) watermarkFontStyleSpinner.getSelectedItem();

            // All three text fields must be non-empty. The range filters usually ensure the text
            // parses, and the try block still turns any parse failure into a toast.
            if (!watermarkText.isEmpty() && !watermarkAngleText.isEmpty() && !watermarkFontSizeText.isEmpty()) {
                float watermarkAngle;
                float watermarkFontSize;
                try {
                    watermarkAngle = Float.parseFloat(watermarkAngleText);
                    watermarkFontSize = Float.parseFloat(watermarkFontSizeText);
                } catch (NumberFormatException e) {
                    Toast.makeText(context, context.getString(R.string.invalid_numeric_input), Toast.LENGTH_SHORT).show();
                    return;
                }
                applyWatermarkToPDF(position, watermarkText, watermarkAngle, watermarkColor, watermarkFontSize, selectedFontStyle, selectedFont);
                notifyDataSetChanged();
                watermarkFileItemDialog.dismiss();
            }

            else {
                Toast.makeText(context, context.getString(R.string.please_fill_all_fields), Toast.LENGTH_SHORT).show();
            }
        });
        watermarkFileItemDialog.show();
    }

    /**
     * Writes a watermarked copy of the PDF at this position into a separate output file; the
     * source file is only read. It then adds the copy to the top of fileList. On an iText or IO
     * error, it deletes the output file and shows the error message instead.
     */
    private void applyWatermarkToPDF(int position, String watermarkText, float watermarkAngle, int watermarkColor, float watermarkFontSize, String fontStyle, String selectedFont) {
        // Write a watermarked copy of the existing PDF file
        FileModel file = fileList.get(position);
        String inputFilePath = file.getFilePath();
        long currentTimeMillis = System.currentTimeMillis();
        long fileSize = file.getFileSize();
        // Generate the output file path for the new watermarked PDF file
        String outputFilePath = getWatermarkedOutputFilePath(inputFilePath, position, currentTimeMillis, fileSize);
        // The spinner text is looked up as a font resource name; getIdentifier returns 0 when no
        // resource has that name, which selects the built-in Times fallback below.
        String fontPath = "font/" + selectedFont;
        int fontResourceId = context.getResources().getIdentifier(fontPath, "font", context.getPackageName());
        Log.d("FontResource", "Font Resource ID: " + fontResourceId);
        try {
            // Check that a font style is selected
            if (fontStyle == null) {
                Toast.makeText(context, context.getString(R.string.please_select_a_font_and_font_style), Toast.LENGTH_SHORT).show();
                return;
            }

            // Load the font with the selected style
            BaseFont baseFont;
            // A bundled font is read fully into a byte array and handed to BaseFont with
            // Identity-H encoding. The ".ttf" name only labels those bytes, and the lookup uses
            // the cache flag.
            if (fontResourceId != 0) {
                // Load the selected font from the resource's bytes
                baseFont = BaseFont.createFont(selectedFont + ".ttf", BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED, BaseFont.CACHED,
                        StreamUtil.inputStreamToArray(context.getResources().openRawResource(fontResourceId)), null);
            } else {
                // Load the default font
                baseFont = BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1250, BaseFont.EMBEDDED);
            }

            PdfReader pdfReader = new PdfReader(inputFilePath);
            // The reader parses the source and the stamper writes the copy to outputFilePath, so
            // the original PDF is left as it was.
            PdfStamper pdfStamper = new PdfStamper(pdfReader, new FileOutputStream(outputFilePath));

            // Set the font style based on the selected style
            int style = Font.NORMAL; // Default to normal
            // Only the exact spinner strings "Bold", "Italic" and "Bold Italic" change the style;
            // any other text keeps Font.NORMAL.
            if (fontStyle.equals("Bold")) {
                style = Font.BOLD;
            } else if (fontStyle.equals("Italic")) {
                style = Font.ITALIC;
            } else if (fontStyle.equals("Bold Italic")) {
                style = Font.BOLD | Font.ITALIC;
            }
            // The array is indexed by the style value, so its order follows Font.NORMAL 0, BOLD 1,
            // ITALIC 2 and BOLD|ITALIC 3. For example, "Bold Italic" gives 3 and selects
            // TIMES_BOLDITALIC. A bundled font keeps the single face loaded above.
            if (fontResourceId == 0) {
                // The default font has a face of its own for each style
                baseFont = BaseFont.createFont(new String[]{BaseFont.TIMES_ROMAN, BaseFont.TIMES_BOLD, BaseFont.TIMES_ITALIC,
                        BaseFont.TIMES_BOLDITALIC}[style], BaseFont.CP1250, BaseFont.EMBEDDED);
            }

            Font font = new Font(baseFont, watermarkFontSize, style);
            // PDF page numbers start at 1, so the loop runs from 1 through the page count
            // inclusive.
            for (int i = 1; i <= pdfReader.getNumberOfPages(); i++) {
                // The over-content layer draws above the existing page content, so the watermark
                // is not hidden by page graphics.
                PdfContentByte content = pdfStamper.getOverContent(i);
                content.beginText();
                content.setFontAndSize(baseFont, watermarkFontSize);
                content.setColorFill(new BaseColor(watermarkColor));

                // Set opacity for the watermark
                PdfGState gstate = new PdfGState();
                // Fill opacity of 0.5 lets the page stay readable under the text; the graphics
                // state must be set before the text is drawn.
                gstate.setFillOpacity(0.5f); // Opacity level (0.0 - 1.0)
                content.setGState(gstate);

                // Using the rotation-aware size puts the text at the visible centre of rotated
                // pages. For example, a 595x842 page gives (297.5, 421).
                Rectangle pageSize = pdfReader.getPageSizeWithRotation(i);
                float x = pageSize.getWidth() / 2;
                float y = pageSize.getHeight() / 2;

                content.setFontAndSize(font.getBaseFont(), watermarkFontSize);
                // The text is centred horizontally on (x, y) and rotated by watermarkAngle degrees
                // around that point.
                content.showTextAligned(Element.ALIGN_CENTER, watermarkText, x, y, watermarkAngle);
                content.endText();
            }
            // Closing the stamper writes the output file; the reader is closed afterwards, once
            // the stamper no longer needs it.
            pdfStamper.close();
            pdfReader.close();

            // Indexes the new file so other apps can see it in Downloads without a rescan.
            MediaScannerConnection.scanFile(context, new String[]{outputFilePath}, null, null);
            // Only a copy that was written is listed
            addWatermarkedFileToTheList(new File(outputFilePath).getName(), new File(outputFilePath), currentTimeMillis, fileSize);

            // Marks the source model as watermarked and rebinds its row; the new copy was already
            // inserted at index 0 with its own flag set.
            file.setWatermarked(true);
            watermarkClicked = false;
            notifyItemChanged(position);
            Toast.makeText(context, context.getString(R.string.watermarked_pdf_created) + outputFilePath, Toast.LENGTH_SHORT).show();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // No partly written copy is left behind
            new File(outputFilePath).delete();
            Toast.makeText(context, context.getString(R.string.error_applying_watermark) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returning null keeps the typed change and returning "" drops it. Text that does not parse as
     * a float, or falls outside min..max, is refused.
     */
    private InputFilter createRangeInputFilter(final float min, final float max) {
        return (source, start, end, dest, dstart, dend) -> {
            try {
                // Rebuilds the text as it would look after the edit. For example, with dest "7",
                // dstart and dend 1 and source "2", it gives "72", which is accepted for the 1..72
                // range, while "73" is dropped.
                String newVal = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
                float input = Float.parseFloat(newVal);
                if (input >= min && input <= max) {
                    return null; // Accept the input
                }
            } catch (NumberFormatException ignored) { }
            return ""; // Reject the input
        };
    }
    /**
     * Picks a free name in Downloads/WatermarkedFiles, creating that folder when needed. If the
     * source name has a password row, the same password is stored for the new name.
     */
    private String getWatermarkedOutputFilePath(String inputFilePath, int position, long currentTimeMillis, long fileSiz) {
        // Get the original file name
        String originalFileName = getFileNameWithoutExtension(fileList.get(position).getFileName());

        // Define the directory where watermarked files will be saved
        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WatermarkedFiles");
        if (!outputDir.exists()) {
            outputDir.mkdirs(); // Create the directory if it doesn't exist
        }

        // Example: source "report.pdf" gives "report_watermarked.pdf" as the first candidate.
        String outputFileName = originalFileName + "_watermarked.pdf";
        File outputFile = new File(outputDir, outputFileName);

        String baseName = outputFileName.substring(0, outputFileName.lastIndexOf("."));
        String extension = outputFileName.substring(outputFileName.lastIndexOf("."));

        // Ensure the file name is unique
        int counter = 1;
        // Appends an increasing counter until the name is free: "report_watermarked (1).pdf", then
        // "(2)", and so on.
        while (outputFile.exists()) {
            outputFileName = baseName + " (" + counter + ")" + extension;
            outputFile = new File(outputDir, outputFileName);
            counter++;
        }
        // The source's password is looked up as the base name plus ".pdf", so a locked source PDF
        // yields a locked copy. The password is saved here, before the copy is written.
        String password = getPasswordForFile(originalFileName + ".pdf");
        if (password != null) {
            savePasswordForFile(outputFileName, password);
        }

        return outputFile.getAbsolutePath();
    }

    private String getFormattedDate(long timestamp) {
        // Format the timestamp as a display date
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm");
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    private void addWatermarkedFileToTheList(String outputFileName, File outputFile, long currentTimeMillis, long fileSize) {
        // The watermarked copy takes the source file's size and the time the watermark was
        // applied; the date is stored in the display format so it can be parsed back.
        FileModel newFile = new FileModel(0L, outputFileName, outputFile.getAbsolutePath(), fileSize, "pdf", currentTimeMillis);
        newFile.setFileName(outputFileName);
        newFile.setFilePath(outputFile.getAbsolutePath());
        newFile.setFileSize(fileSize);
        newFile.setWatermarked(true);
        newFile.setCreationDate(getFormattedDate(currentTimeMillis));
        // Add the new file to the top of the fileList
        fileList.add(0, newFile);
    }
    /**
     * Hands the path to Adapter_Print_PdfDocument. If building that adapter throws, the exception
     * is printed and no print job starts.
     */
    private void printFile(String filePath) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        Adapter_Print_PdfDocument printAdapter = null;

        try {
            printAdapter = new Adapter_Print_PdfDocument(context, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (printAdapter != null) {
            String jobName = "Document";
            // Default print attributes leave paper size and other settings to the system print
            // dialog.
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        }
    }

    /**
     * Turns FileModel's display date back into epoch milliseconds for the starred and recycle
     * rows; failure yields 0.
     */
    private long parseDateStringToTimestamp(String dateString) {
        // Define a format that matches the original date format, month names in the default locale as FileModel writes them
        SimpleDateFormat format = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.getDefault());

        try {
            // Parse the date string into a Date object
            Date date = format.parse(dateString);
            if (date != null) {
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached when parsing throws ParseException or parse returns null, so callers get 0
        // rather than an exception.
        return 0;
    }


    @Override
    public int getItemCount() {
        return fileList.size();
    }

    /**
     * Implemented by the owner to remove the row at the given position after the file has been
     * moved to the recycle bin.
     */
    public interface FileDeleteCallBack {
        void onFileDelete(int position);
    }
    private String getMimeType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(".")).toLowerCase();
        switch (extension) {
            case ".doc": return "application/msword";
            case ".docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case ".ppt": return "application/vnd.ms-powerpoint";
            case ".pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case ".pdf": return "application/pdf";
            case ".txt": return "text/plain";
            case ".xls": return "application/vnd.ms-excel";
            case ".xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            default: return "*/*";
        }
    }
}
