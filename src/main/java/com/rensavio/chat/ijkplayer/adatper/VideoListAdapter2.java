/*
 * RecyclerView adapter over its own copy of the video items. Each row shows the item's title and a
 * cover view, and tapping the cover reports the row's position through the item select listener
 * that the layout installs. setVideoItems replaces the whole list and redraws every row.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.VideoItemData;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter2 extends RecyclerView.Adapter<VideoListAdapter2.VideoViewHolder> {

    /**
     * Package-private so ItemClickListener can read it at click time; when null, clicks only hide
     * the cover.
     */
    OnItemSelectListener itemSelectListener;
    private List<VideoItemData> videoItems = new ArrayList<>();

    public VideoListAdapter2(Context context) {
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public void setVideoItems(List<VideoItemData> items) {
        // The items are copied into the adapter's own list, so later additions to or removals from
        // the caller's list are not seen until the next call.
        videoItems.clear();
        videoItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        view.setTag(new VideoViewHolder(view));
        return new VideoViewHolder(view);
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout videoLayout;
        /**
         * Package-private so ItemClickListener can hide it when the row is tapped.
         */
        RelativeLayout showView;
        private TextView titleView;
        private TextView fromView;
        private int position;

        public VideoViewHolder(View itemView) {
            super(itemView);
            videoLayout = (FrameLayout) itemView.findViewById(R.id.layout_video);
            showView = (RelativeLayout) itemView.findViewById(R.id.showview);
            titleView = (TextView) itemView.findViewById(R.id.title);
            fromView = (TextView) itemView.findViewById(R.id.from);
        }


        /**
         * Called on each bind; a fresh click listener replaces the old one so a recycled row
         * reports its new position.
         */
        public void bind(int position) {
            this.position = position;
            titleView.setText(videoItems.get(position).getTitle());
            showView.setOnClickListener(new ItemClickListener(VideoListAdapter2.this, this, position));

        }
    }
}
