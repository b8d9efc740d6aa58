/*
 * Shows a list of videos in a RecyclerView with one shared VideoPlayView that moves between
 * containers: the playing row's video frame, the small floating layout, or a full-screen container
 * when the device is not in portrait. setupView inflates the layout and creates the player and
 * adapter, and it must run before bindListeners, which attaches listener objects to views that
 * setupView finds. Detaching from the window destroys the player, and attaching again rebuilds it.
 * playingIndex and selectedIndex hold adapter positions, with -1 meaning none.
 */
package com.rensavio.chat.ijkplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.VideoAdapter;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class VideoListLayout extends RelativeLayout {


    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private VideoAdapter adapter;
    private VideoListData listData;
    VideoPlayView playView;
    Context context;
    FrameLayout playContainer;
    RelativeLayout smallLayout;
    private RelativeLayout titleLayout;
    private ImageView closeButton;

    private FrameLayout fullScreenContainer;
    /**
     * Adapter position of the row whose video is playing, or -1 when there is none.
     */
    int playingIndex = -1;
    int selectedIndex = -1;
    private int lastPosition = 0;

    private ImageView backButton;

    private TextView titleView;

    /**
     * Receives onAction and onClose calls from the listener classes in this package; it stays null
     * until setOnActionListener runs.
     */
    OnActionListener actionListener;

    public VideoListLayout(Context context) {
        super(context);
    }

    public VideoListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public VideoListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public String readRawResource(Context ctx, int resId) {
        StringBuilder body = new StringBuilder();
        String line = null;
        // Each line gets a trailing '\n', so a resource whose last line lacks one still ends with
        // it, and '\r\n' endings become '\n'. Any read failure is rethrown unchecked, and
        // try-with-resources closes the stream.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                ctx.getResources().openRawResource(resId)))) {
            while ((line = br.readLine()) != null) {
                body.append(line);
                body.append('\n');
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return body.toString();
    }

    /**
     * Uses closeButton, smallLayout, adapter, recyclerView and playView, all assigned in
     * setupView, so it must be called after that method.
     */
    public void bindListeners() {//绑定各种事件处理
        closeButton.setOnClickListener(new CloseClickListener(
                this
        ));

        smallLayout.setOnClickListener(new SmallLayoutClickListener(this));

        playView.setCompletionListener(new CompletionListener(this));

        adapter.setItemListener(new AdapterItemListener(this));

        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    }

    public void setupView(Context context) {
        // With attachToRoot true the inflated views are added to this layout, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_video, this, true);
        this.context = context;

        layoutManager = new LinearLayoutManager(context);
        recyclerView = findViewById(R.id.video_list);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new VideoAdapter(context);
        recyclerView.setAdapter(adapter);

        fullScreenContainer = findViewById(R.id.full_screen);
        playContainer = findViewById(R.id.layout_video);

        titleView = findViewById(R.id.name);
        titleLayout = findViewById(R.id.rl_title);

        playView = new VideoPlayView(context, new PlayViewCallback(this));

        titleLayout.setBackgroundColor(Color.parseColor("#1B1E22"));
        titleView.setTextColor(Color.WHITE);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));

        // Parses the raw video_list JSON into listData; the adapter is filled from the single-item
        // list built next.
        String listString = readRawResource(context, R.raw.video_list);
        Gson gson = new Gson();
        listData = gson.fromJson(listString, VideoListData.class);


        List<VideoItemData> list = new ArrayList<>();

        VideoItemData data = new VideoItemData();
        data.setMp4_url("http://vfx.mtime.cn/Video/2019/03/21/mp4/190321153853126488.mp4");
        list.add(data);
        adapter.setData(list);

        // These two views are found last, after the player and adapter exist, and bindListeners
        // needs both.
        smallLayout = findViewById(R.id.small_layout);
        closeButton = findViewById(R.id.close);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching nulls playView, so reattaching creates a new player with the fallback callback
        // and its completion listener.
        if (playView == null) {
            playView = new VideoPlayView(context,
                    new PlayViewFallbackCallback(this));
            playView.setCompletionListener(new CompletionListener(this));
        }
    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (playView != null) {
            playView.onConfigChanged(newConfig);

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                fullScreenContainer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // Clearing the full-screen container detaches the player before it is placed
                // again; with playingIndex -1 it stays detached.
                fullScreenContainer.removeAllViews();
                // If the playing row is on screen, the player returns to that row with its
                // controller; otherwise a playing row's player docks in the small layout with the
                // controller hidden.
                if (playingIndex != -1 && playingIndex <= layoutManager.findLastVisibleItemPosition()
                        && playingIndex >= layoutManager.findFirstVisibleItemPosition()) {

                    // The row's holder is looked up by adapter position, and its video frame is
                    // emptied before the player goes in, since a view can have only one parent.
                    FrameLayout container = recyclerView.findViewHolderForAdapterPosition(playingIndex).itemView.findViewById(R.id.layout_video);
                    container.removeAllViews();
                    container.addView(playView);
                    playView.setShowContoller(true);
                } else if (playingIndex != -1) {
                    playContainer.removeAllViews();
                    playContainer.addView(playView);
                    playView.setShowContoller(false);

                    smallLayout.setVisibility(View.VISIBLE);
                }
                playView.setContorllerVisiable();

            } else {

                // Any non-portrait orientation lands here; a player with no parent leaves every
                // container unchanged.
                ViewGroup parent = (ViewGroup) playView.getParent();
                if (parent == null) {
                    return;
                }

                // removeAllViews empties the player's whole parent, not just the player, before
                // the player moves to the full-screen container.
                parent.removeAllViews();

                fullScreenContainer.addView(playView);

                smallLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                fullScreenContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a player, only the list is refreshed and shown.
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            fullScreenContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // A null playContainer means setupView never ran, and teardown is skipped.
        if (playContainer == null) {
            return;
        }

        if (smallLayout.getVisibility() == View.VISIBLE) {
            smallLayout.setVisibility(View.GONE);
            playContainer.removeAllViews();
        }

        if (playingIndex != -1) {
            ViewGroup parent = (ViewGroup) playView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

        // Stop, release and onDestroy run in this order, then the reference is cleared so
        // onAttachedToWindow rebuilds the player.
        playView.stop();
        playView.release();
        playView.onDestroy();

        playView = null;
    }

    public interface OnActionListener {
        void onAction(String event);

        void onClose();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

}
