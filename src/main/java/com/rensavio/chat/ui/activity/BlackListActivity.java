/*
 * Shows a vertical list with divider lines, filled by BlackListAdapter, plus a back button that
 * closes the screen. onCreate sets the layout, applies the window flags, binds the views and then
 * builds the list.
 */
package com.rensavio.chat.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.ui.adapter.BlackListAdapter;
import com.rensavio.chat.utils.AppUtils;

public class BlackListActivity extends AppCompatActivity {

    @BindView(R.id.rv_black_list)
    RecyclerView recyclerView;

    /**
     * Must run after ButterKnife.bind, because recyclerView is null until then. Each call adds
     * another divider decoration.
     */
    public void initRecyclerView() {
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        RecyclerView.LayoutManager layoutManager = new RecyclerViewBugLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        BlackListAdapter adapter = new BlackListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        AppUtils.applyWindowFlags(this);
        ButterKnife.bind(this);
        initRecyclerView();
    }
}
