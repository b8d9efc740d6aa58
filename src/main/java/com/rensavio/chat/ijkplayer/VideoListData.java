package com.rensavio.chat.ijkplayer;

import java.util.List;

/**
 * The sample list file res/raw/video_list: {"list":[VideoItemData, ...]}.
 */
public class VideoListData {

    private List<VideoItemData> list;

    public List<VideoItemData> getList() {
        return list;
    }
}
