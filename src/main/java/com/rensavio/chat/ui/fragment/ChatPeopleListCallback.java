/*
 * Turns the HTTP reply for the people list into entries of a ChatPeopleFragment. onResponse reads
 * the body, takes its "data" field as a list of ChatPeopleEntity, and can first clear the
 * fragment's entityList and the static chatList. It then appends a fresh copy of each item to both
 * lists. For each item, the generated content, type, address, time and money text are stored in
 * shared preferences the first time that item is seen. Later loads read those stored values back
 * instead of drawing new ones. When done, a ChatPeopleNotifyRunnable is posted to the fragment's
 * UI thread.
 */
package com.rensavio.chat.ui.fragment;

import android.text.TextUtils;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChatPeopleListCallback implements Callback {
    final ChatPeopleFragment fragment;
    /**
     * True replaces both lists with this reply. False appends the reply to what is already there.
     */
    final boolean refresh;



    ChatPeopleListCallback(ChatPeopleFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Only a toast is shown; the lists and the adapter stay as they were.
        AppUtils.showToast(ChatApplication.getAppContext(), "获取约会列表失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the response body, so it is read once and kept in body.
        String body = response.body().string();
        // An empty body, invalid JSON or a missing data field ends the call quietly, with no UI
        // update.
        if (body != null && body.length() > 0) {
            if (JsonUtils.isValidJson(body)) {
                String data = JSON.parseObject(body).getString("data");
                if (data != null) {
                    // The type from ChatPeopleEntityListType decides what Gson builds; the loop
                    // below casts each element to ChatPeopleEntity.
                    List list = (List)(new Gson()).fromJson(data, (new ChatPeopleEntityListType(this)).getType());
                    // Clearing happens only after the parse has succeeded, so a bad reply leaves
                    // the old entries in place.
                    if (this.refresh) {
                        this.fragment.entityList.clear();
                        ChatPeopleFragment.chatList.clear();
                    }

                    if (list.size() > 0) {
                        for(int i = 0; i < list.size(); ++i) {
                            // A new entity is filled field by field instead of reusing the parsed
                            // one, so only the copied fields and the generated ones below are set.
                            ChatPeopleEntity entity = new ChatPeopleEntity();
                            entity.setUserid(((ChatPeopleEntity)list.get(i)).getUserid());
                            entity.setPhoto(((ChatPeopleEntity)list.get(i)).getPhoto());
                            entity.setName(((ChatPeopleEntity)list.get(i)).getName());
                            entity.setLabel(((ChatPeopleEntity)list.get(i)).getLabel());
                            entity.setAge(((ChatPeopleEntity)list.get(i)).getAge());
                            entity.setMaxTax(((ChatPeopleEntity)list.get(i)).getMaxTax());
                            entity.setMaxComment(((ChatPeopleEntity)list.get(i)).getMaxComment());
                            entity.setMaxLooked(((ChatPeopleEntity)list.get(i)).getMaxLooked());
                            entity.setComment(((ChatPeopleEntity)list.get(i)).getComment());
                            entity.setLooked(((ChatPeopleEntity)list.get(i)).getLooked());
                            entity.setTax(((ChatPeopleEntity)list.get(i)).getTax());
                            // randIndex picks a key into ChatConfig.contentMap by its string form.
                            // If randomIndex returns 3, the lookup key is "3", and 3 is also what
                            // gets stored as the entry's type.
                            int randIndex = this.fragment.randomIndex(ChatConfig.contentMap.size());
                            // Preference keys join the item's name and createTime; name x with
                            // createTime 1000 gives content_x_1000. An empty stored content marks
                            // an item that has not been seen before.
                            String content = SpUtils.getString(ChatApplication.getAppContext(), "content_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), "");
                            List<String> contentList = ChatConfig.contentMap.get(randIndex +"");
                            int ranInt2 = this.fragment.randomIndex(contentList.size());
                            // This is drawn on every pass, but in the else branch it is only the
                            // default used when no AA_list value is stored.
                            String str = AppUtils.getForMoney();
                            if (TextUtils.isEmpty(content)) {
                                int ranInt = this.fragment.randomIndex(this.fragment.addressList.size());
                                String address = (String) this.fragment.addressList.get(ranInt);
                                content = contentList.get(ranInt2);
                                // The formatted time is drawn once here and then stored, so this
                                // entry's time stays the same on later loads.
                                String serverTime = TimeUtils.formatTime(this.fragment.randomIndex(7) + 1);
                                SpUtils.putString(ChatApplication.getAppContext(), "content_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), content);
                                SpUtils.putInt(ChatApplication.getAppContext(), "type_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), randIndex);
                                SpUtils.putString(ChatApplication.getAppContext(), "AA_list" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), str);
                                SpUtils.putString(ChatApplication.getAppContext(), "address" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), address);
                                SpUtils.putString(ChatApplication.getAppContext(), "time" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), serverTime);
                                SpUtils.putString(ChatApplication.getAppContext(), "create_time_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), ((ChatPeopleEntity)list.get(i)).getCreateTime());
                                // Age is keyed by name alone, without createTime, so items with
                                // the same name share one stored age.
                                SpUtils.putInt(ChatApplication.getAppContext(), "age" + ((ChatPeopleEntity)list.get(i)).getName() + "_", ((ChatPeopleEntity)list.get(i)).getAge());
                                entity.setContent(content);
                                entity.setAddress(address);
                                entity.setTime(serverTime);
                                entity.setType(randIndex);
                                entity.setCreateTime(((ChatPeopleEntity)list.get(i)).getCreateTime());
                                entity.setAge(((ChatPeopleEntity)list.get(i)).getAge());
                                entity.setForMoney(str);
                            } else {
                                // Stored values win here. Each getString default falls back to the
                                // server value, or to a fresh draw, only when the key is absent.
                                entity.setCreateTime(SpUtils.getString(ChatApplication.getAppContext(), "create_time_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), ((ChatPeopleEntity)list.get(i)).getCreateTime()));
                                entity.setTime(SpUtils.getString(ChatApplication.getAppContext(), "time" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), TimeUtils.formatTime(this.fragment.randomIndex(7) + 1)));
                                // The address comes from a location_ key first. When none is
                                // stored, it falls back to the address key written in the branch
                                // above.
                                entity.setAddress(SpUtils.getString(ChatApplication.getAppContext(), "location_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), SpUtils.getString(ChatApplication.getAppContext(), "address" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), "")));
                                entity.setContent(SpUtils.getString(ChatApplication.getAppContext(), "content_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), ""));
                                entity.setType(SpUtils.getInt(ChatApplication.getAppContext(), "type_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), 0));
                                entity.setCreateTime(SpUtils.getString(ChatApplication.getAppContext(), "create_time_" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), ((ChatPeopleEntity)list.get(i)).getCreateTime()));
                                entity.setAge(SpUtils.getInt(ChatApplication.getAppContext(), "age" + ((ChatPeopleEntity)list.get(i)).getName() + "_", ((ChatPeopleEntity)list.get(i)).getAge()));
                                entity.setForMoney(SpUtils.getString(ChatApplication.getAppContext(), "AA_list" + ((ChatPeopleEntity)list.get(i)).getName() + "_" + ((ChatPeopleEntity)list.get(i)).getCreateTime(), str));
                            }

                            // Every entry starts with its button unclicked, whether it is new or
                            // restored.
                            entity.setBtnClick(false);
                            // Both lists get the same entity object, so changes made through
                            // chatList also show in entityList.
                            this.fragment.entityList.add(entity);
                            ChatPeopleFragment.chatList.add(entity);
                        }
                    }

                    // The UI update is skipped while the fragment is detached, but the data is
                    // already in both lists.
                    if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
                        this.fragment.getActivity().runOnUiThread(new ChatPeopleNotifyRunnable(this));
                    }
                }
            }

        }
    }
}
