package com.rensavio.chat.ijkplayer.media;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.VideoItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the sample video list (item_video). Each row shows a cover frame taken from its video;
 * tapping the cover or the enter area asks the listener to play that row, the back icon asks it to
 * close the list.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    public interface VideoItemListener {
        void onPlayPosition(int position);

        void onPlayUrl(String url);

        void onClose();
    }

    private final Context context;
    private final List<VideoItemData> data = new ArrayList<>();
    VideoItemListener videoListener;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VideoItemData> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public VideoItemData getItem(int position) {
        return data.get(position);
    }

    public void setItemListener(VideoItemListener listener) {
        this.videoListener = listener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.bind(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout scrollContainer;
        LinearLayout videoContainer;
        FrameLayout videoLayout;
        RelativeLayout showView;
        ImageView back;
        ImageView videoCoverBg;
        LabelsView labelsView;
        LabelsView goodAtLabelsView;
        FrameLayout videoEnter;

        final VideoAdapter adapter;
        final Handler handler;

        VideoViewHolder(VideoAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.handler = new Handler(new CoverImageCallback(this));
            ButterKnife.bind(this, itemView);
        }

        void bind(int position, VideoItemData item) {
            showView.setVisibility(View.VISIBLE);
            showView.setOnClickListener(new PositionClickListener(this, position));
            back.setOnClickListener(new CloseClickListener(this));
            scrollContainer.setOnClickListener(new NoOpClickListener(this));
            videoCoverBg.setImageDrawable(null);
            new Thread(new FrameExtractTask(this, item.getMp4_url())).start();
        }

        /**
         * Enter area tapped: play this row.
         */
        void onClick() {
            showView.setVisibility(View.GONE);
            if (adapter.videoListener != null) {
                adapter.videoListener.onPlayPosition(getAdapterPosition());
            }
        }
    }
}
