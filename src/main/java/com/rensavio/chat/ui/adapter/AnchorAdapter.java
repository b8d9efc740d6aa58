/*
 * Abstract RecyclerView adapter for an anchor's profile page. Its view holder maps the page's many
 * views through Butter Knife and routes taps back to adapter state. The holder's click handler
 * reads the adapter fields (anchor entity, id, random seed, popup menu, follow flag) through its
 * owner reference, so those fields must be set before the user can tap. Follow taps update the
 * visible fan count and icon at once, then hand the server call to a background thread. Navigation
 * taps start other activities with extras taken from the anchor.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.ui.activity.AllBlindDateActivity;
import com.rensavio.chat.ui.activity.MyDynamicActivity;
import com.rensavio.chat.ui.activity.MyWantActivity;
import com.donkingliang.labels.LabelsView;

public abstract class AnchorAdapter extends RecyclerView.Adapter<AnchorAdapter.AnchorViewHolder> {
  /**
   * Used both as the Context for the Intents built here and as the target of startActivity and
   * finish.
   */
  Activity activity;
  long userId;
  /**
   * True while the current user follows this anchor; the attention tap reads it to choose the add
   * or cancel path, then flips it.
   */
  private boolean attending;
  /**
   * May be null, in which case the menu tap does nothing.
   */
  private PopupWindow menuPopup;
  private AnchorWrapper anchor;
  private long anchorId;
  /**
   * Passed unchanged to MyWantActivity under the "ran" extra.
   */
  private int randomSeed;

  private void openMyDynamic() {
    Intent dynamic = new Intent(this.activity, MyDynamicActivity.class);
    // anchorId + "" turns the long into a String extra, so the receiving side must read it as a
    // String; for example, 42 arrives as "42".
    dynamic.putExtra("anchorId", anchorId + "");
    this.activity.startActivity(dynamic);
  }

  private void requestAttention(String apiPath) {
    // Each call starts a fresh Thread running AnchorFollowTask with this adapter and the API path,
    // and the caller does not wait for it to finish.
    new Thread(new AnchorFollowTask(this, apiPath)).start();
  }

  public interface AnchorMarker {
  }

  /**
   * Holds every view of the anchor page row; the owner field gives click handling access to the
   * adapter's private state.
   */
  public class AnchorViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.video_view) IjkVideoView videoView;
    @BindView(R.id.placeFl) FrameLayout placeFl;
    @BindView(R.id.ll_video_container) LinearLayout ll_video_container;
    @BindView(R.id.scrollContainer) LinearLayout scrollContainer;

    //flVideo
    @BindView(R.id.flVideo) FrameLayout flVideo;//整个视频根部局
    @BindView(R.id.videoContainer) LinearLayout videoContainer;//video上面的id
    @BindView(R.id.ivWantPlace) ImageView ivWantPlace;//想去哪里
    @BindView(R.id.tvWantPlaceName) TextView tvWantPlaceName;
    @BindView(R.id.tvWantPlaceAddress) TextView tvWantPlaceAddress;
    @BindView(R.id.viewVideo) View viewVideo;//video下面的view线条

    //photo
    @BindView(R.id.photo)
    ImageView photo;//主播头像
    @BindView(R.id.name)
    TextView name;//主播昵称
    @BindView(R.id.personal_sign)
    TextView personalSign;//个人签名
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.replay)
    ImageView replay;
    @BindView(R.id.noVideo)
    ImageView noVideo;
    @BindView(R.id.noVideoTip)
    TextView noVideoTip;
    @BindView(R.id.dynamic_photo)
    ImageView dynamicPhoto;
    @BindView(R.id.content)
    TextView dynamicContent;
    @BindView(R.id.want_number)
    TextView tvWantNumber;
    @BindView(R.id.ll_fans_num)
    TextView ll_fans;
    @BindView(R.id.ll_attention_num)
    TextView tvAttention;

    //个人信息栏目
    @BindView(R.id.age)
    TextView age;//年龄
    @BindView(R.id.constellation)
    TextView constellation;//星座
    @BindView(R.id.distance)
    TextView distance;//距离
    @BindView(R.id.people_View)
    View peopleView;//一条竖线
    @BindView(R.id.height) TextView height;//身高
    @BindView(R.id.labels) LabelsView labelsView;     //个人特色部分的标签
    @BindView(R.id.ll_label) LinearLayout ll_label;//个人特色标签主布局
    @BindView(R.id.viewLable) View viewLable;//个人特色标签竖线

    //个人资料
    @BindView(R.id.viewBottom) View viewBottom;//最底下的view条
    @BindView(R.id.tvPersonalName) TextView tvPersonalName;//大头像旁边的名字
    @BindView(R.id.tvGrilJob) TextView tvGrilJob;//工作
    @BindView(R.id.tvGrilHobby) TextView tvGrilHobby;//爱好
    @BindView(R.id.tvGrilWeight) TextView tvGrilWeight;//体重
    @BindView(R.id.tvGrilHeight) TextView tvGrilHeight;//身高
    @BindView(R.id.tvNoMarry) TextView tvNoMarry;//未婚，已婚
    @BindView(R.id.goodAtLabels) LabelsView goodAtLabelsView;//擅长的菜系
    @BindView(R.id.stateLabels) LabelsView stateLabelsView;//约会状态

    @BindView(R.id.ivChatRight)
    ImageView ivChatRight;
    @BindView(R.id.appoint_content)
    TextView appointContent;
    @BindView(R.id.appoint_number)
    TextView appointNumber;
    @BindView(R.id.appoint_km)
    TextView appointKm;
    @BindView(R.id.appoint_address)
    TextView appointAddress;
    @BindView(R.id.appoint_date)
    TextView appointDate;
    @BindView(R.id.ll_appoint)
    LinearLayout appointLinear;
    @BindView(R.id.attention)
    ImageView mAttention;
    @BindView(R.id.show_menu)
    ImageView imShowMenu;
    @BindView(R.id.llWantPlace)
    LinearLayout llWantPlace;
    @BindView(R.id.ll_anchor_detail)
    LinearLayout ll_anchor_detail;
    @BindView(R.id.identity_on)
    ImageView identity_on;
    @BindView(R.id.phone_on)
    ImageView phone_on;
    @BindView(R.id.video_on)
    ImageView video_on;
    @BindView(R.id.voice_on)
    ImageView voice_on;
    //分割线
    @BindView(R.id.dynamic_gap)
    View dynamicGap;
    //聊天栏目
    @BindView(R.id.flChat)
    FrameLayout flChat;//聊天层布局
    @BindView(R.id.viewChat)
    View viewChat;
    @BindView(R.id.fl_video_enter)
    FrameLayout videoEnter;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvMin_d)
    TextView tvMin_d;
    @BindView(R.id.fl_dynamic_photo) FrameLayout fl_dynamic_photo;
    @BindView(R.id.fl_dynamic) FrameLayout flDynamic;
    /**
     * Adapter whose fields onClick reads and writes; it must be non-null before any bound view is
     * tapped, since every handled case dereferences it.
     */
    AnchorAdapter owner;

    /**
     * One handler serves ten ids and switches on the tapped view's id; five of the ids share a
     * single branch.
     */
    @OnClick({
            R.id.back
            , R.id.content
            , R.id.attention
            , R.id.fl_dynamic
            , R.id.fl_dynamic_photo,
            R.id.show_menu, R.id.fl_dynamic_iv, R.id.fl_dynamic_tv,
            R.id.want_iv, R.id.ll_appoint})
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.back:
          owner.activity.finish();
          break;
        case R.id.ll_appoint:
          Intent intent = new Intent(owner.activity, AllBlindDateActivity.class);
          // The target activity receives only the nickname, not an id.
          intent.putExtra("name", owner.anchor.getNickName());
          owner.activity.startActivity(intent);
          break;
        case R.id.fl_dynamic:
        case R.id.fl_dynamic_iv:
        case R.id.fl_dynamic_tv:
        case R.id.fl_dynamic_photo:
        // These five ids fall through to one branch, and all of them open the anchor's dynamic
        // page.
        case R.id.content:
          //点击动态
          owner.openMyDynamic();
          break;
        case R.id.want_iv:
          Intent want = new Intent(owner.activity, MyWantActivity.class);
          want.putExtra("anchor", true);
          // The user id is sent twice, under "id" and "userid", and the "anchor" flag is always
          // true.
          want.putExtra("id", owner.anchor.getUserid());
          want.putExtra("ran", owner.randomSeed);
          want.putExtra("serialName", owner.anchor.getSerialName());
          want.putExtra("serialPhoto", owner.anchor.getPhoto());
          want.putExtra("serialDescr", owner.anchor.getSerialDescr());
          want.putExtra("userid", owner.anchor.getUserid());
          owner.activity.startActivity(want);
          break;
        case R.id.show_menu:
          if (owner.menuPopup != null) {
            // Shows the popup below the menu icon, shifted 140 pixels to the left (x offset -140,
            // y offset 0).
            owner.menuPopup.showAsDropDown(imShowMenu, -140, 0);
          }
          break;
        case R.id.attention:
          // The count text, flag and icon change first, and then the request path is chosen to
          // match the new state.
          if (owner.attending) {
            // The fan count is read back from the TextView, so its trimmed text must be a plain
            // integer or parseInt throws NumberFormatException; for example, "12" becomes "11" on
            // unfollow.
            int i = Integer.parseInt(ll_fans.getText().toString().trim()) - 1;
            ll_fans.setText(i + "");
            owner.attending = false;
            mAttention.setImageResource(R.drawable.selector_attend__bg);
            owner.requestAttention("/api/attention/cancel");
          } else {
            // Following adds one, so "12" becomes "13".
            int i = Integer.parseInt(ll_fans.getText().toString().trim()) + 1;
            ll_fans.setText(i + "");
            owner.attending = true;
            mAttention.setImageResource(R.drawable.selector_attend_cancel_bg);
            owner.requestAttention("/api/attention/add");
          }
          break;
        default:
      }
    }

    /**
     * The constructor does not bind the annotated fields; they stay null until a Butter Knife bind
     * runs for this holder.
     */
    protected AnchorViewHolder(View itemView) {
      super(itemView);
    }
  }
}
