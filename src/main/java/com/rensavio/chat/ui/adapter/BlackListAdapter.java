/*
 * Adapter that lists thirty generated entries, each shown as a prefixed name plus a photo
 * delivered through a Glide target. The list is filled once in the constructor and not changed
 * here, so getItemCount returns 30.
 */
package com.rensavio.chat.ui.adapter;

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
import com.rensavio.chat.ui.app.ChatApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlackListViewHolder> {

    private static final String TAG = ChatAdapter.class.getName();
    private List<String> items = new ArrayList<>();
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    BlackListViewHolder viewHolder;
    Context context;

    public BlackListAdapter(Context context) {
        this.context = context;

        // i / 10 + 1 is integer division, giving a group number from 1 to 3: i = 0 yields "1-0", i
        // = 15 yields "2-15" and i = 29 yields "3-29".
        for (int i = 0; i < 30; i++) {
            items.add(String.format("%s-%s", i / 10 + 1, i));
        }
    }

    @Override
    public void onBindViewHolder(final BlackListViewHolder holder, int position) {

        holder.name.setText(String.format("神仙姐姐%s", items.get(position)));
        // The bitmap goes to CircularBlackListPhotoTarget rather than straight into the view, and
        // Glide is tied to the application instance rather than to the row.
        Glide.with(ChatApplication.getInstance()).load("http://photos.example/1569420295847.jpg").asBitmap().centerCrop().into(new CircularBlackListPhotoTarget(this, holder.photo, holder));
        Log.d(TAG, "position : " + position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public BlackListViewHolder onCreateViewHolder(ViewGroup container, int mType) {
        viewHolder = new BlackListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_black_list, container, false));
        return viewHolder;
    }


    class BlackListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        ImageView photo;
        @BindView(R.id.name)
        TextView name;

        public BlackListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
