/*
 * Holds one selectable language entry: an int value, a display name, a language code and whether
 * it is currently selected, each changeable through a setter.
 */
package com.example.mypdfreader.models;

public class LanguageModelClass {
    boolean isSelected;
    int flags;
    String languageName, languageCode;

    /**
     * Arguments come in the order flags, name, code, selected, so the selected flag is passed last
     * even though it is the first field.
     */
    public LanguageModelClass(int flags, String languageName, String languageCode, boolean isSelected) {
        this.flags = flags;
        this.languageName = languageName;
        this.isSelected = isSelected;
        this.languageCode = languageCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
