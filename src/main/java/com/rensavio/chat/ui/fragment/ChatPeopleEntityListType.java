/*
 * Gson type token capturing the generic type List<ChatPeopleEntity>, so a JSON array can be parsed
 * into that list.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChatPeopleEntityListType extends TypeToken<List<ChatPeopleEntity>> {

    final ChatPeopleListCallback outer;

    ChatPeopleEntityListType(ChatPeopleListCallback outer) {
        this.outer = outer;
    }
}
