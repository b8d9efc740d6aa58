/*
 * Gson TypeToken subclass that captures the generic type List<RealAnchorEntity> for
 * deserialization; owner holds a RealAnchorCallback.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.RealAnchorEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RealAnchorListTypeToken extends TypeToken<List<RealAnchorEntity>> {

    final RealAnchorCallback owner;

    RealAnchorListTypeToken(RealAnchorCallback owner) {
        this.owner = owner;
    }
}
