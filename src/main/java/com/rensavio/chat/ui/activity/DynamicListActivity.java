/*
 * Lists posts fetched from the server by posting the current user id, and reloads them on every
 * onResume. onCreate binds views, sets up the RecyclerView with a DynamicListAdapter over the
 * shared dynamics list, and attaches the back and add-post listeners. loadDynamics empties the
 * list and then sends the request, leaving the response to DynamicListResponseCallback. A
 * single-use "isFirstReleaseDialog" preference flag, cleared in onResume, shows a first-post coin
 * dialog unless "coin.show" is "off".
 */
package com.rensavio.chat.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.ui.adapter.DynamicListAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.FirstAppointDialog;
import com.rensavio.chat.ui.entity.DynamicListEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DynamicListActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvAddDynamic)
    TextView tvAddDynamic;
    @BindView(R.id.dynamicRecycler)
    RecyclerView dynamicRecycler;
    /**
     * Backing list handed to dynamicAdapter; it is cleared at the start of every load.
     */
    View emptyView;
    List<DynamicListEntity.DataBean> dynamics = new ArrayList<>();
    DynamicListAdapter dynamicAdapter;
    /**
     * Value of the "isFirstReleaseDialog" preference as read in the latest onResume.
     */
    private boolean showFirstReleaseDialog;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.preventScreenshots) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_dynamic_list);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Status bar coloring needs API 21 or above; on older versions this step is skipped.
            window.setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        ButterKnife.bind(this);
        SpUtils.getBoolean(ChatApplication.getInstance(), "isFirstReleaseDialog", false);
        // initRecycler must run before onResume, because loadDynamics calls notifyDataSetChanged
        // on the adapter it creates.
        initRecycler();
        back.setOnClickListener(new DynamicListHomeListener(this));
        tvAddDynamic.setOnClickListener(new DynamicListReleaseListener(this));
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again after each return to this screen, so the list is refetched
        // every time it comes back into view.
        super.onResume();
        loadDynamics();
        this.showFirstReleaseDialog = SpUtils.getBoolean(ChatApplication.getInstance(), "isFirstReleaseDialog", false);
        if (this.showFirstReleaseDialog) {
            // The flag is reset before the dialog is shown, so each time it is set true the tip
            // appears at most once.
            SpUtils.putBoolean(ChatApplication.getInstance(), "isFirstReleaseDialog", false);
            showFirstReleaseTip();
        }
    }

    private void showFirstReleaseTip() {
        // A missing "coin.show" key defaults to "off", which means no dialog; any other value
        // shows it.
        if (!SpUtils.getString(ChatApplication.getInstance(), "coin.show", "off").equals("off")) {
            new FirstAppointDialog(this, "首次发布动态", "金币 +30").show();
        }
    }

    public void initRecycler() {
        dynamicRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(this));
        dynamicAdapter = new DynamicListAdapter(dynamics);
        dynamicRecycler.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemChildClickListener(new DynamicItemClickListener(this));
    }

    public void loadDynamics() {
        // Old rows are removed and the adapter notified before the request, so the list stays
        // empty unless the callback adds rows.
        dynamics.clear();
        dynamicAdapter.notifyDataSetChanged();
        OkHttpClient mOkhttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // The cast picks the getCurrentUserId overload that takes a Context.
        builder.add("userid", AppUtils.getCurrentUserId((Context) this));
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("https://chat.example/chatserver//api/user/dynamic/info/list")
                .post(body)
                .build();
        // A new OkHttpClient is built for each load, and enqueue runs the request off the main
        // thread.
        mOkhttpClient.newCall(request).enqueue(new DynamicListResponseCallback(this));
    }
}
