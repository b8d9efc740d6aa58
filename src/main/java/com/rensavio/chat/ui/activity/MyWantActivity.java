/*
 * Shows a list of wanted places: the user's own saved collection or, with the "anchor" extra,
 * another user's list. onCreate reads the "anchor", "id" and "ran" extras and tries the cached
 * "wanted"+id list. If that cache is missing or near-empty, it seeds the list from a cached
 * "AnchorWant"+id entry and requests the item list, handled by MyWantCallback. In non-anchor mode,
 * each onResume replaces the list with the "collectPlaceList" preference.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.ui.adapter.ChatPlaceFragmentAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyWantActivity extends AppCompatActivity {


    @BindView(R.id.my_want)
    TextView myWant;
    @BindView(R.id.wantRecycler)
    RecyclerView wantRecycler;
    ChatPlaceFragmentAdapter adapter;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    boolean anchorMode;
    long targetId;
    /**
     * Backing list of the adapter, which keeps the reference it gets in initRecycler. onCreate
     * reassigns it before that call, and later changes must go through this same object.
     */
    List<ChatPlaceEntity> wantedList =new ArrayList<>();
    List<ChatPlaceListEntity> recommendList = new ArrayList<>();
    List<ChatPlaceListEntity> secondaryList = new ArrayList<>();
    private View emptyView;
    int ranValue;


    public void initListeners() {
        ivLeft.setOnClickListener(new FinishClickListener(this));
    }


    public void initRecycler(){
        wantRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(this));
        adapter = new ChatPlaceFragmentAdapter(wantedList, false);
        wantRecycler.setAdapter(adapter);

    }

    public void loadWantList(){
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // The form body is empty, so the POST carries no parameters.
        FormBody formBody = builder.build();
        final Request request = new Request.Builder().url("http://api.example/chatserver//api/item/list").post(formBody).build();
        okHttpClient.newCall(request).enqueue(new MyWantCallback(this));
    }

    public void loadCollectedPlaces(){

        // In anchor mode the list is left as onCreate and the network reply set it.
        if(!anchorMode){
            // Cleared first, so each resume replaces whatever onCreate loaded with the stored
            // collection.
            wantedList.clear();
            String collectList = SpUtils.getString(this, "collectPlaceList", "");
            if(!TextUtils.isEmpty(collectList)){
                wantedList.addAll(JSON.parseArray(collectList, ChatPlaceEntity.class));
            }else{
                // The empty view is set only when nothing is stored; a stored "[]" gives an empty
                // list without it.
                adapter.setEmptyView(emptyView);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_want);
        ButterKnife.bind(this);
        AppUtils.applyWindowFlags(this);

        // Inflated once without a parent so it can be handed to the adapter as its empty view.
        emptyView= LayoutInflater.from(this).inflate(R.layout.item_empty_layout,null,false);
        Intent intent = getIntent();
        anchorMode = intent.getBooleanExtra("anchor", false);
        // Defaults to 0, giving cache keys "wanted0" and "AnchorWant0".
        targetId = intent.getLongExtra("id",0);
        ranValue=intent.getIntExtra("ran",0);
        if(!anchorMode) {
            myWant.setText(getString(R.string.my_want));
        }else{
            myWant.setText(getString(R.string.she_want));
        }
        String wantListStr = SpUtils.getString(ChatApplication.getInstance(), "wanted"+targetId, "");
        // A length of 2 or less treats values such as "[]" as no cached list.
        if(TextUtils.isEmpty(wantListStr)||wantListStr.length()<=2){
            String anchorWantStr = SpUtils.getString(ChatApplication.getInstance(), "AnchorWant"+targetId, "");
            if(!TextUtils.isEmpty(anchorWantStr)){
                // The single cached entry is copied into a ChatPlaceEntity, with itemid becoming
                // serialid, and put at the front.
                ChatPlaceListEntity chatPlaceListEntity= JSON.parseObject(anchorWantStr, ChatPlaceListEntity.class);
                ChatPlaceEntity chatPlaceEntity = new ChatPlaceEntity();
                chatPlaceEntity.setSerialName(chatPlaceListEntity.getSerialName());
                chatPlaceEntity.setSerialid(chatPlaceListEntity.getItemid());
                chatPlaceEntity.setPhoto(chatPlaceListEntity.getPhoto());
                wantedList.add(0,chatPlaceEntity);
            }
            loadWantList();
        }else{
            // Replaces the list object before initRecycler, so the adapter gets the parsed list;
            // "recommendList" is read from its own key.
            wantedList = JSON.parseArray(wantListStr, ChatPlaceEntity.class);
            String recommendStr = SpUtils.getString(ChatApplication.getInstance(), "recommendList", "");
            recommendList = JSON.parseArray(recommendStr,ChatPlaceListEntity.class);
        }
        initListeners();
        initRecycler();
        // Set after initRecycler, because the adapter does not exist before it.
        adapter.setOnItemChildClickListener(new PlaceItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCollectedPlaces();
    }
}
