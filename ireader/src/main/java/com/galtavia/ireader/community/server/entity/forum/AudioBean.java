package com.galtavia.ireader.community.server.entity.forum;

/**
 * A voice post's audio: its file, its length in seconds, and whether the list is playing it.
 */
public class AudioBean {
    private String filePath;
    private int fileSize;
    private transient boolean play;

    public String getFilePath() {
        return filePath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
