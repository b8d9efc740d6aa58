/*
 * Lists related users, each row with a cropped photo, a name and either a greet button or a
 * greeted label. Whether a user was greeted is read from shared preferences under a key built from
 * their uid, so the row state survives restarts. Binding also fetches the chat socket client for
 * the current user, and clicks on the photo and greet button go to listener objects that receive
 * this adapter and the row's bean.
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
import com.rensavio.chat.model.entity.CommonBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.weight.ChatSocketClient;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RelateAdapter extends RecyclerView.Adapter<RelateAdapter.BlackListViewHolder> {
    TextView titleView;
    TextView subtitleView;
    ChatSocketClient socketClient;

    int[] types = new int[]{0, 0, 1, 2, 2, 1, 2, 2, 2, 0};
    int[] counts = new int[10];
    int[] levels = new int[]{2, 2, 2, 1, 1, 2, 2, 2, 2, 2};

    Random random = new Random();

    private static final String TAG = ChatAdapter.class.getName();//TAG的值是有包名 + 类名
    Context context;
    private String userId;
    /**
     * Starts empty so getItemCount is 0 until setItems supplies data.
     */
    private List<CommonBean> items = new ArrayList<>();
    BlackListViewHolder viewHolder;


    public RelateAdapter(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onBindViewHolder(final BlackListViewHolder holder, int position) {
        final CommonBean bean = items.get(position);
        holder.name.setText(bean.getName());

        // The socket address ends with the current user's id; getInstance is called with it on
        // every bind and the result kept in socketClient.
        StringBuilder url = new StringBuilder().append("ws://chat-server.example/chatserver/robot/chat/")
                .append(AppUtils.getCurrentUserId(ChatApplication.getAppContext()));
        socketClient = ChatSocketClient.getInstance(url.toString());
        // already greeted: show the greeted label instead of the button
        if (SpUtils.getBoolean(context, "hi_" + bean.getUid(), false)) {
            holder.hi.setVisibility(View.GONE);
            holder.tvSayHi.setVisibility(View.VISIBLE);
        } else {
            holder.hi.setVisibility(View.VISIBLE);
            holder.tvSayHi.setVisibility(View.GONE);
        }

        holder.photo.setOnClickListener(new AnchorItemClickListener(this, bean));
        // Listeners are built per bind with the current bean, so a recycled holder never keeps the
        // previous item's listener.
        holder.hi.setOnClickListener(new RelateGreetClickListener(this, holder, bean));

        Glide.with(ChatApplication.getAppContext())
                .load(bean.getPhotoUrl())
                .asBitmap()
                .centerCrop()
                .into(new BlackListPhotoTarget(this, holder.photo, holder));
        Log.d(RelateAdapter.TAG, "position : " + position);
    }


    /**
     * Replaces the list reference only; callers must notify the adapter themselves for the change
     * to show.
     */
    public void setItems(List<CommonBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public BlackListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Keeps the latest created holder in viewHolder; earlier ones are not tracked.
        viewHolder = new BlackListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_relate, viewGroup, false));
        return viewHolder;
    }

    class BlackListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        ImageView photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.hi)
        TextView hi;
        @BindView(R.id.tvSayHi)
        TextView tvSayHi;

        public BlackListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
