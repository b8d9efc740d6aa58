/*
 * Runs on the UI thread for UserInfoCallback and copies the fragment's fetched userBean into its
 * text views, preferences and avatar images. It does nothing when no user was parsed. A change in
 * VIP level sets "isvipsuccess", which NavAppointFragment reads to rebuild its pager. The activity
 * is also asked to refresh its VIP tab.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;
import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;

class UserInfoUpdater implements Runnable {
    final UserInfoCallback holder;
    UserInfoUpdater(UserInfoCallback callback) {
        holder = callback;
    }

        @Override
        public void run() {
            if (holder.fragment.userBean == null) {
                return;
            }
            holder.fragment.attentionNum.setText(holder.fragment.userBean.getConcerns() + "");
            holder.fragment.fanNum.setText(holder.fragment.userBean.getFans() + "");
            holder.fragment.belikedNum.setText(holder.fragment.userBean.getBeliked() + "");
            holder.fragment.id.setText("ID:" + holder.fragment.userBean.getUserid());
            holder.fragment.nickName.setText(holder.fragment.userBean.getNickName());
            holder.fragment.coinNum.setText("金币余额:" + holder.fragment.userBean.getCoin());
            SpUtils.putInt(ChatApplication.getAppContext(), "coin", holder.fragment.userBean.getCoin());
            // The stored VIP level is compared before the write below overwrites it; reversing
            // these steps would hide every change.
            if (SpUtils.getInt(ChatApplication.getAppContext(), "vip", 0) != holder.fragment.userBean.getVip()) {
                SpUtils.putBoolean(ChatApplication.getAppContext(), "isvipsuccess", true);
                holder.fragment.homeActivity.refreshVipTab();
            }
            SpUtils.putInt(ChatApplication.getAppContext(), "vip", holder.fragment.userBean.getVip());
            SpUtils.putString(ChatApplication.getAppContext(), "photoUrl", holder.fragment.userBean.getPhoto());
            // The sign-in view appears only for VIP users while the stored "analog.phone" flag is
            // "on"; isLoaded limits bindTimerService to once per fragment.
            if (holder.fragment.userBean.getVip() > 0 && SpUtils.getString(ChatApplication.getAppContext(), "analog.phone", "off").equals("on")) {
                holder.fragment.signIn.setVisibility(View.VISIBLE);
                if (!holder.fragment.isLoaded) {
                    ((HomeActivity) holder.fragment.getActivity()).bindTimerService();
                    holder.fragment.isLoaded = true;
                }
            }
            holder.fragment.coin = holder.fragment.userBean.getCoin();
            // Any positive coin balance stores "isNeedPush" as "YES"; a zero balance leaves the
            // earlier value unchanged.
            if (holder.fragment.coin > 0) {
                SpUtils.putString(ChatApplication.getAppContext(), "isNeedPush", "YES");
            }
            // Glide and the activity-based blur need an attached fragment, so the images load only
            // when isAdded() is true.
            if (holder.fragment.isAdded() && holder.fragment.userBean.getPhoto() != null) {
                SharedPreferences.Editor editor = ChatApplication.getAppContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                // Clearing the "user" preferences and then putting "userphoto" before apply leaves
                // that file holding only the photo url.
                editor.clear();
                Glide.with(ChatApplication.getAppContext())
                        .load(holder.fragment.userBean.getPhoto())
                        .asBitmap()
                        .centerCrop()
                        .into(new RoundedAvatarTarget(this, holder.fragment.photo));
                editor.putString("userphoto", holder.fragment.userBean.getPhoto()).apply();
                // A second load of the same photo fills the background, blurred with radius 14 and
                // sampling 4, and falls back to img_060 on error.
                Glide.with(ChatApplication.getAppContext())
                        .load(holder.fragment.userBean.getPhoto())
                        .dontAnimate()
                        .error(R.drawable.img_060)
                        .bitmapTransform(new BlurTransformation(holder.fragment.activity,14,4))
                        .into(holder.fragment.photoBg);
            }
        }
}
