/*
 * Captures List<ChatPeopleEntity> as a Gson TypeToken and keeps a reference to a
 * ChatPeopleFragment.MyReceiver.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChatPeopleReceiverTypeToken extends TypeToken<List<ChatPeopleEntity>> {
    final ChatPeopleFragment.MyReceiver receiver;

    ChatPeopleReceiverTypeToken(ChatPeopleFragment.MyReceiver receiver) {
        this.receiver = receiver;
    }
}
