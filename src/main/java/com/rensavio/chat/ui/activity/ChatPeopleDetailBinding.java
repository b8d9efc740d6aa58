/*
 * Binds the chat-people detail layout to its activity: the constructor looks up each required view
 * by resource id, checks it against the expected widget type and stores it in the matching
 * activity field, and unbind nulls those same fields and drops the target. The two methods must
 * stay in step, since a field assigned in one but not cleared in the other keeps its view
 * reachable after unbind.
 */
package com.rensavio.chat.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public  class ChatPeopleDetailBinding<T extends ChatPeopleDetailActivity> implements Unbinder {

    /**
     * Activity being bound; non-null from construction until the first unbind, so it also marks
     * whether bindings are live.
     */
    protected T target;

    /**
     * Every lookup is required, so a layout lacking any of these ids makes the finder throw during
     * construction, with the fields after that point left unassigned.
     */
    public ChatPeopleDetailBinding(T target, Finder finder, Object source) {
        this.target = target;
        // The quoted string only names the field for the finder's error message; it does not
        // select the view.
        target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.llComment = finder.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
        target.llOne = finder.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
        target.llTwo = finder.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
        target.llAnswer = finder.findRequiredViewAsType(source, R.id.llAnswer, "field 'llAnswer'", LinearLayout.class);
        target.tvCancleChat = finder.findRequiredViewAsType(source, R.id.tvCancleChat, "field 'tvCancleChat'", TextView.class);
        target.tvPeopleName = finder.findRequiredViewAsType(source, R.id.tvPeopleName, "field 'tvPeopleName'", TextView.class);
        target.tvChatAge = finder.findRequiredViewAsType(source, R.id.tvChatAge, "field 'tvChatAge'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvContentDate = finder.findRequiredViewAsType(source, R.id.tvContentDate, "field 'tvContentDate'", TextView.class);
        target.tvContentAddress = finder.findRequiredViewAsType(source, R.id.tvContentAddress, "field 'tvContentAddress'", TextView.class);
        target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.tvPeopleKM = finder.findRequiredViewAsType(source, R.id.tvPeopleKM, "field 'tvPeopleKM'", TextView.class);
        target.tvSeeNum = finder.findRequiredViewAsType(source, R.id.tvSeeNum, "field 'tvSeeNum'", TextView.class);
        target.tvReleaseTime = finder.findRequiredViewAsType(source, R.id.tvReleaseTime, "field 'tvReleaseTime'", TextView.class);
        target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        target.commentRecycler = finder.findRequiredViewAsType(source, R.id.commentRecycler, "field 'commentRecycler'", RecyclerView.class);
        target.ivPhoto = finder.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        target.ivBgPhoto = finder.findRequiredViewAsType(source, R.id.ivBgPhoto, "field 'ivBgPhoto'", ImageView.class);
        target.commissionRelayout = finder.findRequiredViewAsType(source, R.id.commissionRelayout, "field 'commissionRelayout'", RelativeLayout.class);
        target.inputContainer = finder.findRequiredViewAsType(source, R.id.inputContainer, "field 'inputContainer'", RelativeLayout.class);
        target.tvPeopleAddress = finder.findRequiredViewAsType(source, R.id.tvPeopleAddress, "field 'tvPeopleAddress'", TextView.class);
        target.tvCommissionNum = finder.findRequiredViewAsType(source, R.id.tvCommissionNum, "field 'tvCommissionNum'", TextView.class);
        // The five image_N fields map one to one onto ids image_1 to image_5; adding a sixth needs
        // a matching line here and in unbind.
        target.image_1 = finder.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
        target.image_2 = finder.findRequiredViewAsType(source, R.id.image_2, "field 'image_2'", ImageView.class);
        target.image_3 = finder.findRequiredViewAsType(source, R.id.image_3, "field 'image_3'", ImageView.class);
        target.image_4 = finder.findRequiredViewAsType(source, R.id.image_4, "field 'image_4'", ImageView.class);
        target.image_5 = finder.findRequiredViewAsType(source, R.id.image_5, "field 'image_5'", ImageView.class);
        // msg_edit and msg_send are bound as EditText and Button; a layout that uses another
        // widget class for these ids fails the type check in findRequiredViewAsType.
        target.msg_edit = finder.findRequiredViewAsType(source, R.id.msg_edit, "field 'msg_edit'", EditText.class);
        target.msg_send = finder.findRequiredViewAsType(source, R.id.msg_send, "field 'msg_send'", Button.class);
        // Here the id comment_scroll feeds the field scrollView, so renaming either side means
        // editing this line rather than following the id-equals-field pattern of the others.
        target.scrollView = finder.findRequiredViewAsType(source, R.id.comment_scroll, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the null check and the clearing work on one
        // reference.
        T target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of silently doing
        // nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            // Each field set in the constructor is cleared so the activity no longer holds views
            // from the released layout.
            target.ivLeft = null;
            target.llComment = null;
            target.llOne = null;
            target.llTwo = null;
            target.llAnswer = null;
            target.tvCancleChat = null;
            target.tvPeopleName = null;
            target.tvChatAge = null;
            target.tvContent = null;
            target.tvContentDate = null;
            target.tvContentAddress = null;
            target.tvAnswer = null;
            target.tvPeopleKM = null;
            target.tvSeeNum = null;
            target.tvReleaseTime = null;
            target.tvCommentNum = null;
            target.commentRecycler = null;
            target.ivPhoto = null;
            target.ivBgPhoto = null;
            target.commissionRelayout = null;
            target.inputContainer = null;
            target.tvPeopleAddress = null;
            target.tvCommissionNum = null;
            target.image_1 = null;
            target.image_2 = null;
            target.image_3 = null;
            target.image_4 = null;
            target.image_5 = null;
            target.msg_edit = null;
            target.msg_send = null;
            target.scrollView = null;
            // Clearing target last is what makes any later unbind call hit the already-cleared
            // check.
            this.target = null;
        }
    }
}
