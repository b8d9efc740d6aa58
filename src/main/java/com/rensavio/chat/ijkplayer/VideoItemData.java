package com.rensavio.chat.ijkplayer;

/**
 * One video of the sample list (res/raw/video_list): its title and mp4 address.
 */
public class VideoItemData {

    private String title;
    private String mp4_url;

    public String getTitle() {
        return title;
    }

    public String getMp4_url() {
        return mp4_url;
    }

    public void setMp4_url(String mp4_url) {
        this.mp4_url = mp4_url;
    }
}
