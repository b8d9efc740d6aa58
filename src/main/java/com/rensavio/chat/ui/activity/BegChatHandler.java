/*
 * Drives the screen that counts down before a video chat starts. Message 0 picks a random entry
 * from ChatConfig.girls, fills the activity's views, loads a sound and starts a one-second
 * countdown. Each message 1 then steps the countdown down until it opens VideoChatViewActivity.
 * Both cases read and write fields of the same BegChatActivity, so message 1 relies on girl having
 * been set by message 0.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.utils.ImageLoader;
import com.bumptech.glide.Glide;

import java.util.Random;

class BegChatHandler extends Handler {


    BegChatHandler(BegChatActivity begchatactivity)
    {
        super();
        activity = begchatactivity;
      
    }

    /**
     * The activity whose views, countdown and sound pool both message cases use.
     */
    final BegChatActivity activity;
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                int listSize = ChatConfig.girls.size();
                // With an empty ChatConfig.girls nothing is shown and no countdown starts.
                if (listSize == 0)
                    return;
                activity.videoCover.setVisibility(View.VISIBLE);
                // nextInt gives a value from 0 to listSize minus 1, so the index always falls
                // within the list.
                int randomIndex = new Random().nextInt(listSize);
                activity.girl = ChatConfig.girls.get(randomIndex);
                activity.label = activity.girl.getState();
                // An empty or missing state leaves the three state views as they were.
                if (activity.label == null || activity.label.length() <= 0)
                    ;
                else {
                    // Only three state views are added, so at most three comma-separated
                    // entries are shown.
                    String[] stateArray = activity.label.split(",");
                    if (stateArray == null || stateArray.length <= 0)
                        ;
                    else {
                        activity.stateViews.clear();
                        activity.stateViews.add(activity.mState1);
                        activity.stateViews.add(activity.mState2);
                        activity.stateViews.add(activity.mState3);
                        for (int i = 0; i < stateArray.length && i < activity.stateViews.size(); i++) {
                            activity.stateViews.get(i).setVisibility(View.VISIBLE);
                            activity.stateViews.get(i).setText(stateArray[i]);
                        }
                    }
                }
                // The small photo goes through RoundedBitmapTarget2 to be drawn as a circle; the
                // large one goes through ImageLoader.
                Glide.with(activity).load(activity.girl.getPhotoUrl()).asBitmap().centerCrop().into(new RoundedBitmapTarget2(this, activity.photoSmall));
                ImageLoader.loadImage(activity, activity.girl.getPhotoUrl(), activity.photo);
                activity.name.setText(activity.girl.getName());
                activity.num.setText(activity.waitSeconds + "");
                // Starts the countdown, and each message 1 posts the next one. Example: with
                // waitSeconds 3 the screen shows 3, then 2 and 1 a second apart, and the third
                // message 1 opens the call.
                activity.handler.sendEmptyMessageDelayed(1, 1000);
                // The sample id returned by load is kept in status so SoundLoadCompleteListener
                // can play it.
                activity.status = activity.soundPool.load(activity.getApplicationContext(), R.raw.didi, 1);
                activity.soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(this));
                break;

            case 1:
                activity.waitSeconds--;
                // Only exactly zero ends the countdown.
                if (activity.waitSeconds == 0) {
                    // The chosen entry's user id is sent as both channelName and friendid, along
                    // with its name, photo and state; isBeg is set to true.
                    Intent intent = new Intent(activity, VideoChatViewActivity.class);
                    intent.putExtra("channelName", "" + activity.girl.getUserid());
                    intent.putExtra("isBeg", true);
                    intent.putExtra("name", activity.girl.getName());
                    intent.putExtra("peerPhoto", activity.girl.getPhotoUrl());
                    intent.putExtra("friendid", "" + activity.girl.getUserid());
                    intent.putExtra("state", activity.girl.getState());
                    activity.startActivity(intent);
                    // Finishing removes this screen, so going back does not return to the
                    // countdown.
                    activity.finish();
                } else {
                    // The next tick is scheduled before the shown number is updated.
                    activity.handler.sendEmptyMessageDelayed(1, 1000);
                    activity.num.setText(activity.waitSeconds + "");
                }
                break;

            default:
                break;
        }
    }
}
