/* Stand-in for Pgyer's AppBean (com.pgyersdk.javabean), written for galtavia: an available update. */
package com.pgyersdk.javabean;

public class AppBean {
    private String downloadURL;
    private String releaseNote;
    private int versionCode;

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
