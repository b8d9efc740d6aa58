/*
 * Shows the detail page of a place: its photo, its name, a count of people who want to go, a row
 * of five photos and a collect toggle. onCreate binds the views and reads the place entity and
 * item id from the intent, filling in a random count and fallback photos when they are missing. It
 * then sets up the description list and sends a detail request whose reply goes to
 * PlaceDescHttpCallback. bindViews fills the header from placeDesc, so placeDesc must be set
 * before it runs. Collected places are kept as a JSON array under the "collectPlaceList"
 * preference, and each place's collected flag sits under a "placeCollect_" key.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.adapter.PlaceDescAdapter;
import com.rensavio.chat.ui.entity.ChatPlaceEntity;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.ui.entity.PlaceDescEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PlaceDescActivity extends AppCompatActivity {

    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.item_place_photo1)
    ImageView placePhotot1;
    @BindView(R.id.item_place_photo2)
    ImageView placePhotot2;
    @BindView(R.id.item_place_photo3)
    ImageView placePhotot3;
    @BindView(R.id.item_place_photo4)
    ImageView placePhotot4;
    @BindView(R.id.item_place_photo5)
    ImageView placePhotot5;
    @BindView(R.id.llCollectPlace)
    LinearLayout llCollectPlace;
    @BindView(R.id.ivWantLike)
    ImageView ivWantLike;
    @BindView(R.id.tv_people_num)
    TextView tvPeople;
    @BindView(R.id.descRecycler)
    RecyclerView descRecycler;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    /**
     * Detail returned by the server; bindViews dereferences it without a null check.
     */
    PlaceDescEntity placeDesc;
    PlaceDescAdapter adapter;
    /**
     * Place passed in the intent; its getButy photo array feeds the five photo views.
     */
    ChatPlaceListEntity placeListEntity;
    /**
     * Backing list handed to the adapter; bindViews clears it.
     */
    List<PlaceDescEntity> placeDescList = new ArrayList<>();
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Holds the "placeCollect_" preference for the shown item once bindViews has run.
     */
    boolean collected;
    /**
     * Item id from the "itemid" extra, 0 when absent; it is sent to the server and used in
     * preference keys.
     */
    int itemId;

    /**
     * Rewrites the stored list without any entry whose serial id equals itemId, so duplicates all
     * go; an id of 0 or an empty stored list leaves storage untouched.
     */
    public void removeCollectedPlace(long itemId) {
        String collectJson = SpUtils.getString(this, "collectPlaceList", "");
        if(itemId == 0 || TextUtils.isEmpty(collectJson)) {
            return;
        }
        List<ChatPlaceEntity> chatPlaceList = JSON.parseArray(collectJson, ChatPlaceEntity.class);
        Iterator<ChatPlaceEntity> iterator = chatPlaceList.iterator();
        while(iterator.hasNext()){
            ChatPlaceEntity next = iterator.next();
            if(next.getSerialid() == itemId) {
                iterator.remove();
            }
        }
        SpUtils.putString(this, "collectPlaceList", JSON.toJSONString(chatPlaceList));
    }
    /**
     * Appends without checking for an entry with the same serial id, so repeated adds store
     * duplicates.
     */
    public void addCollectedPlace(ChatPlaceEntity entity) {
        String collectJson = SpUtils.getString(this, "collectPlaceList", "");
        List<ChatPlaceEntity> chatPlaceList;
        if(TextUtils.isEmpty(collectJson)) {
            chatPlaceList = new ArrayList<>();
        } else {
            chatPlaceList = JSON.parseArray(collectJson, ChatPlaceEntity.class);
        }
        chatPlaceList.add(entity);
        SpUtils.putString(this, "collectPlaceList", JSON.toJSONString(chatPlaceList));
    }
    /**
     * When collected, slot one shows the user's own avatar and slots two to five show photos 1 to
     * 4; otherwise the five slots show photos 1 to 5. Index 0 is never shown, and the uncollected
     * case needs at least six entries or index 5 throws.
     */
    public void refreshPhotos(boolean collected) {
        String photoUrl;
        if (collected) {
            photoUrl = SpUtils.getString(getApplicationContext(), "photoUrl", "");
            ImageLoader.loadAvatar(this, photoUrl, placePhotot1);
            ImageLoader.loadImage(this, placeListEntity.getButy()[1], placePhotot2);
            ImageLoader.loadImage(this, placeListEntity.getButy()[2], placePhotot3);
            ImageLoader.loadImage(this, placeListEntity.getButy()[3], placePhotot4);
            ImageLoader.loadImage(this, placeListEntity.getButy()[4], placePhotot5);
        } else {
            ImageLoader.loadImage(this, placeListEntity.getButy()[1], placePhotot1);
            ImageLoader.loadImage(this, placeListEntity.getButy()[2], placePhotot2);
            ImageLoader.loadImage(this, placeListEntity.getButy()[3], placePhotot3);
            ImageLoader.loadImage(this, placeListEntity.getButy()[4], placePhotot4);
            ImageLoader.loadImage(this, placeListEntity.getButy()[5], placePhotot5);
        }
    }

    public void readIntentData() {
        Intent intent = getIntent();
        // The entity extra must be present; a null entity throws at getButy.
        itemId = intent.getIntExtra("itemid", 0);
        placeListEntity = (ChatPlaceListEntity) intent.getSerializableExtra("entity");
        String[] photos = placeListEntity.getButy();
        if (placeListEntity.getPlaceNum() == 0) {
            // A count of 0 becomes a random value from 16 to 515, since nextInt(500) yields 0 to
            // 499.
            placeListEntity.setPlaceNum(new Random().nextInt(500) + 16);
        }
        if (photos == null || photos.length == 0) {
            // The ids array only sets the length, so the first six config photo URLs are used, and
            // the config list must hold at least six entries.
            List<String> chatPhotoUrls = ChatConfig.getBeautyPhotos();
            int[] ids = {R.drawable.buty1, R.drawable.buty5, R.drawable.buty4,
                    R.drawable.buty3, R.drawable.buty1, R.drawable.buty4};
            String[] strings = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                strings[i] = chatPhotoUrls.get(i);
            }
            placeListEntity.setButy(strings);

        }
    }

    public void initRecycler() {
        descRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so the list does not join its parent's nested scroll.
        descRecycler.setNestedScrollingEnabled(false);
        adapter = new PlaceDescAdapter(placeDescList);
        descRecycler.setAdapter(adapter);

    }

    /**
     * Sends itemId as the form field "itemid" asynchronously; the reply reaches
     * PlaceDescHttpCallback on OkHttp's thread, not the UI thread.
     */
    public void loadItemDetail() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("itemid", "" + itemId);

        FormBody formBody = builder.build();
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2.url("http://server.example/chatserver//api/item/detail")
                .post(formBody).build();
        Call call = client.newCall(request);
        call.enqueue(new PlaceDescHttpCallback(this));
    }

    /**
     * Must run on the UI thread after placeDesc is set, because it touches views and dereferences
     * placeDesc.
     */
    public void bindViews() {
        tvTitle.setText(placeDesc.getItemName());
        tvName.setText(placeDesc.getItemName());
        placeDescList.clear();
        new PlaceDescLayoutManager(this, getApplicationContext());
        placeListEntity.getButy();
        if (placeListEntity != null) {

            // The shown count is one less than placeNum; for example, 120 is shown as 119.
            tvPeople.setText("" + (placeListEntity.getPlaceNum()-1));
        } else {
            // Without an entity, a count from 16 to 315 is generated once per item and kept under
            // "wantToPeople_" plus itemId, so later visits show the same number.
            if (SpUtils.getInt(PlaceDescActivity.this, "wantToPeople_" + itemId, -1) != -1) {
                tvPeople.setText("" + SpUtils.getInt(PlaceDescActivity.this  , "wantToPeople_" + itemId, 500) + "");
            } else {
                SpUtils.putInt(PlaceDescActivity.this, "wantToPeople_" + itemId, new Random().nextInt(300) + 16);
                tvPeople.setText("" + SpUtils.getInt(PlaceDescActivity.this, "wantToPeople_" + itemId, 500) + "");

            }

        }
        Glide.with(getApplicationContext()).load(placeDesc.getPhoto())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivPhoto);
        // The flag is keyed by the server's item id, not by the intent's itemId.
        collected = SpUtils.getBoolean(getApplicationContext() , "placeCollect_"+placeDesc.getItemid(),false);
        if (collected) {
            ivWantLike.setImageResource(R.drawable.img_014_on);
            refreshPhotos(true);
        } else {
            ivWantLike.setImageResource(R.drawable.img_014);
            refreshPhotos(false);
        }
    }

    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_desc);
        // Binding has to come before any step that touches a view field.
        ButterKnife.bind(this);
        AppUtils.applyWindowFlags(this);
        readIntentData();
        initRecycler();
        // Runs after readIntentData because the request sends itemId.
        loadItemDetail();
        ivLeft.setOnClickListener(new PlaceDescBackListener(this));
        llCollectPlace.setOnClickListener(new PlaceLikeClickListener(this));


    }
}
