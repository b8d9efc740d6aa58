/*
 * Walks the static chatList, sleeping between entries. Each entry not yet flagged in preferences
 * is flagged, then its type decides whether its content is trimmed, a place lookup is started for
 * it, or nothing more happens. Lookups go through the fragment's resolveLocation with a keyword
 * and this runnable's coordinates. An AMapException clears the flag, so that entry is tried again
 * on a later pass. After the loop, a ChatPeopleRefreshRunnable is posted to the UI thread when the
 * fragment is attached.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.amap.api.services.core.AMapException;

/**
 * 逐条处理列表中尚未处理过的条目，按类型取关键字并解析位置
 */
 class ChatPeopleMessageRunnable implements Runnable {
    final ChatPeopleFragment fragment;
    /**
     * Passed unchanged to every resolveLocation call made in this pass.
     */
    final double latitude;
    final double longitude;

    ChatPeopleMessageRunnable(ChatPeopleFragment fragment, double latitude, double longitude) {
        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {

        try {
            // keepExisting stays true for the whole loop. Only ChatPeopleRefreshRunnable resets
            // it, so an interruption leaves it true.
            ChatPeopleFragment.keepExisting = true;
            // Holds the keyword for the current lookup and is reassigned before each use.
            String content = new String();

            // chatList.size() is read on each pass, so entries added while the loop runs are
            // visited too.
            for(int i = 0; i < ChatPeopleFragment.chatList.size(); ++i) {
                Thread.sleep(80L);            // 休眠80毫秒
                try {
                // The local_ flag is keyed by userid and createTime and is set before any work. An
                // entry is therefore handled once unless the catch below clears its flag.
                if (!SpUtils.getBoolean(ChatApplication.getAppContext(), "local_" + ChatPeopleFragment.chatList.get(i).getUserid()
                        + "_" + ChatPeopleFragment.chatList.get(i).getCreateTime(), false)) {

                    SpUtils.putBoolean(ChatApplication.getAppContext(), "local_" + ChatPeopleFragment.chatList.get(i).getUserid()
                            + "_" + ChatPeopleFragment.chatList.get(i).getCreateTime(), true);
                    // Types 2, 3, 5 and 7 are only flagged. Types outside 0 to 9 fall through
                    // every check below and are likewise only flagged.
                    if (ChatPeopleFragment.chatList.get(i).getType() == 2 || ChatPeopleFragment.chatList.get(i).getType() == 3 ||
                            ChatPeopleFragment.chatList.get(i).getType() == 5 || ChatPeopleFragment.chatList.get(i).getType() == 7) {
                        continue;
                    }
                    if (ChatPeopleFragment.chatList.get(i).getType() == 0 || ChatPeopleFragment.chatList.get(i).getType() == 4 ||
                            ChatPeopleFragment.chatList.get(i).getType() == 6 || ChatPeopleFragment.chatList.get(i).getType() == 8 ||
                            ChatPeopleFragment.chatList.get(i).getType() == 9) {
                        // For types 6 and 9, content containing "^" is trimmed instead of
                        // searched. The other listed types search by getTypeName(type).
                        if (ChatPeopleFragment.chatList.get(i).getType() == 6 && ChatPeopleFragment.chatList.get(i).
                                getContent().contains("^")) {
                            this.fragment.removeLastContentChar(i, ChatPeopleFragment.chatList.get(i).getCreateTime());
                            continue;
                        }
                        if (ChatPeopleFragment.chatList.get(i).getType() == 9 && ChatPeopleFragment.chatList.get(i).
                                getContent().contains("^")) {
                            this.fragment.removeLastContentChar(i, ChatPeopleFragment.chatList.get(i).getCreateTime());
                            continue;
                        }
                        // An entry of type 4 searches with AppUtils.getTypeName(4).
                        content = AppUtils.getTypeName(ChatPeopleFragment.chatList.get(i).getType());
                        this.fragment.
                                resolveLocation(content, i, this.latitude, this.longitude);
                        // refreshing is set only when the last entry reaches a lookup. A last
                        // entry that is skipped or only trimmed leaves it as it was.
                        if (i == ChatPeopleFragment.chatList.size() - 1) {
                            this.fragment.refreshing = true;
                        }
                        continue;
                    }

                    // Type 1 checks the markers ^, & and ( in that order, and the first match
                    // wins. Content holding both ^ and & searches with the ^ keyword only.
                    if (ChatPeopleFragment.chatList.get(i).getType() == 1) {
                        if (ChatPeopleFragment.chatList.get(i).getContent().contains("^")) {
                            this.fragment.removeLastContentChar(i, ChatPeopleFragment.chatList.get(i).getCreateTime());
                            this.fragment.resolveLocation("火锅", i, this.latitude, this.longitude
                            );
                            if (i == ChatPeopleFragment.chatList.size() - 1) {
                                this.fragment.refreshing = true;
                            }
                            continue;
                        }
                        if (ChatPeopleFragment.chatList.get(i).getContent().contains("&")) {
                            this.fragment.removeLastContentChar(i, ChatPeopleFragment.chatList.get(i).getCreateTime());
                            this.fragment.resolveLocation("烧烤", i, this.latitude, this.longitude);
                            if (i == ChatPeopleFragment.chatList.size() - 1) {
                                this.fragment.refreshing = true;
                            }
                            continue;
                        }
                        // A ( marker only trims the content; no lookup is started.
                        if (ChatPeopleFragment.chatList.get(i).getContent().contains("(")) {
                            this.fragment.removeLastContentChar(i, ChatPeopleFragment.chatList.get(i).getCreateTime());
                            continue;
                        }
                        // Type 1 content with no marker searches by its type name.
                        content = AppUtils.getTypeName(1);
                        this.fragment.resolveLocation(content, i, this.latitude, this.longitude);
                        if (i == ChatPeopleFragment.chatList.size() - 1) {
                            this.fragment.refreshing = true;
                        }
                    }
                }
                } catch (AMapException e) {
                    e.printStackTrace();
                    // Clearing the flag lets a later pass retry this entry after the map lookup
                    // failed.
                    SpUtils.putBoolean(ChatApplication.getAppContext(), "local_" + ChatPeopleFragment.chatList.get(i).getUserid()
                            + "_" + ChatPeopleFragment.chatList.get(i).getCreateTime(), false);
                }
            }
            // The UI refresh is posted only while the fragment is attached to an activity.
            if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new ChatPeopleRefreshRunnable(this));
            }

        } catch (InterruptedException e) {
            // An interrupt ends the pass early, and no UI refresh is posted.
            e.printStackTrace();
        }
    }
}
