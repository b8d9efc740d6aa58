package com.rensavio.chat.utils;

import com.rensavio.chat.model.entity.MessageListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The conversations kept in memory for the logged-in user, one per friend.
 */
public class ChatStorage {

    private static final List<MessageListBean> messageListBeans = new ArrayList<>();

    /**
     * Keeps the conversation, replacing the one kept earlier for the same friend.
     */
    public static void save(MessageListBean bean) {
        Iterator<MessageListBean> iterator = messageListBeans.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getFriendId().equals(bean.getFriendId())) {
                iterator.remove();
            }
        }
        messageListBeans.add(bean);
    }

    public static void clear() {
        messageListBeans.clear();
    }
}
