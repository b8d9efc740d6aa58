/*
 * Screen with a text field, a back image and a confirm button. onCreate sets the layout, applies
 * AppUtils window flags and binds the three views. It then attaches CommissionBackListener to
 * ivLeft and CommissionPayClickListener to btnConfirmationShould.
 */
package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.AppUtils;

public class CommissionActivity extends AppCompatActivity {
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.btnConfirmationShould)
    Button btnConfirmationShould;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);
        AppUtils.applyWindowFlags(this);
        // The listeners are set after bind because ivLeft and btnConfirmationShould stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        ivLeft.setOnClickListener(new CommissionBackListener(this));
        btnConfirmationShould.setOnClickListener(new CommissionPayClickListener(this));
    }
}
