/*
 * Shows recently opened documents, one RecyclerView row each, with a shortened name, a formatted
 * size, a type icon and a lock icon, and opens a pop-up menu per row for password, watermark,
 * share, print, delete, details and star actions. Every lookup and change goes through one
 * RecentFileDao from a Room database that the adapter builds itself with main-thread queries
 * allowed, so all reads and writes run synchronously on the UI thread. Actions on locked files go
 * through showOpenLockedFileDialog, whose PasswordDialogCallback runs the action only after the
 * typed password matches the stored one. Watermarking reads a PDF with iText, stamps centered,
 * rotated text on every page and writes a new PDF under the public Downloads folder. Click
 * handlers capture row positions when a row is bound, so each list change is followed by a notify
 * call that rebinds rows.
 */
package com.example.mypdfreader.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.ixbeto.alldocumentreader.adapters_All.Adapter_Print_PdfDocument;
import com.example.mypdfreader.All_Files;
import com.example.mypdfreader.InAppPurchaseActivity;
import com.example.mypdfreader.R;
import com.example.mypdfreader.Recent_Files;
import com.example.mypdfreader.Show_file_details;
import com.example.mypdfreader.database.AppDatabase;
import com.example.mypdfreader.database.FilePasswordEntity;
import com.example.mypdfreader.database.RecentFileDao;
import com.example.mypdfreader.database.RecentFileEntity;
import com.example.mypdfreader.database.StarredFileEntity;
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

public class RecentFileAdapter extends RecyclerView.Adapter<RecentFileAdapter.FileViewHolder> {

    /**
     * Backing rows for the adapter. The list is never null after construction or setFileList,
     * because a null argument is replaced by an empty list. Positions passed to the dialogs index
     * into this list at the moment a button is pressed.
     */
    private ArrayList<RecentFileEntity> fileList;
    private Context context;
    /**
     * DAO taken from db. It serves recent rows, starred rows and per-file password rows, and every
     * lookup in this adapter keys them by file name only.
     */
    RecentFileDao userDao;
    AppDatabase db;
    boolean watermarkClicked = false;
    boolean shareClicked = false;
    boolean printClicked = false;
    /**
     * Holds the watermark row of the most recently opened menu dialog. showCustomDialog reassigns
     * it every time it runs.
     */
    RelativeLayout rl_setWatermark_file_item;
    /**
     * Receives row taps. The open handler in onBindViewHolder calls it without a null check, so it
     * must be set before rows are tapped.
     */
    private OnItemClickListener onItemClickListener;

    public RecentFileAdapter(Context context,  ArrayList<RecentFileEntity> fileList) {
        this.context = context;
        this.fileList = fileList != null ? fileList : new ArrayList<>();
        // Builds a separate Room instance over the named database file for this adapter.
        // allowMainThreadQueries lets every DAO call below run on the UI thread without Room
        // rejecting it.
        db = Room.databaseBuilder(context, AppDatabase.class, "alldocumentreadappdb.db")
                .allowMainThreadQueries().build();
        userDao = db.recentFileDao();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_recent_file_item, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecentFileEntity fileModel = fileList.get(position);


        // TextUtils shortens the name with a limit of 30 first. The extension is then stripped
        // from that shortened result, not from the full stored name.
        String trimmedFileName = TextUtils.shortenFileName(fileModel.getFile_name(), 30);

        String titleWithoutExtension = getFileNameWithoutExtension(trimmedFileName);
        holder.fileName.setText(titleWithoutExtension);

        // formatFileSize treats the value as bytes, so 1536 is shown as 1.50 KB.
        holder.fileSize.setText(formatFileSize(fileModel.getFileSize()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {

                }
            }
        });

        // Runs one DAO query per bind. A non-null password row for the file name marks the file as
        // locked and controls the lock icon below.
        boolean isFilePasswordSet = isPasswordSetForFile(fileList.get(position).getFile_name());

        // Recent_Files.getFileExtension supplies the type. getIconResource returns 0 for any type
        // it does not list, and 0 selects the fallback drawable.
        String fileType = Recent_Files.getFileExtension(fileModel.getFile_name());
        int iconResource = getIconResource(fileType);

        // Check if the icon exists in drawable
        if (iconResource != 0) {
            holder.fileIcon.setImageResource(iconResource);
        } else {
            // Use default background icon if iconResource is not found
            holder.fileIcon.setImageResource(R.drawable.background_file_icon);
        }

        holder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button is passed as the anchor, so the menu opens at its lower-right
                // corner. position is the index captured when the row was bound.
                showCustomDialog(v.getContext(), v, position);
            }
        });

        // The GONE branch is needed because a recycled row may still carry VISIBLE from a locked
        // file it showed earlier.
        if(isFilePasswordSet){
            holder.lockIcon.setVisibility(View.VISIBLE);
        }else{
            holder.lockIcon.setVisibility(View.GONE);
        }


        // The open handler queries the password again instead of reusing isFilePasswordSet from
        // bind time. That way a password set or removed since the last bind is honoured.
        holder.recent_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isFilePasswordSet = isPasswordSetForFile(fileModel.getFile_name());
                if (isFilePasswordSet) {
                    // For a locked file, the listener fires only from the callback, which
                    // showOpenLockedFileDialog invokes after a matching password.
                    showOpenLockedFileDialog(context, v, position, new PasswordDialogCallback() {
                        @Override
                        public void onPasswordEntered() {
                            onItemClickListener.onItemClick(position);
                        }
                    });
                } else {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    /**
     * Replaces the list reference, turning null into an empty list, and rebinds every row because
     * no per-item difference is computed.
     */
    public void setFileList(ArrayList<RecentFileEntity> fileList) {
        this.fileList =fileList != null ? fileList : new ArrayList<>();

        notifyDataSetChanged();

    }

    /**
     * Empties and refills the list object the adapter already holds instead of replacing it. Any
     * other holder of that same list therefore sees the new contents.
     */
    public void updateData(ArrayList<RecentFileEntity> newData) {
        fileList.clear();
        fileList.addAll(newData);
        notifyDataSetChanged();
    }

    // Check if a password is set for a specific file
    private boolean isPasswordSetForFile(String fileName) {
        // Only checks that a password row exists for the name. The stored value itself is not read
        // here.
        return userDao.getFilePassword(fileName) != null;
    }

    // Method to save password for a specific file
    private void savePasswordForFile(String fileName, String password) {
        // Create a new FilePasswordEntity and insert it into the database
        FilePasswordEntity filePassword = new FilePasswordEntity(fileName, password);
        // The row stores the name and password as given. Every later lookup goes by file name
        // alone.
        userDao.insertPassword(filePassword);
    }

    @SuppressLint({"SetTextI18n", "MissingInflatedId"})
    public void showCustomDialog(Context context, View anchorView, int position) {
        // Builds a fresh menu dialog on every tap. Its rows are configured from the file's current
        // password, star, type and purchase state.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_manu_dialog_recent);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // getLocationInWindow gives the anchor's top-left corner, and adding its width and height
        // gives its bottom-right corner. With TOP|LEFT gravity, that corner becomes the dialog's
        // offset. A 48 by 48 button at 1000, 300 places the dialog at x 1048, y 348.
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int x = location[0] + anchorView.getWidth();
        int y = location[1] + anchorView.getHeight();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = x;
        layoutParams.y = y;

        // Every handler below captures this entity, so each action works on the entry that was at
        // this position when the menu opened.
        RecentFileEntity file = fileList.get(position);

        TextView dialogTitle = dialog.findViewById(R.id.tv_name_name);
        ImageView ivStarred = dialog.findViewById(R.id.iv_starred);

        ImageView premiumCrownPass = dialog.findViewById(R.id.premiumCrownPass);
        ImageView premiumCrownWM = dialog.findViewById(R.id.premiumCrownWM);

        RelativeLayout rl_setPassword_file_item = dialog.findViewById(R.id.rl_setPassword);
        RelativeLayout rl_removePasswordFile = dialog.findViewById(R.id.rl_removePassword);
        rl_setWatermark_file_item = dialog.findViewById(R.id.rl_watermark);
        RelativeLayout rl_share_file = dialog.findViewById(R.id.rl_share_file);
        RelativeLayout rl_delete_file = dialog.findViewById(R.id.rl_delete);
        RelativeLayout rl_print = dialog.findViewById(R.id.rl_print_file);
        RelativeLayout rl_showFileDetails = dialog.findViewById(R.id.rl_show_details);

        // The menu title uses a limit of 20, shorter than the row's limit of 30.
        dialogTitle.setText(TextUtils.shortenFileName(file.getFile_name(), 20));


        // Crown badges mark the password and watermark rows as paid features while SharePrefs
        // records no purchase.
        SharePrefs sharePrefss = new SharePrefs(context);
        boolean has_applove_purchase = sharePrefss.getIS_APP_PURCHASE();
        if (!has_applove_purchase) {
            premiumCrownPass.setVisibility(View.VISIBLE);
            premiumCrownWM.setVisibility(View.VISIBLE);
        } else {
            premiumCrownPass.setVisibility(View.GONE);
            premiumCrownWM.setVisibility(View.GONE);
        }


        if (isItemStarred(file.getFile_name())) {
            ivStarred.setImageResource(R.drawable.selected_starred);
        } else {
            ivStarred.setImageResource(R.drawable.pdf_unselect_starred);
        }

        // Exactly one of the set and remove rows is shown, chosen by whether a password row
        // exists.
        boolean isPasswordSet = isPasswordSetForFile(file.getFile_name());
        if (isPasswordSet) {
            rl_setPassword_file_item.setVisibility(View.GONE);
            rl_removePasswordFile.setVisibility(View.VISIBLE);
        } else {
            rl_setPassword_file_item.setVisibility(View.VISIBLE);
            rl_removePasswordFile.setVisibility(View.GONE);
        }


        // doc and docx keep print but lose watermark. ppt, pptx, xls, xlsx and txt lose both. pdf
        // and any other extension keep both rows.
        String fileType = All_Files.getFileExtension(file.getFile_name());
        if (fileType.equals("doc") || fileType.equals("docx")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
        } else if (fileType.equals("ppt") || fileType.equals("pptx")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
            rl_print.setVisibility(View.GONE);
        } else if (fileType.equals("xls") || fileType.equals("xlsx")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
            rl_print.setVisibility(View.GONE);
        } else if (fileType.equals("txt")) {
            rl_setWatermark_file_item.setVisibility(View.GONE);
            rl_print.setVisibility(View.GONE);
        }


        // Both paid actions share one intent to the purchase screen when no purchase is recorded.
        Intent i = new Intent(context, InAppPurchaseActivity.class);
        rl_setPassword_file_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The purchase state is read again at click time instead of reusing the value read
                // when the menu opened.
                SharePrefs sharePrefs = new SharePrefs(context);
                boolean has_applovin_purchase = sharePrefs.getIS_APP_PURCHASE();
                if (has_applovin_purchase) {
                    showPasswordFileDialog(v.getContext(), v, position);
                } else {
                    context.startActivity(i);
                }
                dialog.dismiss();

            }
        });

        rl_removePasswordFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPasswordRemoveConfirmationDialog(context, v, position); // Pass position to the method
                dialog.dismiss();
            }
        });

        rl_setWatermark_file_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharePrefs sharePrefs = new SharePrefs(context);
                boolean has_applovin_purchase = sharePrefs.getIS_APP_PURCHASE();
                if (has_applovin_purchase) {
                    // A locked file has to be unlocked first. The watermark form then opens from
                    // the callback, after this menu has already been dismissed.
                    if (isPasswordSet(file.getFile_name())) {
                        showOpenLockedFileDialog(v.getContext(), v, position, new PasswordDialogCallback() {
                            @Override
                            public void onPasswordEntered() {
                                // User entered the correct password, proceed to show watermark dialog
                                showWatermarkFileDialog(context, v, position);
                            }
                        });
                    } else {
                        // No password set, proceed to show watermark dialog
                        showWatermarkFileDialog(context, v, position);
                    }
                    watermarkClicked = true;
                } else {
                    context.startActivity(i);
                }
                dialog.dismiss();
            }
        });


        rl_share_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MIME type is derived from the path's extension before any password prompt,
                // so it is ready when the callback shares the file.
                String filePath = file.getFile_path(); // Retrieve file path from file item
                String mimeType = getMimeType(filePath); // Get MIME type of the file

                if (isPasswordSet(file.getFile_name())) {
                    showOpenLockedFileDialog(context, v, position, new PasswordDialogCallback() {
                        @Override
                        public void onPasswordEntered() {
                            DocumentShareHelper.shareDocument(context, filePath, mimeType); // Pass specific MIME type
                        }
                    });
                } else {
                    DocumentShareHelper.shareDocument(context, filePath, mimeType); // Pass specific MIME type
                }
                shareClicked = true;
                dialog.dismiss();
            }
        });

        rl_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other actions, this handler does not dismiss the menu, so the menu
                // stays open behind the print flow.
                if (isPasswordSet(file.getFile_name())) {
                    showOpenLockedFileDialog(context, v, position, new PasswordDialogCallback() {
                        @Override
                        public void onPasswordEntered() {
                            printFile(file.getFile_path());

                        }
                    });
                } else {
                    // If no password is set, directly print the file
                    printFile(file.getFile_path());
                }
                printClicked = true;
            }
        });

        // The entry is removed at once through showDeleteFileDialog, with no confirmation step.
        rl_delete_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove the file from the list
                showDeleteFileDialog(v.getContext(), v, position);
                dialog.dismiss();
            }
        });


        rl_showFileDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Create an Intent to start the Show_file_details activity
                Intent intent = new Intent(context, Show_file_details.class);
                // Pass file details to the activity
                intent.putExtra("fileName", getFileNameWithoutExtension(file.getFile_name()));
                // Passes display-ready strings: the name without extension, the formatted size and
                // the parent folder. The creation date and format go through as stored.
                intent.putExtra("fileSize", formatFileSize(file.getFileSize()));
                intent.putExtra("fileLocation", getFileDirectoryPath(file.getFile_path()));
                intent.putExtra("fileCreatedDate", file.getCreationDate());
                intent.putExtra("fileFormat", file.getFileFormat());

                // Start the activity
                v.getContext().startActivity(intent);

            }
        });


        // The star state is decided by querying the database, not by reading the icon. The icon
        // and the rows are updated afterwards.
        ivStarred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Check if the currently clicked item is starred
                if (isItemStarred(file.getFile_name())) {
                    // If starred, unstar the item
                    ivStarred.setImageResource(R.drawable.pdf_unselect_starred);
                    // Unstarring deletes the starred row by file name only.
                    userDao.deleteStarredFile(file.getFile_name());
                    notifyDataSetChanged();
                    Toast.makeText(v.getContext(), context.getString(R.string.unstarred), Toast.LENGTH_SHORT).show();
                } else {
                    // If not starred, mark the item as starred
                    ivStarred.setImageResource(R.drawable.selected_starred);
                    // Build the starred entry for this file
                    StarredFileEntity starredFileEntity = new StarredFileEntity(file.getUid(), file.getFile_name(), file.getFile_path(), file.getFileSize(), file.getFileFormat(), parseDateStringToTimestamp(file.getCreationDate()));

                    // The starred row copies uid, name, path, size and format from the recent
                    // entry. The creation date string is converted to epoch milliseconds, which is
                    // 0 if it does not match the expected pattern.
                    userDao.insertAll(starredFileEntity);

                    notifyDataSetChanged();

                    Toast.makeText(v.getContext(), context.getString(R.string.starred), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Apply layout parameters to the dialog window
        dialog.getWindow().setAttributes(layoutParams);

        // Show the dialog
        dialog.show();
    }

    /**
     * Scans every starred row and compares names exactly, so the cost grows with the number of
     * starred files. getStarredFiles is queried twice per call, once for the null check and once
     * for the loop.
     */
    public boolean isItemStarred(String fileName) {
        if (db.recentFileDao().getStarredFiles() != null) {
            for (StarredFileEntity file : db.recentFileDao().getStarredFiles()) {
                if (file.getFile_name().equals(fileName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Collects a new password for the file at position. The first watcher gates the Done button,
     * and the second strips leading spaces.
     */
    private void showPasswordFileDialog(Context context, View anchorView, int position) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.setpassword_file_item_dialog);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText et_password_file = dialog.findViewById(R.id.et_password_file);
        LinearLayout ll_cancel_password = dialog.findViewById(R.id.ll_cancel_password);
        LinearLayout ll_done_password = dialog.findViewById(R.id.ll_done_password);

        ll_cancel_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Enables Done only when the text contains something other than spaces. For example, three
        // spaces disable it and "a" enables it.
        et_password_file.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim(); // Trim leading and trailing whitespaces
                boolean isInputValid = !input.isEmpty(); // Check if input is not empty
                ll_done_password.setEnabled(isInputValid); // Enable or disable button based on input validity
            }
        });


        ll_done_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is trimmed, so it is never stored with leading or trailing spaces;
                // "abc " is saved as "abc".
                String password = et_password_file.getText().toString().trim();

                if (!password.isEmpty()) {
                    // Get the file name for which the password is being set
                    String file_name = fileList.get(position).getFile_name();

                    // Save password for the file in the database
                    savePasswordForFile(file_name, password);

                    // Toast message to indicate password set successfully for the file
                    Toast.makeText(context, context.getString(R.string.password_set_successfully), Toast.LENGTH_SHORT).show();

                    dialog.dismiss();
                } else {

                    Toast.makeText(context, context.getString(R.string.please_enter_a_valid_password), Toast.LENGTH_SHORT).show();
                }

                // Runs whether or not a password was saved, rebinding the row so its lock icon
                // matches the database.
                notifyItemChanged(position);


            }
        });

        // TextWatcher to prevent entering password starting with space
        et_password_file.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText below fires the watchers again, but the trimmed text no longer starts
                // with a space, so the second pass changes nothing. Because trim also drops
                // trailing spaces, " ab " becomes "ab" and the caret moves to its end.
                String input = s.toString();
                // Check if the input starts with a space
                if (input.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_enter_password_with_space), Toast.LENGTH_SHORT).show();
                    // Remove leading space from the input
                    String trimmedInput = input.trim();
                    et_password_file.setText(trimmedInput);
                    et_password_file.setSelection(trimmedInput.length());
                }
            }
        });

        dialog.show();

    }

    /**
     * Asks for the password of a locked file and runs callback only on an exact match. A wrong or
     * empty entry leaves the dialog open and shows a toast. The file name is read from fileList
     * when Open is pressed, not when the dialog is built.
     */
    private void showOpenLockedFileDialog(Context context, View anchorView, int position, PasswordDialogCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.enterpassword_file_item_dialog);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText et_password_file = dialog.findViewById(R.id.et_password_file);
        LinearLayout ll_cancel_locked_file = dialog.findViewById(R.id.ll_cancel_locked_file);
        LinearLayout ll_open_locked_file = dialog.findViewById(R.id.ll_open_locked_file);

        ll_cancel_locked_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ll_open_locked_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredPassword = et_password_file.getText().toString().trim();
                // Fetch the saved password from the database based on the file being locked
                String file_name = fileList.get(position).getFile_name();
                FilePasswordEntity filePassword = userDao.getFilePassword(file_name);

                // Three conditions must all hold: the entry is non-empty, a password row exists,
                // and the trimmed entry equals the stored string. The callback runs before the
                // dialog closes.
                if (!enteredPassword.isEmpty() && filePassword != null && enteredPassword.equals(filePassword.password)) {
                    // Password is correct, continue with the requested action
                    callback.onPasswordEntered();
                    dialog.dismiss();
                } else {
                    // Password is incorrect
                    Toast.makeText(context, context.getString(R.string.incorrect_password), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // TextWatcher to prevent entering password starting with space
        et_password_file.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Check if the input starts with a space
                if (input.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_enter_password_with_space), Toast.LENGTH_SHORT).show();
                    // Remove leading space from the input
                    String trimmedInput = input.trim();
                    et_password_file.setText(trimmedInput);
                    et_password_file.setSelection(trimmedInput.length());
                }
            }
        });

        dialog.show();
    }

    /**
     * Removing a password requires typing it again in a confirmation dialog.
     */
    private void showPasswordRemoveConfirmationDialog(Context context, View anchorView, int position) {
        Dialog confirmDialog = new Dialog(context);
        confirmDialog.setContentView(R.layout.removepassword_file_item_dialog);

        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText etConfirmPassword = confirmDialog.findViewById(R.id.et_input_conform_password_file);
        LinearLayout llCancelRemovePassword = confirmDialog.findViewById(R.id.ll_cancel_remove_password);
        LinearLayout llRemovePassword = confirmDialog.findViewById(R.id.ll_remove_passowrd);

        llCancelRemovePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        llRemovePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is compared without trimming, unlike in the open dialog. If no
                // password is stored, storedPassword is null, equals returns false, and the
                // incorrect-password toast is shown.
                String enteredPassword = etConfirmPassword.getText().toString();
                String file_name = fileList.get(position).getFile_name();
                String storedPassword = getSavedPasswordForFile(file_name);

                if (enteredPassword.equals(storedPassword)) {
                    // If entered password matches the stored password, remove the password
                    removePasswordForFile(fileList.get(position).getFile_name());
                    confirmDialog.dismiss();
                    // Rebinding the row hides its lock icon now that the password row is gone.
                    notifyItemChanged(position);
                    Toast.makeText(context, context.getString(R.string.password_removed_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.incorrect_password_please_try_again), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // TextWatcher to prevent entering password starting with space
        etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Check if the input starts with a space
                if (input.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_enter_password_with_space), Toast.LENGTH_SHORT).show();
                    // Remove leading space from the input
                    String trimmedInput = input.trim();
                    etConfirmPassword.setText(trimmedInput);
                    etConfirmPassword.setSelection(trimmedInput.length());
                }
            }
        });

        confirmDialog.show();
    }

    /**
     * Returns the stored password string, or null when the file has none.
     */
    private String getSavedPasswordForFile(String fileName) {
        FilePasswordEntity filePassword = userDao.getFilePassword(fileName);
        if (filePassword != null) {
            return filePassword.password;
        }
        return null;
    }

    // Method to remove password for a specific file
    private void removePasswordForFile(String fileName) {
        userDao.removePasswordForFile(fileName);
    }

    private boolean isPasswordSet(String fileName) {
        // Runs the same query as isPasswordSetForFile, with an extra guard for a null userDao.
        return userDao != null && userDao.getFilePassword(fileName) != null;
    }

    // Removes the file from the recent and starred lists (the file itself stays on disk)
    private void showDeleteFileDialog(Context context, View anchorView, int position) {

        // The entity is read before removal so its name can key both database deletes.
        RecentFileEntity recentFile = fileList.get(position);
        userDao.deleteRecentFile(recentFile.getFile_name()); // Delete the recent entry from the database
        userDao.deleteStarredFile(recentFile.getFile_name()); // Delete the starred entry from the database
        fileList.remove(position); // Remove the file from the list
        // notifyItemRemoved animates the removal. notifyDataSetChanged then rebinds every row so
        // click handlers capture the shifted positions; after deleting index 2, the row that was
        // at index 5 is bound at index 4.
        notifyItemRemoved(position); // Notify the adapter that the item has been removed
        notifyDataSetChanged();

    }
    /**
     * Continuation that showOpenLockedFileDialog runs once the typed password matches.
     */
    interface PasswordDialogCallback {
        void onPasswordEntered();
    }


    /////////////////////////////////////////////////////////////////////////////////////
    /// apply watermark code
    private void showWatermarkFileDialog(Context context, View anchorView, int position) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.watermark_file_item_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The current attributes are copied first, so only width and height change: the form spans
        // the full width and its height follows its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // Set width to match parent
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // Set height based on content
        window.setAttributes(layoutParams);

        EditText watermarkTextField = dialog.findViewById(R.id.watermark_text);
        EditText watermarkRotationAngleField = dialog.findViewById(R.id.watermarkAngle);
        ColorPickerView watermarkColorPicker = dialog.findViewById(R.id.watermarkColor);
        EditText watermarkFontSizeField = dialog.findViewById(R.id.watermarkFontSize);
        Spinner fontFamilyDropdown = dialog.findViewById(R.id.watermark_font_family);
        Spinner fontStyleDropdown = dialog.findViewById(R.id.watermark_font_style);

        // Font family and style choices come from string-array resources. applyWatermarkToPDF uses
        // the family string to look up a font resource and the style string to pick an iText
        // style.
        ArrayAdapter<CharSequence> fontFamilyAdapter = ArrayAdapter.createFromResource(context, R.array.font_families, R.layout.spinner_items);
        fontFamilyAdapter.setDropDownViewResource(R.layout.spinner_items_list);
        fontFamilyDropdown.setAdapter(fontFamilyAdapter);

        ArrayAdapter<CharSequence> fontStyleAdapter = ArrayAdapter.createFromResource(context, R.array.font_styles, R.layout.spinner_items);
        fontStyleAdapter.setDropDownViewResource(R.layout.spinner_items_list);
        fontStyleDropdown.setAdapter(fontStyleAdapter);

        // The range filters refuse any keystroke that would leave an out-of-range or unparseable
        // number. Font size must stay within 1 to 72 and the angle within 0 to 360.
        watermarkFontSizeField.setFilters(new InputFilter[]{createRangeInputFilter(1, 72)});
        watermarkRotationAngleField.setFilters(new InputFilter[]{createRangeInputFilter(0, 360)});

        ImageView finishDialog = dialog.findViewById(R.id.finish_dialog);
        LinearLayout applyButton = dialog.findViewById(R.id.apply_button);

        finishDialog.setOnClickListener(v -> dialog.dismiss());

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String watermarkText = watermarkTextField.getText().toString();
                String rotationAngleStr = watermarkRotationAngleField.getText().toString();
                String fontSizeStr = watermarkFontSizeField.getText().toString();
                // The picker returns a packed ARGB int, which is later turned into an iText
                // BaseColor.
                int color = watermarkColorPicker.getColor();
                String font = (String) fontFamilyDropdown.getSelectedItem();
                String fontStyle = (String) fontStyleDropdown.getSelectedItem();

                // Check if required fields have values and are valid numbers
                if (!watermarkText.isEmpty() && !rotationAngleStr.isEmpty() && !fontSizeStr.isEmpty()) {
                    float rotationAngle;
                    float fontSize;
                    // Parsing can still fail, for example on a lone "." left after deleting the 1
                    // from "1.", because the filters allow deletions. The toast path handles that
                    // case.
                    try {
                        rotationAngle = Float.parseFloat(rotationAngleStr);
                        fontSize = Float.parseFloat(fontSizeStr);
                    } catch (NumberFormatException e) {
                        // Show a toast indicating that the input is invalid
                        Toast.makeText(context, context.getString(R.string.invalid_numeric_input), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Apply watermark logic here
                    applyWatermarkToPDF(position, watermarkText, rotationAngle, color, fontSize, fontStyle, font);

                    // applyWatermarkToPDF runs synchronously and shows its own result toast before
                    // the rows are rebound and the form closes.
                    notifyDataSetChanged();
                    dialog.dismiss();
                } else {
                    // Show a toast indicating that the required fields are empty
                    Toast.makeText(context, context.getString(R.string.please_fill_all_fields), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // TextWatcher to prevent entering watermark text starting with space
        watermarkTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Check if the input starts with a space
                if (input.startsWith(" ")) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.cannot_input_watermark_with_space), Toast.LENGTH_SHORT).show();
                    // Remove leading space from the input
                    String trimmedInput = input.trim();
                    watermarkTextField.setText(trimmedInput);
                    watermarkTextField.setSelection(trimmedInput.length());
                }
            }
        });

        dialog.show();

    }

    /**
     * Stamps watermarkText at the center of every page of the PDF at position and writes the
     * result to a new file, leaving the input file unchanged. The steps are: resolve the output
     * path, open the reader and stamper, pick a font, draw on each page's over-content layer,
     * close the stamper and then the reader, and register the output with the media scanner.
     */
    private void applyWatermarkToPDF(int position, String watermarkText, float watermarkRotationAngle, int watermarkTextColor, float watermarkFontSize, String selectedFontStyle, String selectedFont) {
        String inputPdfFilePath = fileList.get(position).getFile_path();
        // The output path is resolved before reading so a unique name exists. This call also
        // copies the source file's password row to the new name.
        String outputPdfFilePath = getWatermarkedOutputFilePath(inputPdfFilePath, position);


        // getIdentifier reads "font/<name>" as a resource type and entry name, and returns 0 when
        // the app has no font resource with that name.
        String fontPath = "font/" + selectedFont;
        int fontFileResourceId = this.context.getResources().getIdentifier(fontPath, "font", this.context.getPackageName());
        BaseFont baseFont;

        try {
            PdfReader reader = new PdfReader(inputPdfFilePath);
            // The stamper writes to outputPdfFilePath, and the file is complete only after
            // stamper.close().
            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(outputPdfFilePath));

            // Stays Font.NORMAL for any style string other than the three cases below.
            int fontStyle = Font.NORMAL;

// Map selected font style to itext font style
            switch (selectedFontStyle) {
                case "Bold":
                    fontStyle = Font.BOLD;
                    break;
                case "Italic":
                    fontStyle = Font.ITALIC;
                    break;
                case "Bold Italic":
                    fontStyle = Font.BOLDITALIC;
                    break;
            }

            if (selectedFontStyle == null) {
                Toast.makeText(context, context.getString(R.string.please_select_a_font_and_font_style), Toast.LENGTH_SHORT).show();
                return;
            }

// Create the BaseFont object from the font resource's bytes, or fall back to the Times face of the style
            if (fontFileResourceId != 0) {
                // With a bundled font, its bytes are read from the resource and registered under
                // selectedFont plus ".ttf" with Identity-H encoding. That encoding can address any
                // glyph in the font.
                baseFont = BaseFont.createFont(selectedFont + ".ttf", BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED, BaseFont.CACHED,
                        StreamUtil.inputStreamToArray(context.getResources().openRawResource(fontFileResourceId)), null);
            } else {
                // Without a bundled font, the style constant indexes the Times names: NORMAL (0)
                // gives Times-Roman, BOLD (1) Times-Bold, ITALIC (2) Times-Italic and BOLDITALIC
                // (3) Times-BoldItalic.
                baseFont = BaseFont.createFont(new String[]{BaseFont.TIMES_ROMAN, BaseFont.TIMES_BOLD, BaseFont.TIMES_ITALIC,
                        BaseFont.TIMES_BOLDITALIC}[fontStyle], BaseFont.CP1250, BaseFont.EMBEDDED);
            }

// Create the Font object with the appropriate style
            Font font = new Font(baseFont, watermarkFontSize, fontStyle);

            int totalPages = reader.getNumberOfPages();

            // iText numbers pages from 1 to totalPages inclusive.
            for (int i = 1; i <= totalPages; i++) {
                // Over-content draws above the existing page content, so the text lies on top of
                // the page's graphics.
                PdfContentByte content = stamper.getOverContent(i);
                content.beginText();

                content.setFontAndSize(baseFont, watermarkFontSize);
                content.setColorFill(new BaseColor(watermarkTextColor));

                // A graphics state with a fill opacity of 0.5 makes the text half transparent.
                PdfGState gState = new PdfGState();
                gState.setFillOpacity(0.5f);
                content.setGState(gState);

                // Uses the rotation-aware size so the center matches the page as displayed. A 595
                // by 842 page gives a center of 297.5, 421.
                Rectangle pageSize = reader.getPageSizeWithRotation(i);
                float centerX = pageSize.getWidth() / 2;
                float centerY = pageSize.getHeight() / 2;

                // Sets the font again through the Font object's BaseFont. The text is then
                // centered on that point and rotated counterclockwise by the angle in degrees.
                content.setFontAndSize(font.getBaseFont(), watermarkFontSize);

                // Show text aligned
                content.showTextAligned(Element.ALIGN_CENTER, watermarkText, centerX, centerY, watermarkRotationAngle);

                content.endText();
            }

            // The stamper is closed first, which completes the output file.
            stamper.close();
            reader.close();

            //  Scan the file to notify the media scanner
            MediaScannerConnection.scanFile(this.context, new String[]{outputPdfFilePath}, null, null);

            // Show toast message
            watermarkClicked = false;
            // Rebinds the rows, and the toast reports the full output path.
            notifyDataSetChanged();
            Toast.makeText(this.context, context.getString(R.string.watermarked_pdf_created) + outputPdfFilePath, Toast.LENGTH_SHORT).show();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            // No partly written copy is left behind.
            new File(outputPdfFilePath).delete();
            Toast.makeText(this.context, context.getString(R.string.error_applying_watermark) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns a filter that builds the text as it would be after the edit: dest before dstart,
     * then the new source slice, then dest after dend. The edit is kept only if that text parses
     * to a value within min and max. For 1 to 72, typing 2 after 7 gives "72" and is kept, while
     * typing 3 gives "73" and is dropped. Returning "" for a deletion still removes the
     * characters, so a field can be emptied.
     */
    private InputFilter createRangeInputFilter(final float min, final float max) {
        return (source, start, end, dest, dstart, dend) -> {
            try {
                float input = Float.parseFloat(dest.toString().substring(0, dstart) +
                        source.subSequence(start, end) +
                        dest.toString().substring(dend));
                if (input >= min && input <= max)
                    return null; // To accept input
            } catch (NumberFormatException ignored) {
            }
            return ""; // To discard input
        };
    }


    /**
     * Builds a unique path Downloads/WatermarkedFiles/<name>_watermarked.pdf, adding " (1)", "
     * (2)" and so on until no file exists at that path. For example, report_watermarked (1).pdf is
     * chosen when report_watermarked.pdf already exists. If a password row exists for the source's
     * base name plus .pdf, that password is also saved for the chosen output name, so the copy
     * opens locked.
     */
    private String getWatermarkedOutputFilePath(String inputPdfFilePath, int position) {
        String fileName = fileList.get(position).getFile_name();
        String titleWithoutExtension = getFileNameWithoutExtension(fileName);

        String watermarkTitle = titleWithoutExtension + "_watermarked";
        String watermarkfileName = watermarkTitle + ".pdf";

        // Get the WatermarkedFiles folder in the public Downloads directory
        File downloadsDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WatermarkedFiles");

        // Ensure the directory exists, and create it if necessary
        if (!downloadsDirectory.exists()) {
            downloadsDirectory.mkdirs();

        }

        File outputFile = new File(downloadsDirectory, watermarkfileName);

        // Check if the file already exists and adjust the filename if needed
        int count = 1;
        // Splits at the last dot, so the counter is inserted before ".pdf".
        String baseName = watermarkfileName.substring(0, watermarkfileName.lastIndexOf("."));
        String extension = watermarkfileName.substring(watermarkfileName.lastIndexOf("."));
        while (outputFile.exists()) {
            watermarkfileName = baseName + " (" + count + ")" + extension;
            outputFile = new File(downloadsDirectory, watermarkfileName);
            count++;
        }

        // The source password is looked up under its base name plus ".pdf", which equals the
        // stored name for PDF files.
        String originalPassword = getPasswordForFile(titleWithoutExtension + ".pdf");
        if (originalPassword != null) {
            savePasswordForFile(watermarkfileName, originalPassword);
        }

        return outputFile.getAbsolutePath();
    }

    // Send the PDF to the system print service
    private void printFile(String pdffilepath) {
        // Create a PrintManager instance
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

        // Create a PrintDocumentAdapter instance
        Adapter_Print_PdfDocument adapter_print_pdfDocument = null;
        // Any exception while building the print adapter is only logged, leaving the adapter null.
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adapter_print_pdfDocument = new Adapter_Print_PdfDocument(context, pdffilepath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Print the document; below API 30 there is no adapter and nothing is printed
        if (adapter_print_pdfDocument != null) {
            // The job is named "Document" and uses default attributes, so the system print dialog
            // lets the user choose the printer and paper.
            printManager.print("Document", adapter_print_pdfDocument, new PrintAttributes.Builder().build());
        }
    }

    /**
     * For /storage/docs/a.pdf this returns /storage/docs. A path without a separator is returned
     * unchanged.
     */
    private static String getFileDirectoryPath(String filePath) {
        // Find the last occurrence of the file separator
        int lastSlashIndex = filePath.lastIndexOf(File.separator);

        // If the file separator is found, extract the directory path
        if (lastSlashIndex >= 0) {
            return filePath.substring(0, lastSlashIndex);
        } else {
            // If no file separator is found, return the file path as is
            return filePath;
        }
    }

    /**
     * Requires lastIndex > 0, so a leading-dot name such as .notes keeps its dot, and a.b.pdf
     * becomes a.b.
     */
    private String getFileNameWithoutExtension(String fileName) {
        // Find the last occurrence of "." in the file name
        int lastIndex = fileName.lastIndexOf(".");

        // If "." is found, extract the file name without the extension
        if (lastIndex > 0) {
            return fileName.substring(0, lastIndex);
        } else {
            // If no "." is found, or it's the first character, return the original fileName
            return fileName;
        }
    }

    private String getMimeType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf(".")).toLowerCase();
        switch (extension) {
            case ".pdf":
                return "application/pdf";
            case ".doc":
                return "application/msword";
            case ".docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case ".xls":
                return "application/vnd.ms-excel";
            case ".xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case ".ppt":
                return "application/vnd.ms-powerpoint";
            case ".pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case ".txt":
                return "text/plain";
            default:
                return "*/*"; // Default MIME type
        }
    }

    private String getPasswordForFile(String fileName) {
        // Return the stored password for the file, or null if none is set
        if (userDao != null) {
            FilePasswordEntity filePassword = userDao.getFilePassword(fileName);
            if (filePassword != null) {
                return filePassword.password;
            }
        }
        return null;
    }

    // get icon resource like pdf, doc, xls, txt, ppt
    private int getIconResource(String fileType) {
        // Expects lowercase type strings and covers the same types that showCustomDialog handles.
        switch (fileType) {
            case "pdf":
                return R.drawable.pdf_logo_icon;
            case "doc":
            case "docx":
                return R.drawable.doc_logo_icon;
            case "xls":
            case "xlsx":
                return R.drawable.xls_logo_icon;
            case "txt":
                return R.drawable.txt_logo_icon;
            case "ppt":
            case "pptx":
                return R.drawable.ppt_logo_icon;
            default:
                return 0; // Return 0 if the file type is unknown
        }
    }

    // get the file size and format with KB, MB, TB
    private String formatFileSize(long size) {
        // The unit index is the whole part of the size's logarithm in base 1024. For 1536,
        // log10(1536)/log10(1024) is about 1.06, giving KB and 1536/1024 = 1.50 KB; for 500 the
        // index is 0, giving 500.00 B. Zero and negative sizes return early because the logarithm
        // is undefined there.
        if (size <= 0) return "0.00KB";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return String.format("%.2f %s", size / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    // get creation date
    private long parseDateStringToTimestamp(String dateString) {
        // Define the date format used in the string
        SimpleDateFormat sdf = new SimpleDateFormat("dd, MMMM, yyyy | HH:mm", Locale.ENGLISH);
        // The string must match the pattern: a two-digit day, the full English month name, the
        // year, a pipe, then 24-hour time, with the same separators. Anything else returns 0.
        try {
            // Parse the date string using the defined format
            Date date = sdf.parse(dateString);
            // Convert the Date object to a timestamp (milliseconds since epoch)
            return date != null ? date.getTime() : 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0; // Return 0 in case of a parsing error
        }
    }


    @Override
    public int getItemCount() {
        return fileList != null ? fileList.size() : 0;
    }

    /**
     * Row views are looked up once per inflated row, so later binds reuse them.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        ImageView fileIcon, menuButton, lockIcon;
        TextView fileName, fileSize;
        RelativeLayout recent_main_layout;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            fileIcon = itemView.findViewById(R.id.file_icon);
            fileName = itemView.findViewById(R.id.file_name);
            menuButton = itemView.findViewById(R.id.menu_button);
            fileSize = itemView.findViewById(R.id.tv_file_fize);
            lockIcon = itemView.findViewById(R.id.lock_icon);
            recent_main_layout = itemView.findViewById(R.id.recent_main_layout);
        }
    }

    /**
     * Receives the adapter position of a tapped row, after any password check has passed.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
