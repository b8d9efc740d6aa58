/*
 * VIP purchase screen. Three tier buttons open EnsurePayActivity with a tier label, and back
 * returns a result when the screen was opened from video. A RecyclerView lists 48 name and info
 * rows built during construction. After binding, onCreate posts VipAutoScrollRunnable on the
 * activity's Handler 100 ms later.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.ui.adapter.HandleFeeAdapter;
import com.rensavio.chat.ui.entity.HandFeeEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.CustomReclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * vip活动页
 */

public class VIPActivity extends AppCompatActivity {

    /**
     * ButterKnife binds this to four ids; any other view id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.diamond_vip, R.id.gold_vip, R.id.platinum_vip, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diamond_vip:
                // Each tier passes its own label in the type extra; the three cases differ only in
                // that string.
                Intent intent = new Intent(this, EnsurePayActivity.class);
                intent.putExtra("type", "钻石会员");
                startActivity(intent);
                break;
            case R.id.gold_vip:
                intent = new Intent(this, EnsurePayActivity.class);
                intent.putExtra("type", "黄金会员");
                startActivity(intent);
                break;
            case R.id.platinum_vip:
                intent = new Intent(this, EnsurePayActivity.class);
                intent.putExtra("type", "铂金会员");
                startActivity(intent);
                break;
            case R.id.back:
                // Only when the screen was started with isOnVideo true does back set result code
                // 101 with a jump extra; otherwise no result is set, so the caller sees
                // RESULT_CANCELED.
                if (fromVideo) {
                    Intent i = new Intent();
                    i.putExtra("jump", "回去");
                    setResult(101, i);
                }
                // finish() runs in both cases, after setResult, so any result set is delivered.
                finish();
                break;
        }
    }

    @BindView(R.id.freeRecycler)
    CustomReclerView freeRecycler;
    private HandleFeeAdapter adapter;
    /**
     * Maps each displayed name to the info line shown beside it.
     */
    private Map<String, String> infoByName = new HashMap<>();
    private List<HandFeeEntity> entities = new ArrayList<>();
    /**
     * Row order for the list; names may repeat, and each repeat becomes its own row.
     */
    private List<String> names = new ArrayList<>();
    private boolean fromVideo;

    {
        // This instance initializer runs during construction, after the field initializers above
        // it and before onCreate, so populateList finds both collections filled.
        infoByName.put("[一夜奈良山]", "135****5621完成签到并领取了话费");
        infoByName.put("[听梦的风尘女]", "136****1520完成签到并领取了话费");
        infoByName.put("[指上菁芜]", "186****8921完成签到并领取了话费");
        infoByName.put("[嘴角的樱桃汁]", "159****5694完成签到并领取了话费");
        infoByName.put("[桃花下浅酌]", "189****5534完成签到并领取了话费");
        infoByName.put("[孤帆去悠悠]", "186****8512完成签到并领取了话费");
        infoByName.put("[逃避全世界]", "137****5204完成签到并领取了话费");
        infoByName.put("[独留清风醉]", "158****9654完成签到并领取了话费");
        infoByName.put("[南馆潇湘]", "176****7530完成签到并领取了话费");
        infoByName.put("[被冲淡的悲伤]", "199****5588完成签到并领取了话费");
        infoByName.put("[醉酒鞭名马]", "137****5684完成签到并领取了话费");
        infoByName.put("[软妹贩卖机]", "138****3014完成签到并领取了话费");
        infoByName.put("[青丝茧]", "131****5647完成签到并领取了话费");
        infoByName.put("[勇敢的小萝卜]", "176****6669完成签到并领取了话费");
        infoByName.put("[潮起潮落]", "186****3247完成签到并领取了话费");
        infoByName.put("[深渊的那支花]", "155****6874完成签到并领取了话费");

        // The same 16 names are added in three passes, giving 48 rows, and every one of them is a
        // key in infoByName.
        names.add("[一夜奈良山]");
        names.add("[听梦的风尘女]");
        names.add("[指上菁芜]");
        names.add("[嘴角的樱桃汁]");
        names.add("[桃花下浅酌]");
        names.add("[孤帆去悠悠]");
        names.add("[逃避全世界]");
        names.add("[独留清风醉]");
        names.add("[南馆潇湘]");
        names.add("[被冲淡的悲伤]");
        names.add("[醉酒鞭名马]");
        names.add("[软妹贩卖机]");
        names.add("[青丝茧]");
        names.add("[勇敢的小萝卜]");
        names.add("[潮起潮落]");
        names.add("[深渊的那支花]");
        names.add("[一夜奈良山]");
        names.add("[听梦的风尘女]");
        names.add("[指上菁芜]");
        names.add("[嘴角的樱桃汁]");
        names.add("[桃花下浅酌]");
        names.add("[孤帆去悠悠]");
        names.add("[逃避全世界]");
        names.add("[独留清风醉]");
        names.add("[南馆潇湘]");
        names.add("[被冲淡的悲伤]");
        names.add("[醉酒鞭名马]");
        names.add("[软妹贩卖机]");
        names.add("[青丝茧]");
        names.add("[勇敢的小萝卜]");
        names.add("[潮起潮落]");
        names.add("[深渊的那支花]");
        names.add("[一夜奈良山]");
        names.add("[听梦的风尘女]");
        names.add("[指上菁芜]");
        names.add("[嘴角的樱桃汁]");
        names.add("[桃花下浅酌]");
        names.add("[孤帆去悠悠]");
        names.add("[逃避全世界]");
        names.add("[独留清风醉]");
        names.add("[南馆潇湘]");
        names.add("[被冲淡的悲伤]");
        names.add("[醉酒鞭名马]");
        names.add("[软妹贩卖机]");
        names.add("[青丝茧]");
        names.add("[勇敢的小萝卜]");
        names.add("[潮起潮落]");
        names.add("[深渊的那支花]");

    }

    private void populateList() {
        // Builds one entity per entry of names, so 48 with the data above; each takes its info
        // from the map, and a name the map lacked would get null info.
        for (int i = 0; i < names.size(); i++) {
            HandFeeEntity entity = new HandFeeEntity();
            entity.setInfo(infoByName.get(names.get(i)));
            entity.setName(names.get(i));
            entities.add(entity);
        }
        // 设置布局管理器
        freeRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(this));
        adapter = new HandleFeeAdapter(entities);
        freeRecycler.setAdapter(adapter);

    }

    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity.
     */
    final Handler handler = new Handler();
    Runnable runnable = new VipAutoScrollRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Read before the UI is set up; the back branch of onClick uses it later to decide whether
        // to set a result.
        fromVideo = getIntent().getBooleanExtra("isOnVideo", false);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        AppUtils.applyWindowFlags(this);

        // Must come after setContentView and before populateList, which needs freeRecycler bound.
        ButterKnife.bind(this);
        populateList();

        // Posted 100 ms after the list is populated and its adapter set.
        handler.postDelayed(runnable, 100);

    }
}
