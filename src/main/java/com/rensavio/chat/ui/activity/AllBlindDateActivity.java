/*
 * Lists one user's locally stored blind-date entries. They come from a JSON array cached under the
 * "name" extra plus "AppQuery", enriched from per-entry preference keys for content, type, time,
 * address and AA_list. onCreate binds views and creates the adapter over list before loadChatList
 * runs, because loadChatList calls notifyDataSetChanged on it. Entries with no stored content are
 * dropped. saveChatEntity appends to a separate ChatListData array in preferences and is public,
 * with no caller in this class.
 */
package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.ui.adapter.ChatPeopleFragmentAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class AllBlindDateActivity extends AppCompatActivity {

    @BindView(R.id.allBinDingRv) RecyclerView rv;
    @BindView(R.id.ivLeft) ImageView ivLeft;
    /**
     * Raw entries parsed from preferences; loadChatList reassigns it and removes entries from it
     * in place.
     */
    List<AnchorWrapper.AppQueryListEntity.DataBean> dataList = new ArrayList<>();

    /**
     * Backs the adapter. loadChatList only appends to it and never clears it.
     */
    List<ChatPeopleEntity> list = new ArrayList<>();
    private ChatPeopleFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyWindowFlags(AllBlindDateActivity.this);
        setContentView(R.layout.activity_all_blind_date);
        ButterKnife.bind(this);

        initRecyclerView();

        loadChatList();
        initListeners();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    private List<ChatPeopleEntity> pendingList = new ArrayList<>();

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(ChatApplication.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new ChatPeopleFragmentAdapter(list);
        rv.setAdapter(adapter);
        // Clicks on child views inside rows go to AllBlindDateItemClickListener, which holds this
        // activity.
        adapter.setOnItemChildClickListener(new AllBlindDateItemClickListener(AllBlindDateActivity.this));
    }

    /**
     * Reads the whole ChatListData array, appends entity and writes the array back. An empty
     * stored string starts an empty list. Saving the same entity twice stores it twice.
     */
    public void saveChatEntity(ChatPeopleEntity entity){
        List<ChatPeopleEntity> mainList = new ArrayList<>();

        String listEntity = SpUtils.getString(AllBlindDateActivity.this,
                "ChatListData", "");
        if (!TextUtils.isEmpty(listEntity)) {
            mainList = JSON.parseArray(listEntity, ChatPeopleEntity.class);
        }

        mainList.add(entity);
        SpUtils.putString(AllBlindDateActivity.this, "ChatListData", JSON.toJSONString(mainList));
    }

    public void initListeners() {
        ivLeft.setOnClickListener(new FinishClickListener3(AllBlindDateActivity.this));
    }

    public void loadChatList() {
        // The extra becomes the key prefix, e.g. "u1" reads "u1AppQuery"; a missing extra yields
        // "nullAppQuery". The null check below covers an absent or empty stored value.
        String userId = getIntent().getStringExtra("name");
        // Fallback for AA_list when an entry has no stored value; it is computed once, before the
        // loop.
        String defaultValue = AppUtils.getForMoney();
        dataList = JSON.parseArray(SpUtils.getString(AllBlindDateActivity.this, userId
                + "AppQuery", ""), AnchorWrapper.AppQueryListEntity.DataBean.class);

        if (dataList != null && dataList.size() > 0) {

            // Keys join name and createTime, e.g. "Ann" and "123" give "content_Ann_123",
            // "type_Ann_123", "timeAnn_123", "addressAnn_123" and "AA_listAnn_123".
            for (int i = 0; i < dataList.size(); i++) {
                
                String chatText = SpUtils.getString(AllBlindDateActivity.this,
                        "content_" + dataList.get(i).getName() + "_" + dataList.get(i).getCreateTime(), "");
                if (TextUtils.isEmpty(chatText)) {
                    // remove shifts the next entry into index i, and i-- makes the loop revisit
                    // it. Without it, the entry right after each removed one would be skipped.
                    dataList.remove(i);
                    i--;
                } else {
                    ChatPeopleEntity chatEntity = new ChatPeopleEntity();

                    chatEntity.setCreateTime(dataList.get(i).getCreateTime());

                    chatEntity.setName(dataList.get(i).getName());
                    chatEntity.setLabel(dataList.get(i).getLabel());
                    chatEntity.setPhoto(dataList.get(i).getPhoto());
                    chatEntity.setUserid(dataList.get(i).getUserid());  // 用户id
                    chatEntity.setMaxTax(dataList.get(i).getMaxTax());
                    chatEntity.setMaxComment(dataList.get(i).getMaxComment());
                    chatEntity.setMaxLooked(dataList.get(i).getLooked());

                    chatEntity.setComment(dataList.get(i).getComment());
                    chatEntity.setLooked(dataList.get(i).getLooked());
                    chatEntity.setTax(dataList.get(i).getTax());

                    String text = SpUtils.getString(AllBlindDateActivity.this,
                            "content_" + dataList.get(i).getName() + "_" + dataList.get(i).getCreateTime(), "");
                    chatEntity.setContent(text);

                    int type = SpUtils.getInt(AllBlindDateActivity.this,
                            "type_" + dataList.get(i).getName() + "_" + dataList.get(i).getCreateTime(), 0);
                    // type is 0 when nothing is stored for this entry.
                    chatEntity.setType(type);

                    String lastTime = SpUtils.getString(AllBlindDateActivity.this,
                            "time" + dataList.get(i).getName() + "_" + dataList.get(i).getCreateTime(), "");
                    chatEntity.setTime(lastTime);

                    // 优先取 location_ 下的地址，没有则用 address 下的
                    String address = SpUtils.getString(ChatApplication.getAppContext(),
                            "location_" + dataList.get(i).getName() + "_" + dataList.get(i).getCreateTime(),
                            SpUtils.getString(ChatApplication.getAppContext(),
                                    "address" + dataList.get(i).getName() + "_" + dataList.get(i).getCreateTime(), ""));
                    chatEntity.setAddress(address);

                    String isForMoney = SpUtils.getString(ChatApplication.getAppContext(),
                            "AA_list" + dataList.get(i).getName() + "_" + dataList.get(i).getCreateTime(), defaultValue);
                    chatEntity.setForMoney(isForMoney);

                    list.add(chatEntity);
                }
            }
            // A single refresh after the loop, reached only when dataList was non-empty.
            adapter.notifyDataSetChanged();
        }
    }
}
