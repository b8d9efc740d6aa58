/*
 * Shows recommended people in a RecyclerView, each row with a photo loaded by Glide, a name and an
 * online-state icon chosen from the bean's state text. The list handed to the constructor is kept
 * by reference, and binding reads it by position. Each position is its own view type, so
 * RecyclerView only reuses a row holder for the same position.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RecomendAdapter extends RecyclerView.Adapter<RecomendAdapter.RecommendViewHolder> {

    /**
     * Holds the most recently created row holder; each onCreateViewHolder call overwrites it.
     */
    RecommendViewHolder lastHolder;
    private boolean loaded = false;

    private List<GirlBean> girls = new ArrayList<>();
    Activity activity;

    public RecomendAdapter(Activity activity, List<GirlBean> girls) {
        this.activity = activity;
        // A null list keeps the empty default, so getItemCount returns 0 instead of throwing.
        if (girls != null) {
            this.girls = girls;
        }
    }


    @Override
    public void onBindViewHolder(final RecommendViewHolder holder, int position) {
        final GirlBean girl = girls.get(position);
        Glide.with(ChatApplication.getAppContext())
                .load(girl.getPhotoUrl())
                .asBitmap()
                .into(holder.ivUrl);

        holder.ivUrl.setOnClickListener(new GirlItemClickListener(this, girl));
        // A missing state is written back into the bean as offline, so the equals calls below
        // cannot hit null and later binds see the default.
        if(girl.getOnlineState() == null){
            girl.setOnlineState("离线");
        }
        holder.tvName.setText(girl.getName());
        // Online and going-online labels share one icon, offline and going-offline another, busy a
        // third; any other text leaves the icon as it was.
        if (girl.getOnlineState().equals("在线") || girl.getOnlineState().equals("上线")) {
            holder.mState.setImageResource(R.drawable.img158);
        } else if (girl.getOnlineState().equals("离线") || girl.getOnlineState().equals("下线")) {
            holder.mState.setImageResource(R.drawable.img160);
        }else if (girl.getOnlineState().equals("忙碌")) {
            holder.mState.setImageResource(R.drawable.img159);
        }

    }

    @Override
    public int getItemCount() {
        return girls.size();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        lastHolder = new RecommendViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_girl_recommend, viewGroup, false));

        return lastHolder;
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_url)
        ImageView ivUrl;
        @BindView(R.id.name)
        TextView tvName;
        @BindView(R.id.state)
        ImageView mState;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
