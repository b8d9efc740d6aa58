/*
 * Shows a chat history in a RecyclerView. Every row inflates one layout that holds both a received
 * bubble on the left and a sent bubble on the right. Binding fills the side chosen by
 * MessageBean.isBeSelf and then hides the other side. onBindViewHolder goes through bindItem: when
 * chatId lies strictly between 2 and 1000000, bindItem parses each message into currentRecord and
 * sets the question banner and the read mark. bindMessageContent then picks one content view
 * (text, picture, video frame, voice, call, map or withdrawn notice), either from that record or
 * from markers found in the raw message text. Holders are recycled, so each branch resets the
 * content views it does not use.
 */
package com.rensavio.chat.ui.adapter;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.emoji.text.EmojiTextParser;
import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.InfoDialog;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.base.util.DensityUtil;
import com.rensavio.chat.utils.CornerTransform;
import com.rensavio.chat.utils.ImageLoader;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeDiff;
import com.rensavio.chat.utils.TimeDiffCalculator;
import com.rensavio.chat.utils.TimeUtils;
import com.rensavio.chat.widget.RoundRectImageView;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    /**
     * Maps an adapter position to the image view that is waiting for that row's video frame. An
     * entry is added only when videoFrameCache has no bitmap for the position and a background
     * load is started for it.
     */
    HashMap<Integer, ImageView> videoFrames = new HashMap<>();
    /**
     * Decoded video frames, keyed by adapter position rather than by message, so a frame stays
     * tied to a list index. bindMessageContent checks this map before it starts any load, and a
     * hit is drawn at once without starting a thread.
     */
    HashMap<Integer, Bitmap> videoFrameCache = new HashMap<>();

    /**
     * Conversation id, parsed with Long.valueOf several times on every bind, so it must always be
     * a decimal long. Values from 3 to 999999 switch binding to JSON rule records. The exact value
     * "1" adds a tap listener on received text.
     */
    String chatId;

    /**
     * Record parsed from the message being bound. bindItem sets it before bindPaiyipai and
     * bindMessageContent read it, so it means something only during one bind call and only inside
     * the rule-record id range.
     */
    private MsgRuleRecord currentRecord;

    MediaPickListener actionListener;
    CallListener  callListener;

    private String rightAvatar;
    String leftAvatar;
    private String callType;
    /**
     * Read-mark view of the most recently bound sent row, captured in bindMessageContent so that
     * showReadImage can reveal it later. It stays null until at least one sent row has been bound.
     */
    private ImageView readImage;
    String nickName;

    /**
     * When true, the jump link next to the question banner stays hidden even while the banner
     * itself is shown.
     */
    private boolean hidePaiyipaiJump;
    boolean enableCall;

    /**
     * The tapped voice clip's player. Binding a voice row stops and frees it; each row reads its
     * clip's length with a player of its own.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    boolean isPlaying = false;
    /**
     * Handler on the looper of the thread that constructs the adapter; its callback object is
     * given this adapter so that it can reach the adapter's state.
     */
    Handler mainHandler = new Handler(new ThumbnailHandlerCallback(this));

    AnimationDrawable voiceAnimation;

    /**
     * 上下文对象
     */
    Activity context;

    /**
     * 数据
     */
    private List<MessageBean> messages;

    protected final LayoutInflater inflater;

    /**
     * 构造器
     *
     * @param context
     * @param messages
     */
    public MessageAdapter(Activity context, List<MessageBean> messages, String leftAvatar, String nickName, String chatId, String rightAvatar, boolean hidePaiyipaiJump, boolean enableCall, String selfName) {
        // The inflater comes from the activity so that rows inflate in its context. The message
        // list is kept by reference, so changes the caller makes to it appear on the next bind.
        inflater = context.getLayoutInflater();
        this.context = context;
        this.messages = messages;
        this.leftAvatar = leftAvatar;
        this.nickName = nickName;
        this.chatId = chatId;
        this.rightAvatar = rightAvatar;
        this.hidePaiyipaiJump = hidePaiyipaiJump;
        this.enableCall = enableCall;
        this.selfName = selfName;
    }
    String selfName;

    /**
     * 视图就是一个单独信息的视图
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds both bubbles of one row. ButterKnife fills the annotated fields through the
         * generated view binder, which is why they are package-private rather than private.
         */
        @BindView(R.id.item_photo_l)
        ImageView photo_l;
        @BindView(R.id.item_photo_r)
        ImageView photo_r;
        @BindView(R.id.item_msg_l)
        TextView textViewOtherMsg;
        @BindView(R.id.item_msg_r)
        TextView textViewSelfMsg;
        @BindView(R.id.item_voice_l)
        TextView voice_l;
        @BindView(R.id.item_voice_r)
        TextView voice_r;
        @BindView(R.id.item_call_l)
        TextView call_l;
        @BindView(R.id.item_call_r)
        TextView call_r;
        @BindView(R.id.send_time)
        TextView sendTime;
        @BindView(R.id.item_layout_l)
        RelativeLayout layoutLeft;
        @BindView(R.id.item_layout_r)
        RelativeLayout layoutRight;
        @BindView(R.id.image_and_video_l)
        RoundRectImageView image_and_video_l;
        @BindView(R.id.image_and_video_r)
        RoundRectImageView image_and_video_r;
        @BindView(R.id.play_r)
        ImageView play_r;
        @BindView(R.id.play_l)
        ImageView play_l;

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.mapImage)
        ImageView mapImage;

        @BindView(R.id.item_voice_l_image)
        ImageView item_voice_l_image;
        @BindView(R.id.fl_voice_l)
        LinearLayout ll_voice_l;

        @BindView(R.id.fl_container_l)
        FrameLayout fl_container_l;
        @BindView(R.id.fl_container_r)
        FrameLayout fl_container_r;
        @BindView(R.id.fl_map_container)
        FrameLayout fl_map_container;

        @BindView(R.id.weixin_pyp)
        TextView paiyipai;
        @BindView(R.id.weixin_pyp_jump)
        TextView paiyipaiJump;

        @BindView(R.id.readImage)
        ImageView readImage;

        @BindView(R.id.ll_weixin_pyp)
        LinearLayout llPyp;

        /**
         * Rounds image corners by 5dp converted to pixels for the device. One instance is created
         * per holder and reused by every picture load in that row.
         */
        CornerTransform imageTransform;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageTransform = new CornerTransform(context, DensityUtil.dpToPx(context, 5.0F));
            // Resolves every @BindView id in the inflated item view. An id missing from
            // msg_item_layout makes this fail when the holder is created, not later during
            // binding.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 适配器的显示数量是信息数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so the caller must notify the adapter after
        // changing that list.
        return messages.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout whatever the viewType, because both sides and every kind
        // of content live in it and binding only toggles visibility.
        View itemView = inflater.inflate(R.layout.msg_item_layout, parent, false);
        return new MyViewHolder(itemView);

    }

    public void setCallListener(CallListener callListener){
        this.callListener = callListener;
    }

    //设置图片的点击事件
    private void bindImageClick(ImageView iv, String url) {
        // Replaces any listener left over from the row's previous message; the new listener
        // receives this adapter and the image URL.
        iv.setOnClickListener(new ViewPositionClickListener(this, url));
    }

    /**
     * 根据通话类型设置通话图标
     *
     * @param holder
     */
    private void applyCallIcons(MyViewHolder holder) {
        // Only two callType values change icons: "voice" puts the voice drawables, and "video" the
        // camera drawables, on the outer edge of each call label (left edge for call_l, right edge
        // for call_r). Any other value, including null, leaves the icons the row already had.
        Drawable dv = context.getResources().getDrawable(R.drawable.home_near_icon_videocall);
        Drawable dvoice = context.getResources().getDrawable(R.drawable.voice_left_message);
        Drawable dvoice_r = context.getResources().getDrawable(R.drawable.voice_right_message);
        Drawable dv_r = context.getResources().getDrawable(R.drawable.home_near_icon_videocall_r);
        if (TextUtils.equals("voice", callType)) {
            holder.call_r.setCompoundDrawablesWithIntrinsicBounds(null, null, dvoice_r, null);
            holder.call_l.setCompoundDrawablesWithIntrinsicBounds(dvoice, null, null, null);
        } else if (TextUtils.equals("video", callType)) {
            holder.call_l.setCompoundDrawablesWithIntrinsicBounds(dv, null, null, null);
            holder.call_r.setCompoundDrawablesWithIntrinsicBounds(null, null, dv_r, null);
        }
    }

    /**
     * 将数据绑定到控件上
     *
     * @param holder
     * @param msgBean
     */
    private void bindMessageContent(MyViewHolder holder, int position, MessageBean msgBean) {
        // Sent messages fill the right bubble. The holder's read mark is remembered first, so
        // showReadImage acts on the newest sent row bound.
        if (msgBean.isBeSelf()) {
            //处理右边
            readImage = holder.readImage;
            // Loads the user's own avatar as a centre-cropped bitmap into a custom target that
            // receives both the avatar view and the holder.
            Glide.with(context).load(rightAvatar).asBitmap().centerCrop().into(new LeftRoundedPhotoTarget(this, holder.photo_r, holder));
            holder.photo_r.setVisibility(VISIBLE);
            // Same id range as in bindItem, so currentRecord here was parsed from this same
            // message. Outside the range, the raw text is classified by its content instead.
            if (Long.valueOf(chatId) < 1000000 && Long.valueOf(chatId) > 2) {
                // Each case shows its own view and hides the other right-side content views. The
                // "map" case and unknown types change nothing on this side.
                switch (currentRecord.getType()) {
                    case "map": //地图
                        break;
                    case "pic": //图片
                        // Picture records show the image box with the corner transform and a tap
                        // listener, and hide the text, call, voice and play views.
                        holder.fl_container_r.setVisibility(VISIBLE);
                        ImageLoader.loadWithTransform(context, holder.imageTransform, currentRecord.getContent(), holder.image_and_video_r);
                        bindImageClick(holder.image_and_video_r, currentRecord.getContent());
                        holder.play_r.setVisibility(GONE);
                        holder.textViewSelfMsg.setVisibility(GONE);
                        holder.call_r.setVisibility(GONE);
                        holder.voice_r.setVisibility(GONE);
                        break;
                    case "voice": //语音
                        Log.i("2021年2月19日", "initMessage:1 ");
                        holder.voice_r.setVisibility(VISIBLE);
                        holder.textViewSelfMsg.setVisibility(GONE);
                        holder.call_r.setVisibility(GONE);
                        holder.fl_container_r.setVisibility(GONE);
                        // A new player is made on each bind only to read the clip's length. The
                        // listener writes that length into the label once preparation finishes,
                        // replacing the 0'' placeholder set below. This path leaves the adapter's
                        // own player alone.
                        MediaPlayer lengthPlayer = new MediaPlayer();
                        try {
                            lengthPlayer.setDataSource(currentRecord.getContent());
                            lengthPlayer.setOnPreparedListener(new VoiceLengthListener(holder.voice_r, currentRecord.getContent()));
                            lengthPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Placeholder shown until preparation completes; if setDataSource throws,
                        // the label keeps it.
                        holder.voice_r.setText("0''");
                        break;
                    case "call": //通话
                        holder.call_r.setVisibility(VISIBLE);
                        // Record content "取消" marks a cancelled call; any other content, for
                        // example "拒绝", is shown as refused.
                        if (currentRecord.getContent().equals("取消")) {
                            holder.call_r.setText("已取消  ");
                        } else {
                            holder.call_r.setText("已拒绝  ");
                        }
                        holder.call_r.setOnClickListener(new ActionClickListener(this));
                        holder.textViewSelfMsg.setVisibility(GONE);
                        holder.fl_container_r.setVisibility(GONE);
                        holder.voice_r.setVisibility(GONE);
                        break;
                    case "word": //文字
                        holder.fl_container_r.setVisibility(GONE);
                        holder.call_r.setVisibility(GONE);
                        holder.voice_r.setVisibility(GONE);
                        holder.textViewSelfMsg.setVisibility(VISIBLE);
                        CharSequence textString1 = EmojiTextParser.parse(context, currentRecord.getContent());
                        holder.textViewSelfMsg.setText(textString1);
                        break;
                    default:
                        break;
                }
            } else {
                // Outside the rule-record range, a message is still read as JSON when it both
                // starts with '{' and ends with '}'. Anything else is matched against URL suffixes
                // and call markers in the order below, and the first match wins.
                if (msgBean.getMessage().startsWith("{") && msgBean.getMessage().endsWith("}")) {
                    // fastjson maps the object's fields onto MsgRuleRecord. The switch below needs
                    // a non-null type, because switching on a null String throws.
                    MsgRuleRecord msgRuleRecord = JSON.parseObject(msgBean.getMessage(), MsgRuleRecord.class);
                    switch (msgRuleRecord.getType()) {
                        case "map": //地图
                            break;
                        case "pic": //图片
                            holder.fl_container_r.setVisibility(VISIBLE);
                            // Loads the picture straight through Glide, without the corner
                            // transform or the tap listener that the other picture paths use.
                            Glide.with(context).load(msgRuleRecord.getContent()).asBitmap().into(holder.image_and_video_r);
                            holder.textViewSelfMsg.setVisibility(GONE);
                            holder.call_r.setVisibility(GONE);
                            holder.voice_r.setVisibility(GONE);
                            holder.fl_container_l.setVisibility(VISIBLE);
                            holder.play_r.setVisibility(GONE);
                            holder.fl_map_container.setVisibility(GONE);
                            break;
                        case "voice": //语音
                            Log.i("2021年2月19日", "initMessage:2 ");
                            holder.voice_r.setVisibility(VISIBLE);
                            holder.textViewSelfMsg.setVisibility(GONE);
                            holder.call_r.setVisibility(GONE);
                            holder.fl_container_r.setVisibility(GONE);
                            holder.ll_voice_l.setVisibility(GONE);
                            // Stops and frees the adapter's player, so at most one is held at a
                            // time.
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            MediaPlayer lengthPlayer = new MediaPlayer();
                            try {
                                lengthPlayer.setDataSource(msgRuleRecord.getContent());
                                // The clip loads in the background: binding does not wait for it,
                                // and its length replaces 0'' once it is ready.
                                lengthPlayer.setOnPreparedListener(new VoiceLengthListener(holder.voice_r, msgRuleRecord.getContent()));
                                lengthPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            holder.voice_r.setText("0''");
                            break;
                        case "call": //通话
                            holder.call_r.setVisibility(VISIBLE);
                            // Sent call records always read as refused here, whatever their
                            // content, and tapping goes to a ReplyClickListener holding this
                            // adapter.
                            holder.call_r.setText("已拒绝  ");
                            holder.call_r.setOnClickListener(new ReplyClickListener(this));
                            holder.textViewSelfMsg.setVisibility(GONE);
                            holder.fl_container_r.setVisibility(GONE);
                            holder.voice_r.setVisibility(GONE);
                            break;
                        case "word": //文字
                            holder.fl_container_r.setVisibility(GONE);
                            holder.call_r.setVisibility(GONE);
                            holder.voice_r.setVisibility(GONE);
                            holder.textViewSelfMsg.setVisibility(VISIBLE);
                            CharSequence textString = EmojiTextParser.parse(context, msgRuleRecord.getContent());
                            holder.textViewSelfMsg.setText(textString);
                            break;
                        case "reverse": //撤回消息
                            // A withdrawn sent message hides the picture, call and text views as
                            // well as the time line and the avatar, so no notice is drawn for it.
                            holder.fl_map_container.setVisibility(GONE);
                            holder.fl_container_r.setVisibility(GONE);
                            holder.call_r.setVisibility(GONE);
                            holder.textViewSelfMsg.setVisibility(GONE);
                            holder.sendTime.setVisibility(GONE);
                            holder.photo_r.setVisibility(GONE);
                            break;
                        default:
                            break;
                    }
                } else if ((msgBean.getMessage().contains(".jpg") || msgBean.getMessage().contains(".png")) && msgBean.getMessage().length() > 4 && msgBean.getMessage().substring(0, 5).contains("http")) {
                    holder.fl_container_r.setVisibility(VISIBLE);
                    ImageLoader.loadWithTransform(context, holder.imageTransform, msgBean.getMessage(), holder.image_and_video_r);
                    bindImageClick(holder.image_and_video_r, msgBean.getMessage());
                    holder.play_r.setVisibility(GONE);
                    holder.textViewSelfMsg.setVisibility(GONE);
                    holder.call_r.setVisibility(GONE);
                    holder.voice_r.setVisibility(GONE);
                } else if (msgBean.getMessage().contains(".mp4") && msgBean.getMessage().contains("http")) {
                    holder.fl_container_r.setVisibility(VISIBLE);
                    // A cache hit draws the stored bitmap at once. A miss registers this image
                    // view under the position and starts a background load for that position.
                    if (videoFrameCache.get(position) == null) {
                        videoFrames.put(position, holder.image_and_video_r);
                        loadVideoFrame(msgBean.getMessage(), position);
                    } else {
                        holder.image_and_video_r.setImageBitmap(videoFrameCache.get(position));
                    }

                    holder.play_r.setOnClickListener(new MessageTextClickListener(this, msgBean));
                    holder.textViewSelfMsg.setVisibility(GONE);
                    holder.call_r.setVisibility(GONE);
                    holder.voice_r.setVisibility(GONE);
                } else if (msgBean.getMessage().contains(".mp3") && msgBean.getMessage().contains("http")) {
                    holder.voice_r.setVisibility(VISIBLE);
                    holder.textViewSelfMsg.setVisibility(GONE);
                    holder.call_r.setVisibility(GONE);
                    holder.fl_container_r.setVisibility(GONE);
                } else if (msgBean.getMessage().contains("#取消y#") ||
                        msgBean.getMessage().contains("#拒绝y#") ||
                        msgBean.getMessage().contains("#通话时长y#") || msgBean.getMessage().contains("#取消s#") ||
                        msgBean.getMessage().contains("#拒绝s#") ||
                        msgBean.getMessage().contains("#通话时长s#") || msgBean.getMessage().contains("语音请求") ||
                        msgBean.getMessage().contains("#通话时长#")) { // 收到的是自己的
                    // Reached for call markers with the s and y suffixes, for the bare #通话时长# and
                    // for text containing 语音请求. The label is picked by the first matching test:
                    // cancelled, then refused, then duration.
                    holder.call_r.setVisibility(VISIBLE);
                    if (msgBean.getMessage().contains("#取消s#") || msgBean.getMessage().contains("#取消y#")) {
                        holder.call_r.setText("已取消  ");
                    } else if (msgBean.getMessage().contains("#拒绝s#") || msgBean.getMessage().contains("#拒绝y#")) {
                        holder.call_r.setText("已拒绝  ");
                    } else if (msgBean.getMessage().contains("#通话时长s#") || msgBean.getMessage().contains("#通话时长y#") ||
                            msgBean.getMessage().contains("#通话时长#") || msgBean.getMessage().contains("通话时长#")) {
                        // Drops everything up to the '#' that closes the marker. For
                        // example, "#通话时长s#03:21" gives "通话时长 03:21  ".
                        holder.call_r.setText("通话时长 " + msgBean.getMessage().substring(msgBean.getMessage().indexOf("#", msgBean.getMessage().indexOf("通话时长")) + 1, msgBean.getMessage().length()) + "  ");
                    }
                    holder.call_r.setOnClickListener(new CallbackClickListener(this));
                    holder.textViewSelfMsg.setVisibility(GONE);
                    holder.fl_container_r.setVisibility(GONE);
                    holder.voice_r.setVisibility(GONE);
                } else {
                    // Anything unmatched is plain text, shown in the sent bubble after emoji
                    // parsing.
                    holder.fl_container_r.setVisibility(GONE);
                    holder.call_r.setVisibility(GONE);
                    holder.voice_r.setVisibility(GONE);
                    holder.textViewSelfMsg.setVisibility(VISIBLE);
                    CharSequence textString = EmojiTextParser.parse(context, msgBean.getMessage());
                    holder.textViewSelfMsg.setText(textString);
                }
            }
        } else {
            Log.i("2021年2月26日", "initMessage: " + msgBean);
            // Loads the partner's avatar into its own custom target. Tapping the avatar goes to an
            // AnchorOpenClickListener holding this adapter.
            Glide.with(context).load(leftAvatar).asBitmap().centerCrop().into(new RightRoundedPhotoTarget(this, holder.photo_l, holder));
            holder.photo_l.setOnClickListener(new AnchorOpenClickListener(this));
            holder.photo_l.setVisibility(VISIBLE);
            if (Long.valueOf(chatId) < 1000000 && Long.valueOf(chatId) > 2) {
                // Clears time text left by a recycled row, so that the check after the switch sees
                // only a distance or withdraw notice written during this bind.
                holder.sendTime.setText(null);
                switch (currentRecord.getType()) {
                    case "map": //地图
                        // The content is split on '#': part 1 is the place name, part 2 the image
                        // source handed to ImageLoader, and part 3 a distance. With fewer than
                        // four parts, the title, image and time line are not touched.
                        String[] split = currentRecord.getContent().split("#");
                        if (split.length >= 4) {
                            String name = split[1];
                            String mapType = split[2];

                            // Rounds up before the int cast, so a distance of 800.2 becomes 801.
                            int distance = (int) Math.ceil(Double.parseDouble(split[3]));

                            holder.title.setText(name);
                            ImageLoader.loadImage(context, mapType, holder.mapImage);

                            // Above 1000, the distance is shown in whole kilometres by integer
                            // division, so 1999 gives "1km". Exactly 1000 stays "1000m" because
                            // the test is strict.
                            String d = distance > 1000 ? (distance / 1000) + "km" : distance + "m";

                            // Walking minutes are 2% of the rounded distance, truncated: 1235
                            // gives (int) 24.7, which is 24, shown as "24分钟".
                            String w = (int) (distance * 0.02) + "分钟";
                            holder.sendTime.setText("距您约" + d + ", 步行约" + w);
                            holder.sendTime.setVisibility(VISIBLE);
                        }
                        holder.fl_map_container.setVisibility(VISIBLE);
                        holder.fl_container_l.setVisibility(GONE);
                        holder.call_l.setVisibility(GONE);
                        holder.ll_voice_l.setVisibility(GONE);
                        holder.textViewOtherMsg.setVisibility(GONE);
                        break;
                    case "pic": //图片
                        holder.fl_container_l.setVisibility(VISIBLE);
                        ImageLoader.loadWithTransform(context, holder.imageTransform, currentRecord.getContent(), holder.image_and_video_l);
                        bindImageClick(holder.image_and_video_l, currentRecord.getContent());
                        holder.play_l.setVisibility(GONE);
                        holder.textViewOtherMsg.setVisibility(GONE);
                        holder.call_l.setVisibility(GONE);
                        holder.ll_voice_l.setVisibility(GONE);
                        holder.fl_map_container.setVisibility(GONE);
                        break;
                    case "voice": //语音
                        // The content is the clip source. It is used both for the length lookup
                        // and by the click listener attached below.
                        String content = currentRecord.getContent();
                        Log.i("2021年2月19日", "initMessage:3" + currentRecord.getContent() + "对应的Type" + currentRecord.getType());
                        holder.ll_voice_l.setVisibility(VISIBLE);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        MediaPlayer lengthPlayer = new MediaPlayer();
                        try {
                            lengthPlayer.setDataSource(content);
                            lengthPlayer.setOnPreparedListener(new VoiceLengthListener(holder.voice_l, content));
                            lengthPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        holder.voice_l.setText("0''");
                        holder.textViewOtherMsg.setVisibility(GONE);
                        holder.call_l.setVisibility(GONE);
                        holder.fl_container_l.setVisibility(GONE);
                        holder.fl_map_container.setVisibility(GONE);
                        // Received rule-record voice rows play through VoicePlayClickListener2,
                        // which is given this adapter, the clip source and the holder.
                        holder.ll_voice_l.setOnClickListener(new VoicePlayClickListener2(this, content, holder));
                        break;
                    case "call": //通话
                        Log.i("2021年2月26日", "initMessage: 进来了啊");
                        holder.call_l.setVisibility(VISIBLE);
                        // Received call records always show as refused, whatever their content,
                        // and tapping goes to a RefreshClickListener.
                        holder.call_l.setText("  已拒绝");
                        holder.call_l.setOnClickListener(new RefreshClickListener(this));
                        holder.fl_container_l.setVisibility(GONE);
                        holder.textViewOtherMsg.setVisibility(GONE);
                        holder.ll_voice_l.setVisibility(GONE);
                        holder.fl_map_container.setVisibility(GONE);
                        break;
                    case "word": //文字
                    case "文字": // an anchor's text over RTM, a SendMessageBean as MessageActivity.sendText sends it
                        holder.fl_container_l.setVisibility(GONE);
                        holder.call_l.setVisibility(GONE);
                        holder.ll_voice_l.setVisibility(GONE);
                        holder.textViewOtherMsg.setVisibility(VISIBLE);
                        // Received text is set as it is, with no EmojiTextParser step, unlike the
                        // sent side.
                        holder.textViewOtherMsg.setText(currentRecord.getContent());
                        holder.fl_map_container.setVisibility(GONE);
                        break;
                    case "reverse": //撤回消息
                        holder.fl_map_container.setVisibility(GONE);
                        holder.fl_container_l.setVisibility(GONE);
                        holder.call_l.setVisibility(GONE);
                        holder.ll_voice_l.setVisibility(GONE);
                        holder.textViewOtherMsg.setVisibility(GONE);
                        // The withdraw notice takes the time line's place and stays visible
                        // through the time check below. The avatar becomes INVISIBLE rather than
                        // GONE, so its space is kept.
                        holder.sendTime.setText("她撤回了一条消息");
                        holder.sendTime.setVisibility(VISIBLE);
                        holder.photo_l.setVisibility(INVISIBLE);
                        break;
                    default:
                        break;
                }

                // Only send times longer than ten characters are compared; a shorter or null value
                // hides the time line.
                if (msgBean.getSendTime() != null && msgBean.getSendTime().length() > 10) {
                    // Compares with the closest earlier received message and skips sent ones, so a
                    // reply in between does not by itself make the time show.
                    TimeDiff result = TimeDiffCalculator.calculate(msgBean.getSendTime(), previousLeftSendTime(position));
                    // A distance or withdraw notice written by the switch occupies the time line
                    // and must stay shown, so no time comparison is applied to it.
                    if (holder.sendTime.getText() != null && (holder.sendTime.getText().toString().contains("距您") || holder.sendTime.getText().toString().contains("她撤回了一条消息"))) {
                        holder.sendTime.setVisibility(View.VISIBLE);
                    } else {
                        // Hides the time when this message is within five minutes of the
                        // previous received message in the list.
                        if (Math.abs(result.getDays()) < 1 && Math.abs(result.getHours()) < 1 && Math.abs(result.getMinutes()) <= 5) {
                            // With the calculated gap, a message 4 minutes after the previous
                            // received one hides its time, while 6 minutes, or any gap of an hour
                            // or more, shows it.
                            holder.sendTime.setVisibility(GONE);
                        } else {
                            // Drops the last three characters, turning a value ending in
                            // "12:30:45" into one ending in "12:30".
                            holder.sendTime.setText(msgBean.getSendTime().substring(0, msgBean.getSendTime().length() - 3));
                            holder.sendTime.setVisibility(VISIBLE);
                        }
                    }
                } else {
                    holder.sendTime.setVisibility(GONE);
                }
            } else {
                // Outside the rule-record range, received messages are tried as JSON first, then
                // as video, picture, voice, call marker, map text and finally plain text, in that
                // order.
                if (msgBean.getMessage().startsWith("{") && msgBean.getMessage().endsWith("}")) {
                    MsgRuleRecord msgRuleRecord = JSON.parseObject(msgBean.getMessage(), MsgRuleRecord.class);
                    switch (msgRuleRecord.getType()) {
                        case "map": //地图
                            // Same '#'-separated layout, rounding and kilometre and minute
                            // arithmetic as the rule-record map case above.
                            String[] split = msgRuleRecord.getContent().split("#");
                            if (split.length >= 4) {
                                String name = split[1];
                                String mapType = split[2];

                                int distance = (int) Math.ceil(Double.parseDouble(split[3]));

                                holder.title.setText(name);
                                ImageLoader.loadImage(context, mapType, holder.mapImage);

                                String d = distance > 1000 ? (distance / 1000) + "km" : distance + "m";

                                String w = (int) (distance * 0.02) + "分钟";
                                holder.sendTime.setText("距您约" + d + ", 步行约" + w);
                                holder.sendTime.setVisibility(VISIBLE);
                            }
                            holder.fl_map_container.setVisibility(VISIBLE);
                            holder.fl_container_l.setVisibility(GONE);
                            holder.call_l.setVisibility(GONE);
                            holder.ll_voice_l.setVisibility(GONE);
                            holder.textViewOtherMsg.setVisibility(GONE);
                            break;
                        case "pic": //图片
                            holder.fl_container_l.setVisibility(VISIBLE);
                            ImageLoader.loadWithTransform(context, holder.imageTransform, msgRuleRecord.getContent(), holder.image_and_video_l);
                            bindImageClick(holder.image_and_video_l, msgRuleRecord.getContent());
                            holder.play_l.setVisibility(GONE);
                            holder.textViewOtherMsg.setVisibility(GONE);
                            holder.call_l.setVisibility(GONE);
                            holder.ll_voice_l.setVisibility(GONE);
                            holder.fl_map_container.setVisibility(GONE);
                            break;
                        case "voice": //语音
                            Log.i("2021年2月19日", "initMessage:4 ");
                            holder.ll_voice_l.setVisibility(VISIBLE);
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            MediaPlayer lengthPlayer = new MediaPlayer();
                            try {
                                lengthPlayer.setDataSource(msgRuleRecord.getContent());
                                lengthPlayer.setOnPreparedListener(new VoiceLengthListener(holder.voice_l, msgRuleRecord.getContent()));
                                lengthPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            holder.voice_l.setText("0''");
                            // This path plays through a VoiceClickListener, which is given this
                            // adapter, the holder and the parsed record.
                            holder.ll_voice_l.setOnClickListener(new VoiceClickListener(this, holder, msgRuleRecord));
                            holder.textViewOtherMsg.setVisibility(GONE);
                            holder.call_l.setVisibility(GONE);
                            holder.fl_container_l.setVisibility(GONE);
                            holder.fl_map_container.setVisibility(GONE);

                            break;
                        case "call": //通话
                            holder.call_l.setVisibility(VISIBLE);
                            holder.call_l.setText("  已拒绝");
                            holder.fl_container_l.setVisibility(GONE);
                            holder.textViewOtherMsg.setVisibility(GONE);
                            holder.ll_voice_l.setVisibility(GONE);
                            holder.fl_map_container.setVisibility(GONE);
                            break;
                        case "word": //文字
                        case "文字": // an anchor's text over RTM, a SendMessageBean as MessageActivity.sendText sends it
                            holder.fl_container_l.setVisibility(GONE);
                            holder.call_l.setVisibility(GONE);
                            holder.ll_voice_l.setVisibility(GONE);
                            holder.textViewOtherMsg.setVisibility(VISIBLE);
                            holder.textViewOtherMsg.setText(msgRuleRecord.getContent());
                            holder.fl_map_container.setVisibility(GONE);
                            break;
                        case "reverse": //撤回消息
                            holder.fl_map_container.setVisibility(GONE);
                            holder.fl_container_l.setVisibility(GONE);
                            holder.call_l.setVisibility(GONE);
                            holder.ll_voice_l.setVisibility(GONE);
                            holder.textViewOtherMsg.setVisibility(GONE);
                            holder.sendTime.setVisibility(GONE);
                            // Unlike the rule-record path, a withdrawn JSON message hides the
                            // avatar entirely and shows no notice.
                            holder.photo_l.setVisibility(GONE);
                            break;
                        default:
                            break;
                    }
                } else if (msgBean.getMessage().contains(".mp4") && msgBean.getMessage().contains("http") && msgBean.getMessage().contains(".jpg")) {
                    holder.fl_container_l.setVisibility(VISIBLE);
                    // Only a ';'-separated value is handled here: the play button and the frame
                    // lookup are set up, and then the part after the first ';' is also loaded into
                    // the same image view.
                    if (msgBean.getMessage().contains(";")) {
                        holder.play_l.setOnClickListener(new MessageClickListener(this, msgBean));
                        if (videoFrameCache.get(position) == null) {
                            videoFrames.put(position, holder.image_and_video_l);
                            loadVideoFrame(msgBean.getMessage(), position);
                        } else {
                            holder.image_and_video_l.setImageBitmap(videoFrameCache.get(position));
                        }
                        ImageLoader.loadImage(context, msgBean.getMessage().split(";")[1], holder.image_and_video_l);
                    }
                    holder.textViewOtherMsg.setVisibility(GONE);
                    holder.call_l.setVisibility(GONE);
                    holder.ll_voice_l.setVisibility(GONE);
                    holder.fl_map_container.setVisibility(GONE);
                } else if ((msgBean.getMessage().contains(".jpg") || msgBean.getMessage().contains(".png")) && msgBean.getMessage().length() > 4 && msgBean.getMessage().substring(0, 5).contains("http")) {
                    holder.fl_container_l.setVisibility(VISIBLE);
                    ImageLoader.loadWithTransform(context, holder.imageTransform, msgBean.getMessage(), holder.image_and_video_l);
                    bindImageClick(holder.image_and_video_l, msgBean.getMessage());
                    holder.play_l.setVisibility(GONE);
                    holder.textViewOtherMsg.setVisibility(GONE);
                    holder.call_l.setVisibility(GONE);
                    holder.ll_voice_l.setVisibility(GONE);
                    holder.fl_map_container.setVisibility(GONE);
                } else if ((msgBean.getMessage().contains(".mp3") && msgBean.getMessage().contains("http")) || (msgBean.getMessage().contains(".voice"))) {
                    holder.ll_voice_l.setVisibility(VISIBLE);
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    MediaPlayer lengthPlayer = new MediaPlayer();
                    try {
                        lengthPlayer.setDataSource(msgBean.getMessage());
                        lengthPlayer.setOnPreparedListener(new VoiceLengthListener(holder.voice_l, msgBean.getMessage()));
                        lengthPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    holder.voice_l.setText("0''");
                    holder.ll_voice_l.setOnClickListener(new VoicePlayClickListener(this, holder, msgBean));
                    holder.textViewOtherMsg.setVisibility(GONE);
                    holder.call_l.setVisibility(GONE);
                    holder.fl_container_l.setVisibility(GONE);
                    holder.fl_map_container.setVisibility(GONE);
                } else if (msgBean.getMessage().contains("#取消y#") || msgBean.getMessage().contains("#拒绝y#") || msgBean.getMessage().contains("#通话时长y#") || msgBean.getMessage().contains("#取消s#") || msgBean.getMessage().contains("#拒绝s#") || msgBean.getMessage().contains("#通话时长s#") || msgBean.getMessage().contains("#通话时长#")) {
                    holder.call_l.setVisibility(VISIBLE);
                    if (msgBean.getMessage().contains("#取消y#") || msgBean.getMessage().contains("#取消s#")) {
                        holder.call_l.setText("  已取消");
                    } else if (msgBean.getMessage().contains("#拒绝y#") || msgBean.getMessage().contains("#拒绝s#")) {
                        holder.call_l.setText("  已拒绝");
                    } else if (msgBean.getMessage().contains("#通话时长y#") || msgBean.getMessage().contains("#通话时长s#")
                            || msgBean.getMessage().contains("#通话时长#") || msgBean.getMessage().contains("通话时长#")) {
                        // Same extraction as on the sent side, with the prefix moved to the front:
                        // "#通话时长y#00:45" gives "  通话时长 00:45".
                        holder.call_l.setText("  通话时长 " + msgBean.getMessage().substring(msgBean.getMessage().indexOf("#", msgBean.getMessage().indexOf("通话时长")) + 1, msgBean.getMessage().length()));
                    }
                    holder.call_l.setOnClickListener(new MessageCallClickListener(this));
                    holder.fl_container_l.setVisibility(GONE);
                    holder.textViewOtherMsg.setVisibility(GONE);
                    holder.ll_voice_l.setVisibility(GONE);
                    holder.fl_map_container.setVisibility(GONE);
                } else if (msgBean.getMessage().contains("$$$#")) {
                    //地图
                    String[] split = msgBean.getMessage().split("#");
                    // Text containing $$$# is a map. After splitting on '#', the part before the
                    // first '#' is ignored and the rest follows the map layout above.
                    if (split.length >= 4) {
                        String name = split[1];
                        String mapType = split[2];

                        int distance = (int) Math.ceil(Double.parseDouble(split[3]));

                        holder.title.setText(name);
                        ImageLoader.loadImage(context, mapType, holder.mapImage);

                        String d = distance > 1000 ? (distance / 1000) + "km" : distance + "m";

                        String w = (int) (distance * 0.02) + "分钟";
                        holder.sendTime.setText("距您约" + d + ", 步行约" + w);
                        holder.sendTime.setVisibility(VISIBLE);
                    }
                    holder.fl_map_container.setVisibility(VISIBLE);
                    holder.fl_container_l.setVisibility(GONE);
                    holder.call_l.setVisibility(GONE);
                    holder.ll_voice_l.setVisibility(GONE);
                    holder.textViewOtherMsg.setVisibility(GONE);
                } else {
                    // The withdraw text hides every content view, the time line and the avatar, so
                    // the row shows nothing.
                    if (msgBean.getMessage().contains("她撤回了一条消息")) {
                        holder.fl_map_container.setVisibility(GONE);
                        holder.fl_container_l.setVisibility(GONE);
                        holder.call_l.setVisibility(GONE);
                        holder.ll_voice_l.setVisibility(GONE);
                        holder.textViewOtherMsg.setVisibility(GONE);
                        holder.sendTime.setText("她撤回了一条消息");
                        holder.sendTime.setVisibility(GONE);
                        holder.photo_l.setVisibility(GONE);
                    } else {
                        holder.fl_container_l.setVisibility(GONE);
                        holder.call_l.setVisibility(GONE);
                        holder.ll_voice_l.setVisibility(GONE);
                        holder.textViewOtherMsg.setVisibility(VISIBLE);
                        holder.textViewOtherMsg.setText(msgBean.getMessage());
                        holder.fl_map_container.setVisibility(GONE);

                        // A message containing 语音请求 reaches this branch and becomes a call row
                        // labelled "   语音请求" in place of a text bubble.
                        if (msgBean.getMessage().contains("#拒绝s#")) {
                            holder.call_l.setVisibility(VISIBLE);
                            holder.textViewOtherMsg.setVisibility(GONE);
                            holder.call_l.setText("   视频请求");
                        } else if (msgBean.getMessage().contains("#拒绝y#") || msgBean.getMessage().contains("语音请求")) {
                            holder.call_l.setVisibility(VISIBLE);
                            holder.textViewOtherMsg.setVisibility(GONE);
                            holder.call_l.setText("   语音请求");
                        }
                    }
                }
                // Received text rows get a VipPayClickListener only when chatId is "1". Other ids
                // clear the listener, so a recycled row does not keep one from an earlier binding.
                if(TextUtils.equals("1",chatId)){
                    holder.textViewOtherMsg.setOnClickListener(new VipPayClickListener(this, msgBean));
                }else{
                    holder.textViewOtherMsg.setOnClickListener(null);
                }
            }
        }
    }


    /**
     * Sets the question banner from two saved flags keyed by chatId plus the record content: the
     * key ending in "auction" decides whether the banner shows, and the plain key picks who asked.
     * For chatId "5" and content "hi", the keys are "5hiauction" and "5hi". It reads
     * currentRecord, so bindItem must parse that first.
     */
    private void bindPaiyipai(MyViewHolder holder, MessageBean msgBean) {
        if (SpUtils.getBoolean(ChatApplication.getAppContext(), chatId + currentRecord.getContent() + "auction", false)) {
            if (SpUtils.getBoolean(ChatApplication.getAppContext(), chatId + currentRecord.getContent(), false)) {
                holder.paiyipai.setText("\"" + nickName + "\"  对我发起了提问");
            } else {
                holder.paiyipai.setText("我对 \"" + nickName + "\" 发起了提问");
            }

            if (hidePaiyipaiJump) {
                holder.paiyipaiJump.setVisibility(GONE);
            } else {
                holder.paiyipaiJump.setVisibility(VISIBLE);
            }

            holder.paiyipai.setVisibility(VISIBLE);
            holder.llPyp.setVisibility(VISIBLE);
        } else {
            holder.paiyipaiJump.setVisibility(GONE);
            holder.paiyipai.setVisibility(GONE);
            holder.llPyp.setVisibility(GONE);
        }
        // Set on every bind, whether the banner shows or not, so the jump link always carries a
        // MyCareClickListener.
        holder.paiyipaiJump.setOnClickListener(new MyCareClickListener(this));
    }

    /**
     * 判断左右显示
     *
     * @param holder
     * @param msgBean
     */
    private void bindSideVisibility(MyViewHolder holder, MessageBean msgBean) {
        // Runs after content binding and hides the whole opposite column, so views on the unused
        // side need no reset of their own.
        holder.layoutRight.setVisibility(msgBean.isBeSelf() ? View.VISIBLE : View.GONE);
        holder.layoutLeft.setVisibility(msgBean.isBeSelf() ? View.GONE : View.VISIBLE);
    }

    /**
     * 在后台线程加载视频预览图
     *
     * @param url
     */
    private void loadVideoFrame(String url, int position) {
        // Each cache miss starts its own thread, handing it this adapter, the URL and the row
        // position that serves as the cache key.
        new Thread(new VideoFrameTask2(this, url, position)).start();
    }

    /**
     * Returns the send time of the nearest earlier received message in the list, or the default
     * baseline when there is none.
     */
    private String previousLeftSendTime(int position) {
        // Walks back from the row just above; sent messages and short or null times are skipped.
        for (int i = position - 1; i >= 0; i--) {
            String sendTime = messages.get(i).getSendTime();
            if (!messages.get(i).isBeSelf() && sendTime != null && sendTime.length() > 10) {
                return sendTime;
            }
        }
        // A fixed early baseline, so the first received message in the list is normally far enough
        // from it to show its time.
        return "2019-01-01 00:00:00";
    }

    /**
     * 将数据绑定到item视图中
     *
     * @param holder
     * @param position
     */
    private void bindItem(MyViewHolder holder, final int position) {
        // Call icons are reapplied on every bind because callType applies to the whole adapter and
        // rows are recycled.
        applyCallIcons(holder);
        final MessageBean msgBean = messages.get(position);
        // chatId 在 (2, 1000000) 之间时，消息内容是 JSON 格式的规则记录
        if (Long.valueOf(chatId) < 1000000 && Long.valueOf(chatId) > 2) {
            // The parsed record goes into currentRecord before bindPaiyipai and bindMessageContent
            // run; both read it instead of parsing the message again.
            currentRecord = JSON.parseObject(msgBean.getMessage(), MsgRuleRecord.class);
            bindPaiyipai(holder, msgBean);

            // The read mark shows when the conversation-wide flag chatId+"showRead" is set, or
            // when the per-message flag chatId+"onOnLineMessage"+message text is set.
            if (SpUtils.getBoolean(ChatApplication.getAppContext(), chatId + "showRead", false) || SpUtils.getBoolean(ChatApplication.getAppContext(), chatId + "onOnLineMessage" + msgBean.getMessage(), false)) {
                holder.readImage.setVisibility(VISIBLE);
            } else {
                holder.readImage.setVisibility(GONE);
            }

            // A non-zero "newShowRead" threshold also shows the mark once the elapsed time
            // reported for the send time exceeds it. A stored zero disables this test.
            if (SpUtils.getInt(ChatApplication.getAppContext(), chatId + "newShowRead", 0) != 0 && TimeUtils.getElapsedTime(msgBean.getSendTime()) > SpUtils.getInt(ChatApplication.getAppContext(), chatId + "newShowRead", 0)){
                holder.readImage.setVisibility(VISIBLE);
            }
        } else {
            // Outside the rule-record range, the question banner and its jump link are always
            // hidden.
            holder.paiyipaiJump.setVisibility(GONE);
            holder.paiyipai.setVisibility(GONE);
            holder.llPyp.setVisibility(GONE);
        }

        bindMessageContent(holder, position, msgBean);
        bindSideVisibility(holder, msgBean);
    }

    final void playVideo(String url) {
        Log.i("2021年2月26日", "playVideo: " + url);
        // Shows the clip in an InfoDialog built with the URL; the user can dismiss it.
        Dialog videoDialog = new InfoDialog(context, url);
        videoDialog.setCancelable(true);
        videoDialog.show();
    }


    /**
     * Stops and releases the adapter's player if one is held.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        bindItem(holder, position);
    }

    public void setActionListener(MediaPickListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Read by applyCallIcons, so a new value appears on rows bound after this call.
     */
    public void setCallType(String callType) {
        this.callType = callType;
    }

    /**
     * Reveals the read mark of the last sent row bound. readImage is null until such a row has
     * been bound, so call this only after that.
     */
    public void showReadImage(){
        readImage.setVisibility(VISIBLE);
    }

    public interface MediaPickListener {
        void onMediaPicked(String uri, int category, int duration, int width, int height, int objectId, boolean isTaked);
    }

    public interface CallListener{
        void call();
    }
}
