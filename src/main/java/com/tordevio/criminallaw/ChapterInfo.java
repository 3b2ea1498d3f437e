/*
 * Holds one chapter's number, title, section range and row id as a mutable bean; LawDao hands it
 * to the chapter insertion adapter. The three-argument constructor leaves rowId at 0, while the
 * four-argument one also sets it.
 */
package com.tordevio.criminallaw;

public class ChapterInfo {
    private String chapNo;
    private String chapTitle;
    private int rowId;
    private String secRange;

    /**
     * Leaves every String field null and rowId at 0, so a caller can fill the object through the
     * setters.
     */
    public ChapterInfo() {
    }

    public String getChapNo() {
        return this.chapNo;
    }

    public String getChapTitle() {
        return this.chapTitle;
    }

    public int getRowId() {
        return this.rowId;
    }

    public String getSecRange() {
        return this.secRange;
    }

    public void setChapNo(String chapNo) {
        this.chapNo = chapNo;
    }

    public void setChapTitle(String chapTitle) {
        this.chapTitle = chapTitle;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setSecRange(String secRange) {
        this.secRange = secRange;
    }

    public ChapterInfo(int rowId, String chapNo, String chapTitle, String secRange) {
        this.rowId = rowId;
        this.chapNo = chapNo;
        this.chapTitle = chapTitle;
        this.secRange = secRange;
    }
    public ChapterInfo( String chapNo, String chapTitle, String secRange) {
        this.chapNo = chapNo;
        this.chapTitle = chapTitle;
        this.secRange = secRange;
    }
}
