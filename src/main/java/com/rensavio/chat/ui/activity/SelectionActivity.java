package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.rensavio.chat.R;

/**
 * After the RTM login of LoginActivity: pick peer chat or channel mode, enter the target and open
 * MessageActivity. The radio group is handled by SelectionRadioListener.
 */
public class SelectionActivity extends Activity {

    TextView titleText;
    TextView actionButton;
    EditText inputEdit;
    boolean isPeerChat = true;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        userId = getIntent().getStringExtra("userId");
        titleText = (TextView) findViewById(R.id.selection_title);
        actionButton = (TextView) findViewById(R.id.selection_chat_btn);
        inputEdit = (EditText) findViewById(R.id.selection_name);
        RadioGroup modeGroup = (RadioGroup) findViewById(R.id.mode_radio_group);
        modeGroup.setOnCheckedChangeListener(new SelectionRadioListener(this));
        modeGroup.check(R.id.peer_radio_button);
    }

    public void onClickChat(View v) {
        String targetName = inputEdit.getText().toString();
        if (targetName.equals("")) {
            Toast.makeText(this, getString(R.string.account_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("chatMode", isPeerChat);
        intent.putExtra("targetName", targetName);
        intent.putExtra("friendId", targetName);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
