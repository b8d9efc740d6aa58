/*
 * Handles the like button on DynamicDetailsActivity, acting only when the dynamic is not yet
 * liked. It switches both like icons, posts the like, marks the bean and a SpUtils entry as "Y",
 * and raises the shown count by one. Later taps do nothing.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.SpUtils;

class DynamicLikeClickListener implements View.OnClickListener {
    final DynamicDetailsActivity activity;

    DynamicLikeClickListener(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        // getIsLike must not be null. Any value other than "Y" counts as not liked.
        if (!this.activity.dynamicBean.getIsLike().equals("Y")) {
            this.activity.likeIcon.setBackgroundResource(R.drawable.img_052_p);
            this.activity.likeIcons.setBackgroundResource(R.drawable.img_052_p);
            DynamicDetailsActivity dynamicDetailsActivity = this.activity;
            dynamicDetailsActivity.postToServer("/api/dynamic/like/ok", dynamicDetailsActivity.dynamicBean.getDynamicid());
            this.activity.dynamicBean.setIsLike("Y");
            // Key example: content "hi" created at "t1" is stored under "hiLikeBeant1".
            SpUtils.putString(this.activity, this.activity.dynamicBean.getContent() + "LikeBean" + this.activity.dynamicBean.getCreateTime(), "Y");
            // The text is set from the old count plus one before the bean is raised, so both end
            // equal: 7 becomes 8.
            this.activity.likeNum.setText("" + (this.activity.dynamicBean.getLikeNum() + 1));
            this.activity.dynamicBean.setLikeNum(this.activity.dynamicBean.getLikeNum() + 1);
            // nextInt(10) yields 0 to 9, so randomFlags needs at least ten entries. sendLike runs
            // only when the drawn slot holds 0.
            int nextInt = this.activity.random.nextInt(10);
            if (this.activity.randomFlags[nextInt] == 0) {
                this.activity.chatSocket.sendLike(String.valueOf(this.activity.dynamicBean.getUserid()));
            }
        }
    }
}
