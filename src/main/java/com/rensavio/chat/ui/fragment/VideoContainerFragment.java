/*
 * Shows up to three autoplaying videos in one row. When one is tapped, it either asks the user to
 * top up coins or starts an outgoing video call to that video's user. The three selections come in
 * through newInstance and live only in fields, not in the arguments Bundle, so a fragment
 * recreated by the system has them null, and every use checks for that. onCreateView binds the
 * views and sizes the row, the click handler reads the stored coin balance, and onDestroyView
 * releases the three players.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.model.entity.VideoSelectBean;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.dialog.ChargeTipDialog;
import com.rensavio.chat.base.util.DensityUtil;
import com.rensavio.chat.utils.CornerTransform;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoContainerFragment extends Fragment {

    /**
     * Each may be null; a null slot gets no video and ignores taps even when the balance suffices.
     */
    private VideoSelectBean video1Selection, video2Selection, video3Selection;
    private Activity activity;
    CornerTransform cornerTransform;

    @BindView(R.id.video1)
    IjkVideoView mVideoView1;
    @BindView(R.id.video2)
    IjkVideoView mVideoView2;
    @BindView(R.id.video3)
    IjkVideoView mVideoView3;

    @BindView(R.id.ll_video_container)
    LinearLayout mLinearLayout;

    /**
     * Built on the first top-up prompt and reused by later ones.
     */
    ChargeTipDialog chargeTipDialog = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for showChargeTip, which reads the coin balance through its application context.
        this.activity = getActivity();
        // The corner radius is 5 dp converted to pixels for this context.
        cornerTransform = new CornerTransform(getContext(), DensityUtil.dpToPx(getContext(), 5));
    }

    public static VideoContainerFragment newInstance(VideoSelectBean video1Selection, VideoSelectBean video2Selection, VideoSelectBean video3Selection) {
        VideoContainerFragment fragment = new VideoContainerFragment();
        Bundle args = new Bundle();
        // The Bundle stays empty; the selections are set straight on the new instance's fields.
        fragment.setArguments(args);
        fragment.video1Selection = video1Selection;
        fragment.video2Selection = video2Selection;
        fragment.video3Selection = video3Selection;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video_container, container, false);
        // Binding must come first, since initVideoViews sizes mLinearLayout and feeds the bound
        // players.
        ButterKnife.bind(this, view);

        initVideoViews();

        return view;
    }

    @OnClick({R.id.fl_video_1, R.id.fl_video_2, R.id.fl_video_3})
    public void onClick(View view) {
        VideoSelectBean video;

        // Read from stored preferences on every tap; a missing balance counts as 0 and so always
        // leads to the top-up prompt.
        int ownerCoin = SpUtils.getInt(getContext(), "coin", 0);

        switch (view.getId()) {
            case R.id.fl_video_1:
                // The threshold is 500: a balance of 499 shows the prompt, and 500 goes on to the
                // call.
                if (ownerCoin < 500) {
                    showChargeTip();
                } else {
                    video = this.video1Selection;
                    // The user is looked up by the video's user id; a null result ends in
                    // startCall's offline toast.
                    if (video != null)
                        startCall(ChatConfig.findGirl(video.getUserid()));
                }
                break;
            case R.id.fl_video_2:
                if (ownerCoin < 500) {
                    showChargeTip();
                } else {
                    video = this.video2Selection;
                    if (video != null)
                        startCall(ChatConfig.findGirl(video.getUserid()));
                }
                break;
            case R.id.fl_video_3:
                if (ownerCoin < 500) {
                    showChargeTip();
                } else {
                    video = this.video3Selection;
                    if (video != null)
                        startCall(ChatConfig.findGirl(video.getUserid()));
                }
                break;
            default:
                break;
        }
    }

    private void startCall(GirlBean girlBean) {
        if (girlBean == null) {
            Toast.makeText(getContext(), "当前用户已离线，请稍后再拨", Toast.LENGTH_SHORT).show();
            return;
        }

        String onlineState = "";
        // Only ids below 3000 get an online-state lookup. For 3000 and above the state stays empty
        // and passes both checks below, so the call always starts.
        if (girlBean.getUserid() < 3000)
            onlineState = ChatConfig.getOnlineState(girlBean.getUserid());

        // Both of these states are treated as offline and end the attempt with the offline toast.
        if (onlineState.equals("离线") || onlineState.equals("下线")) {
            Toast.makeText(getContext(), "当前用户已离线，请稍后再拨", Toast.LENGTH_SHORT).show();
            return;
        }

        if (onlineState.equals("忙碌")) {
            Toast.makeText(getContext(), "当前用户忙碌，请稍后再拨", Toast.LENGTH_SHORT).show();
            return;
        }

        // The caller's own id, name and photo come from stored preferences, with empty defaults.
        String userId = SpUtils.getString(getContext(), "userid", "");
        String userName = SpUtils.getString(getContext(), "userName", "");
        String photo = SpUtils.getString(getContext(), "photoUrl", "");

        Intent intent;
        String friendid = girlBean.getUserid() + "";

        // A video-type event naming caller and callee is posted on the default EventBus before the
        // call screen opens.
        EventBean eventBean = new EventBean();
        eventBean.setSenderid(userId);
        eventBean.setSenderName(userName);
        eventBean.setSenderPhoto(photo);
        eventBean.setType("视频");
        eventBean.setContent("");
        eventBean.setFriendid(friendid);

        EventBus.getDefault().post(eventBean);

        intent = new Intent(getContext(), VideoChatViewActivity.class);
        // The channel is named after the caller's own user id, and isSelfCall is set true for
        // calls started here.
        intent.putExtra("channelName", userId);
        intent.putExtra("isSelfCall", true);
        intent.putExtra("name", girlBean.getName());
        intent.putExtra("photo", photo);
        intent.putExtra("friendid", friendid);
        intent.putExtra("peerPhoto", girlBean.getPhotoUrl());
        startActivity(intent);
    }

    private void initVideoViews() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        float density = getActivity().getResources().getDisplayMetrics().density;
        int horizontalSpacing = (int) (16 * density);

        // With a 1080 px width and density 3, spacing is 48 px, and each video is (1080-48)/3 =
        // 344 px wide and 344*16/9 = 611 px tall after integer division.
        int videoWidth = (screenWidth - horizontalSpacing) / 3;
        int videoHeight = (videoWidth * 16) / 9;

        // Only the container is sized, to full screen width and the 9:16 height; the players' own
        // widths are not set here.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, videoHeight);
        mLinearLayout.setLayoutParams(layoutParams);

        if (video1Selection != null) {
            mVideoView1.setVideoURI(Uri.parse(video1Selection.getVideoUrl()));
            mVideoView1.setAutoPlay(true);
        }

        if (video2Selection != null) {
            mVideoView2.setVideoURI(Uri.parse(video2Selection.getVideoUrl()));
            mVideoView2.setAutoPlay(true);
        }

        if (video3Selection != null) {
            mVideoView3.setVideoURI(Uri.parse(video3Selection.getVideoUrl()));
            mVideoView3.setAutoPlay(true);
        }

    }

    private void showChargeTip() {
        int ownerCoin = SpUtils.getInt(activity.getApplicationContext(), "coin", 0);
        // The balance is read again; onClick calls this only below 500, so the test passes on that
        // path.
        if (ownerCoin <= 500) {
            if (chargeTipDialog == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View layout = inflater.inflate(R.layout.dialog_charge_select_tip, null);
                chargeTipDialog = new ChargeTipDialog(getContext(), layout, R.style.DialogTheme);
                // Outside taps don't close it, so the user must pick the purchase or the cancel
                // button.
                chargeTipDialog.setCanceledOnTouchOutside(false);
                View ok = layout.findViewById(R.id.ok);
                ok.setOnClickListener(new CoinPurchaseClickListener(this));

                View cancel = layout.findViewById(R.id.cancel);
                cancel.setOnClickListener(new DismissClickListener2(this));
            }
            chargeTipDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Each player is released and its field nulled; the null checks skip fields already
        // cleared, as VideoContainerUnbinder.unbind also does.
        super.onDestroyView();
        Log.d("VideoContainerFragment", "ondestroy view");
        if (mVideoView1 != null) {
            mVideoView1.release(true);
            mVideoView1 = null;
        }

        if (mVideoView2 != null) {
            mVideoView2.release(true);
            mVideoView2 = null;
        }

        if (mVideoView3 != null) {
            mVideoView3.release(true);
            mVideoView3 = null;
        }
    }
}
