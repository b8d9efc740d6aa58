package com.rensavio.chat.ui.service;

import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PeopleListTypeToken extends TypeToken<List<ChatPeopleEntity>> {

    final PeopleListCallback owner;

    PeopleListTypeToken(PeopleListCallback owner) {
        this.owner = owner;
    }
}
