package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.EmotionDialog;

// Updates the emotion state shown in EditInfoActivity and reports it via /api/user/emotion/state/update.
class EmotionStateListener implements EmotionDialog.OnGetValueListener {

    final EditInfoActivity activity;

    EmotionStateListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGet(String s) {
        activity.mEmotion.setText(s);
        activity.emotionState = s;
        activity.postUserInfo("emotionState", s, "/api/user/emotion/state/update");
    }
}
