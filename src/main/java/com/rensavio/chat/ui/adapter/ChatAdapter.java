package com.rensavio.chat.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.MessageRecord;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one conversation row: name, unread badge, date, last-message preview and round avatar.
 */
public class ChatAdapter extends BaseQuickAdapter<MessageRecord, BaseViewHolder> {
    List<MessageRecord> records= new ArrayList<>();

    public ChatAdapter(List<MessageRecord> data) {
        super(R.layout.item_message_record, data);
    }

    private MsgRuleRecord msgRule;
    @Override
    protected void convert(BaseViewHolder holder, MessageRecord record) {

        holder.setText(R.id.tv_name,record.getFriendName());
        // Zero uses INVISIBLE, keeping the badge's space; counts above 99 show "..." instead of
        // the number.
        if (record.getUnReadNum()==0){
            holder.getView(R.id.unread_num).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.unread_num).setVisibility(View.VISIBLE);
            if (record.getUnReadNum() > 99){
                holder.setText(R.id.unread_num,"...");
            }else {
                holder.setText(R.id.unread_num,record.getUnReadNum()+"");
            }
        }
        // Shows the first ten characters of the send time, so a non-empty time needs at least ten.
        if (record.getSendTime()!=null && record.getSendTime().length() > 0)holder.setText(R.id.tv_date, record.getSendTime().substring(0,10));
        // Ids 3 to 999999 take the JSON path unless another value is stored under id +
        // "MessageSpecialIds"; with none stored the default is the id itself and the check passes.
        if (record.getFriendid()>2&&record.getFriendid()<1000000&&SpUtils.getString(ChatApplication.getAppContext(),record.getFriendid()+"MessageSpecialIds",String.valueOf(record.getFriendid())).equals(String.valueOf(record.getFriendid()))) {
            holder.setGone(R.id.tv_msg, true);
            msgRule = JSON.parseObject(record.getContent(), MsgRuleRecord.class);
            // A type outside these cases sets no text, leaving the recycled row's previous
            // preview.
            switch (msgRule.getType()) {
                case "pic"://图片
                    holder.setText(R.id.tv_msg, "[图片]");
                    break;
                case "word"://文本
                    // Text over 14 characters is cut to 14 plus "..."; a 20-character message
                    // shows its first 14.
                    holder.setText(R.id.tv_msg, msgRule.getContent() != null && msgRule.getContent().length() > 14 ? msgRule.getContent().substring(0, 14) + "..." : msgRule.getContent());
                    break;
                case "voice"://语音
                    holder.setText(R.id.tv_msg, "[语音]");
                    break;
                case "map"://地图
                    holder.setText(R.id.tv_msg, "[地图]");
                    break;
                case "call"://视频通话
                    holder.setText(R.id.tv_msg, "[视频通话]");
                    break;
                case "reverse"://撤回
                    holder.setText(R.id.tv_msg, "她撤回了一条消息");
                    break;
            }
        }else if (record.getContent().startsWith("{") && record.getContent().endsWith("}")) {
            msgRule = JSON.parseObject(record.getContent(), MsgRuleRecord.class);
            switch (msgRule.getType()) {
                case "pic"://图片
                    holder.setText(R.id.tv_msg, "[图片]");
                    break;
                case "word":
                    holder.setText(R.id.tv_msg, msgRule.getContent() != null && msgRule.getContent().length() > 14 ? msgRule.getContent().substring(0, 14) + "..." : msgRule.getContent());
                    break;
                case "voice":
                    holder.setText(R.id.tv_msg, "[语音]");
                    break;
                case "map":
                    holder.setText(R.id.tv_msg, "[地图]");
                    break;
                case "call":
                    holder.setText(R.id.tv_msg, "[视频通话]");
                    break;
                case "reverse"://撤回
                    holder.setText(R.id.tv_msg, "她撤回了一条消息");
                    break;
            }
        } else if (record.getFriendid()==2){
            holder.setGone(R.id.tv_msg, false);
        } else {

            holder.setGone(R.id.tv_msg, true);
            // Keep this before the picture test, or content holding both .jpg and .mp4 would show
            // as a picture.
            if (record.getContent().contains(".jpg")&&record.getContent().contains(".mp4")&&record.getContent().contains("http")){
                holder.setText(R.id.tv_msg, "[视频]");
            }else if ((record.getContent().contains(".jpg")||record.getContent().contains(".png"))&&record.getContent().contains("http")){
                holder.setText(R.id.tv_msg, "[图片]");
            } else if (record.getContent().contains(".mp4")&&record.getContent().contains("http")){
                holder.setText(R.id.tv_msg, "[视频]");
            } else if ((record.getContent().contains(".mp3")&&record.getContent().contains("http"))||record.getContent().contains(".voice")){
                holder.setText(R.id.tv_msg, "[语音]");
            } else if (record.getContent().contains("#取消y#")||record.getContent().contains("#拒绝y#")||record.getContent().contains("#通话时长y#")){
                // Markers ending in y map to a voice call, those ending in s to a video call.
                holder.setText(R.id.tv_msg, "[语音通话]");
            } else if (record.getContent().contains("#取消s#")||record.getContent().contains("#拒绝s#")||record.getContent().contains("#通话时长s#")){
                holder.setText(R.id.tv_msg, "[视频通话]");
            } else if (record.getContent().contains("她撤回了一条消息#")){
                holder.setText(R.id.tv_msg, "她撤回了一条消息");
            }else {
                holder.setText(R.id.tv_msg, record.getContent() != null && record.getContent().length() > 14 ? record.getContent().substring(0, 14) + "..." : record.getContent());
            }

        }

        ImageView imageView = holder.getView(R.id.photo);
        // The application context keeps this load independent of the hosting screen's lifecycle.
        Glide.with(ChatApplication.getAppContext())
                .load(record.getFriendPhoto())
                .asBitmap()
                .centerCrop()
                .into(new CircularChatPhotoTarget(this,holder.getView(R.id.photo),imageView));
        // A fresh listener per bind holds the current record, so a recycled view opens the right
        // one.
        imageView.setOnClickListener(new RecordClickListener(this,record));
    }


}
