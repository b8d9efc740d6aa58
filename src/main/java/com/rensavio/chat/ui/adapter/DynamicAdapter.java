/*
 * Shows the dynamic feed in a RecyclerView. Each bind fills a row with author info, a relative
 * time, text with an optional topic, a photo or video cover and like and comment counts, then
 * attaches per-row listeners. Those listener classes reach back into this adapter's fields
 * (context, activity, random, chatWeights, chatSocket) and call postAction to send actions to the
 * server. Video rows without a cover hand a VideoFrameTask to a background thread, which posts the
 * grabbed frame back on the UI thread.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.InfoDialog;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.RecommendViewHolder> {
    /**
     * Log tag shared with VideoFrameTask.
     */
    static final String TAG = DynamicAdapter.class.getName();
    /**
     * Used for dialogs, image loading, inflation and UI-thread callbacks. The separate context
     * field serves preference reads and the listeners that start activities.
     */
    Activity activity;
    Context context;
    /**
     * Replaced on every bind and read by LikeClickListener, so a like tap uses the socket fetched
     * by the latest bind.
     */
    ChatSocketClient chatSocket;
    /**
     * Never null: it starts empty and is only replaced by a non-null list from the constructor,
     * which is kept by reference.
     */
    private List<DynamicBean> dynamics = new ArrayList<>();
    private boolean hideTopInfo = false;
    ChangeListener listener;
    RecommendViewHolder lastHolder;
    int[] likeWeights = new int[]{0, 0, 1, 2, 2, 1, 2, 2, 2, 0};
    int[] photoWeights = new int[]{0, 1, 1, 2, 2, 1, 2, 2, 2, 2};
    Random random = new Random();
    int[] topicWeights = new int[]{2, 1, 2, 1, 2, 2, 2, 2, 2, 2};
    /**
     * LikeClickListener indexes this with random.nextInt(10). The zero entries at indexes 0, 3, 4
     * and 8 trigger a socket message, about 4 taps in 10.
     */
    int[] chatWeights = new int[]{0, 1, 1, 0, 0, 1, 1, 1, 0, 1};

    public interface ChangeListener {
        void onChanged(boolean visibility);
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment)
        ImageView comment;
        @BindView(R.id.fl_dynamic_photo)
        FrameLayout fl_dynamic_photo;
        @BindView(R.id.like_icon)
        ImageView likeIcon;
        @BindView(R.id.like_num)
        TextView likeNum;
        @BindView(R.id.ll_liked)
        LinearLayout llLiked;
        @BindView(R.id.attention)
        TextView mAttention;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.onlyOneImage)
        ImageView onlyOneImage;
        @BindView(R.id.photo)
        ImageView photo;
        @BindView(R.id.play)
        ImageView play;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.top_info)
        LinearLayout topInfo;
        @BindView(R.id.topic)
        TextView topic;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tvSayHi)
        TextView tvSayHi;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * With hideTopInfo true, every row hides its author section. A null list keeps the empty one,
     * so no rows show.
     */
    public DynamicAdapter(Activity context, List<DynamicBean> obj, boolean hideTopInfo, Context contextGb) {
        this.activity = context;
        this.hideTopInfo = hideTopInfo;
        this.context = contextGb;
        if (obj != null) {
            this.dynamics = obj;
        }
    }

    void showDialog(String message){
        Dialog dialog = new InfoDialog(activity, message);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Sends userid and dynamicid as form fields to the server path without blocking, and
     * DynamicCallback gets the reply on an OkHttp thread. The user id is an empty string when none
     * is stored, and postAction(path, 42) sends dynamicid=42.
     */
    final void postAction(String path, long dynamicid) {
        String str = "http://chat.example/chatserver/" + path;
        String userid = SpUtils.getString(activity.getApplicationContext(), "userid", "");
        OkHttpClient mHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("userid", userid);
        formBuilder.add("dynamicid", dynamicid + "");
        FormBody requestBody = formBuilder.build();
        mHttpClient.newCall(new Request.Builder().url(str).post(requestBody).build()).enqueue(new DynamicCallback(this));
    }

    /**
     * Tapping the given image opens details for this entity through DynamicDetailClickListener.
     */
    public void setItemClickListener(ImageView photo, int position, DynamicBean entity) {
        photo.setOnClickListener(new DynamicDetailClickListener(this, entity));
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        DynamicBean entity = this.dynamics.get(position);
        // The socket URL ends with the current user id.
        chatSocket = ChatSocketClient.getInstance("ws://chat.example/chatserver/" + "robot/chat/" + AppUtils.getCurrentUserId(ChatApplication.getInstance()));
        if (this.hideTopInfo) {
            holder.topInfo.setVisibility(View.GONE);
        } else {
            holder.name.setText(entity.getNickName());
            holder.photo.setOnClickListener(new DynamicAnchorClickListener(this, entity));
            // A stored "hi_<userid>" flag means a greeting was already sent, so the say-hi label
            // replaces the attention button.
            boolean isSendHi = SpUtils.getBoolean(context, "hi_" + entity.getUserid(), false);
            if (isSendHi) {
                holder.mAttention.setVisibility(View.GONE);
                holder.tvSayHi.setVisibility(View.VISIBLE);
            } else {
                holder.mAttention.setVisibility(View.VISIBLE);
                holder.tvSayHi.setVisibility(View.GONE);
            }
            holder.mAttention.setOnClickListener(new DynamicClickListener(this, entity));
        }
        String dateStr = "";
        TimeDiff timeDiff = null;
        String createTime=entity.getCreateTime();
        // A null or empty create time skips parsing and leaves the label empty.
        if(!TextUtils.isEmpty(createTime)){
            timeDiff =TimeUtils.getTimeDiff(createTime) ;
        }

        if (timeDiff != null) {
            if (timeDiff.getDays() >= 365) {
                dateStr = (timeDiff.getDays() / 365) + "年前";
            } else if (timeDiff.getDays() >= 30) {
                dateStr = (timeDiff.getDays() / 30) + "月前";
            } else if (timeDiff.getDays() >= 1) {
                dateStr = timeDiff.getDays() + "天前";
            } else if (timeDiff.getHours() >= 1) {
                dateStr = timeDiff.getHours() + "小时前";
            } else {
                // Fewer than two minutes reads as just now, while 5 minutes shows "5分钟前".
                if (timeDiff.getMinutes() < 2) {
                    dateStr = "刚刚";
                } else {
                    dateStr = timeDiff.getMinutes() + "分钟前";
                }
            }
        }
        holder.time.setText(dateStr);
        holder.likeNum.setText(entity.getLikeNum() + "");

        // Reset before the type branches, because a rebound holder keeps the visibility from its
        // last bind.
        holder.onlyOneImage.setVisibility(View.VISIBLE);
        holder.fl_dynamic_photo.setVisibility(View.VISIBLE);
        holder.play.setVisibility(View.GONE);

        if (entity.getContent() != null && entity.getContent().length() > 0) {
            String topicName = entity.getTopicName();
            if (TextUtils.isEmpty(topicName)) {
                holder.topic.setText(entity.getContent());
            } else {
                // The topic name sits in a black font tag, spaced from the content, and
                // Html.fromHtml renders the result.
                String str = "<font color='#000'>" + topicName + "</font> " + "    " + entity.getContent();
                holder.topic.setText(Html.fromHtml(str));
            }
            holder.topic.setVisibility(View.VISIBLE);
        } else {
            holder.topic.setVisibility(View.GONE);
        }

        // Only "P" marks a photo; any other file type takes the video path with a play button.
        if (entity.getFileType().equals("P")) {
            ImageLoader.loadImage(activity, entity.getPhotoUrl(), holder.onlyOneImage);
            setItemClickListener(holder.onlyOneImage, 0, entity);
        } else {

            holder.play.setVisibility(View.VISIBLE);
            holder.play.setOnClickListener(new DynamicVideoClickListener(this, entity));
            // With no cover URL, the frame grab runs off the main thread because reading a remote
            // video blocks.
            if (entity.getPhotoUrl() == null || entity.getPhotoUrl().length() == 0) {
                // no cover image: grab a frame from the video in the background
                new Thread(new VideoFrameTask(this, entity, holder)).start();
            } else {
                ImageLoader.loadImage(activity, entity.getPhotoUrl(), holder.onlyOneImage);
            }
        }
        ImageLoader.loadImage(activity, entity.getPhotoUrl(), holder.onlyOneImage);
        // Only the exact string "Y" counts as liked.
        if (entity.getIsLike().equals("Y")) {
            holder.likeIcon.setBackgroundResource(R.drawable.img_052_p);
        } else {
            holder.likeIcon.setBackgroundResource(R.drawable.img_052);
        }
        // Listeners are built per bind with the current entity, so a rebound view acts on its new
        // item.
        holder.llLiked.setOnClickListener(new LikeClickListener(this, entity, holder));
        holder.comment.setOnClickListener(new CommentClickListener(this, entity));
        holder.fl_dynamic_photo.setOnClickListener(new PhotoClickListener(this, entity));
        // The avatar loads as a center-cropped bitmap into RoundedRecommendTarget, which also gets
        // the holder.
        Glide.with(activity).load(entity.getPhoto()).asBitmap().centerCrop().into(new RoundedRecommendTarget(this, holder.photo, holder));
        holder.tvNumber.setText(entity.getCommentNum() + "");
    }

    public void setChangeListener(ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.dynamics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but not attached; RecyclerView attaches it.
        this.lastHolder = new RecommendViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_dynamic_recommend, parent, false));
        return this.lastHolder;
    }
}
