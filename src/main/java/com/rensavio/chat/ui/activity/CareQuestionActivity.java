package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

/**
 * Edits one greeting question or answer of MyCareActivity. Extra "name" is the preference key
 * and "date" its current text; commit stores the edited text under that key.
 */
public class CareQuestionActivity extends AppCompatActivity {

    EditText mEditText;
    private String name;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commpont:
                SpUtils.putString(ChatApplication.getInstance(), name, mEditText.getText().toString());
                finish();
                break;
            case R.id.cancle:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_question);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);

        name = getIntent().getStringExtra("name");
        String date = getIntent().getStringExtra("date");
        mEditText.setText(date);
        mEditText.setSelection(mEditText.getText().length());
    }
}
