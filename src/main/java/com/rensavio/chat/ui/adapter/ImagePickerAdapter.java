/*
 * RecyclerView adapter that shows a list of picked images. setItems copies the incoming list and
 * refreshes the view. Each ImageViewHolder loads its item's path through ImageLoader and remembers
 * the position it was bound to. Clicks are forwarded with that position to the optional
 * OnItemClickListener.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.base.util.DensityUtil;
import com.rensavio.chat.utils.CornerTransform;
import com.rensavio.chat.utils.ImageLoader;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder> {

    private OnItemClickListener listener;
    /**
     * Must be an Activity, because bind casts it to one when loading images; an application
     * context would throw ClassCastException there.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<ImageItem> items;

    public ImagePickerAdapter(Context context, List<ImageItem> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setItems(list);
    }

    /**
     * Returns the adapter's own copy, so edits through it change what is shown without notifying
     * the RecyclerView.
     */
    public List<ImageItem> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ImagePickerAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.list_item_image, parent, false));
    }

    public void setItems(List<ImageItem> list) {
        // Copying detaches the adapter from the caller's list, so later changes to that list
        // appear only after another setItems call. A null list throws in the ArrayList
        // constructor.
        this.items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private int position;
        /**
         * Built once per holder, with a 5dp radius converted to pixels for the holder's context.
         */
        CornerTransform cornerTransform = new CornerTransform(context, DensityUtil.dpToPx(context, 5.0F));

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem imageItem = items.get(position);
            ImageLoader.loadImage((Activity) context, imageItem.path, imageView);
            // The click reports the position from the last bind, not the adapter's live position.
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The listener is optional; with none set, clicks are ignored.
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
