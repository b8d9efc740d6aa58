/*
 * Shows a weekly consumption ranking as a RecyclerView with a header for the top three and one row
 * per further entry. The row kind comes from each RankBean's type: 5 means a rank row, anything
 * else a header. Rank rows are filled in onBindViewHolder from rankBeans, while the header fills
 * itself from the separate ranks list once, when its holder is created, so setRanks must be called
 * before the header is laid out.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.Rank;
import com.rensavio.chat.model.entity.RankBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 周榜
 */
public class WeeklyRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback that receives a clicked row's position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    Context context;
    Activity activity;
    OnItemClickListener itemClickListener;

    /**
     * Top entries for the header; index 0 is first place, 1 second, 2 third.
     */
    private List<Rank> ranks;
    /**
     * One bean per row; its size is the item count and its type picks the row kind.
     */
    private List<RankBean> rankBeans;
    // create a LayoutInflater instance which will be used to inflate
    // Views from the item layout xml's
    private LayoutInflater inflater;
    private static final String TAG = WeeklyRankAdapter.class.getName();//TAG的值是有包名 + 类名

    public WeeklyRankAdapter(Context context, Activity activity, List<RankBean> rankBeans) {
        this.context = context;
        this.activity = activity;
        this.rankBeans = rankBeans;
        // The inflater is taken from the activity, not the context field, and reused for every
        // row.
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Only stores the list; the header reads it when its holder is built, so call this first and
     * pass at least three entries or bindTopThree throws.
     */
    public void setRanks(List<Rank> ranks) {
        this.ranks = ranks;
    }

    @Override
    public int getItemCount() {
        return rankBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rankBeans.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RankBean rankBean = rankBeans.get(position);
        // Headers are skipped here because they were filled when their holder was created.
        if (!(viewHolder instanceof HeaderHolder)) {
            if (viewHolder instanceof RankListHolder) {
                RankListHolder rankListHolder = (RankListHolder) viewHolder;
                rankListHolder.rankNo.setText("" + rankBean.getRankNo());
                rankListHolder.mName.setText(rankBean.getName());
                // A consume value of 88 shows as 消费88元.
                rankListHolder.mConsumeAmount.setText("消费" + rankBean.getConsume() + "元");
                Glide.with(ChatApplication.getAppContext())
                        .load(rankBean.getPhoto())
                        .asBitmap()
                        .centerCrop()
                        .into(new RankPhotoTarget(this, rankListHolder.mPhoto, rankListHolder));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // view type 5 is a weekly rank row, anything else is the header
        if (viewType != 5) {
            Log.d(TAG, "Type.TYPE_HEAD");
            View view = inflater.inflate(R.layout.item_weekly_chart_head, viewGroup, false);
            holder = new HeaderHolder(view);
        } else {
            Log.d(TAG, "Type.TYPE_WEEKLY_RANK");
            View view = inflater.inflate(R.layout.item_consume_rank, viewGroup, false);
            holder = new RankListHolder(view);
        }
        return holder;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_rank_champion)
        ImageView mChampionPhoto;
        @BindView(R.id.photo_rank_second)
        ImageView mSecondPhoto;
        @BindView(R.id.photo_rank_third)
        ImageView mThirdPhoto;
        @BindView(R.id.name_1)
        TextView name_1;
        @BindView(R.id.consume_1)
        TextView consume_1;
        @BindView(R.id.name_2)
        TextView name_2;
        @BindView(R.id.consume_2)
        TextView consume_2;
        @BindView(R.id.name_3)
        TextView name_3;
        @BindView(R.id.consume_3)
        TextView consume_3;

        @BindView(R.id.back)
        ImageView mBack;

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Views must be injected before bindTopThree reads them, so the bind call comes first.
            bindTopThree();
            itemView.setOnClickListener(new HeaderClickListener(this,WeeklyRankAdapter.this));
        }

        /**
         * Loads the first three ranks' photos into their slots and sets names and spending; runs
         * once per header holder, so later changes to ranks do not reach an existing header.
         */
        public void bindTopThree() {
            Glide.with(ChatApplication.getAppContext())
                    .load(ranks.get(0).getPhoto())
                    .asBitmap()
                    .centerCrop()
                    .into(new ChampionPhotoTarget(HeaderHolder.this, mChampionPhoto));
            Glide.with(ChatApplication.getAppContext())
                    .load(ranks.get(1).getPhoto())
                    .asBitmap()
                    .centerCrop()
                    .into(new SecondPhotoTarget(HeaderHolder.this, mSecondPhoto));
            Glide.with(ChatApplication.getAppContext())
                    .load(ranks.get(2).getPhoto())
                    .asBitmap()
                    .centerCrop()
                    .into(new ThirdPhotoTarget(HeaderHolder.this, mThirdPhoto));

            name_1.setText(ranks.get(0).getName());
            consume_1.setText("消费" + ranks.get(0).getConsume() + "元");

            name_2.setText(ranks.get(1).getName());
            consume_2.setText("消费" + ranks.get(1).getConsume() + "元");

            name_3.setText(ranks.get(2).getName());
            consume_3.setText("消费" + ranks.get(2).getConsume() + "元");

            mBack.setOnClickListener(new WeeklyRankBackListener(this));
        }
    }

    class RankListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_no)
        TextView rankNo;
        @BindView(R.id.photo)
        ImageView mPhoto;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.consume_amount)
        TextView mConsumeAmount;

        RankListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each rank row's whole item view gets a click listener holding the row and this
            // adapter.
            itemView.setOnClickListener(new WeeklyRankClickListener(this, WeeklyRankAdapter.this));
        }
    }
}
