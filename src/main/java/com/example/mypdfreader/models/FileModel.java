/*
 * Holds one file's id, name, path, size, format and watermark flag, with its creation time kept as
 * a ready-to-show string rather than a number.
 */
package com.example.mypdfreader.models;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileModel {

    /**
     * Both formatters are shared by every instance and use the device's default locale and time
     * zone.
     */
    private static final SimpleDateFormat sdfDate = new SimpleDateFormat("dd, MMMM, yyyy");
    private static final SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
    private long fileId;
    private String fileName;
    private String filePath;
    private long fileSize;
    private String fileFormat;
    private String creationDate;
    /**
     * Neither constructor sets this, so it starts false until setWatermarked is called.
     */
    private boolean watermarked;
    public FileModel() {
    }

    public FileModel(long fileId, String fileName, String filePath, long fileSize, String fileFormat, long creationDate) {

        this.fileId = fileId;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileFormat = fileFormat;
        // The incoming time is in seconds and Date expects milliseconds, so 1000 seconds becomes
        // 1,000,000 ms before formatting.
        this.creationDate = getFormattedDate(creationDate * 1000);
    }

    public boolean isWatermarked() {
        return watermarked;
    }

    public void setWatermarked(boolean watermarked) {
        this.watermarked = watermarked;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public long getFileId() {
        return fileId;
    }

    /**
     * Takes an int that widens into the long field, so ids beyond the int range cannot be set
     * through this method.
     */
    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Produces day, full month name and year, then " | " and 24-hour hours:minutes, both taken
     * from the one Date.
     */
    private String getFormattedDate(long dateAdded) {
        Date date = new Date(dateAdded);
        return sdfDate.format(date) + " | " + sdfTime.format(date);
    }
}
