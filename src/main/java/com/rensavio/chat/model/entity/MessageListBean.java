package com.rensavio.chat.model.entity;

import java.util.List;

/**
 * The messages of one conversation, keyed by the friend id.
 */
public class MessageListBean {
    private String friendId;
    private List<MessageBean> messageBeans;

    public MessageListBean(String friendId, List<MessageBean> messageBeans) {
        this.friendId = friendId;
        this.messageBeans = messageBeans;
    }

    public String getFriendId() {
        return friendId;
    }

    public List<MessageBean> getMessageBeans() {
        return messageBeans;
    }
}
