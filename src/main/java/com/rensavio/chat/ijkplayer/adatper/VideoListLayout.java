/*
 * Hosts a video list in which one shared player view moves between three places: the playing row's
 * video frame, a small bar at the bottom (videoContainer inside smallLayout), and a full-screen
 * frame. The listener classes beside it read and change its package-private fields. The main ones
 * are playingPosition, the row picked for playback, and loadedPosition, the row whose URL was last
 * played; -1 means none. init must run before initListeners, because initListeners uses the close
 * button and small bar that init looks up last. Detaching from the window releases the player and
 * sets it to null, and reattaching creates a new one.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.VideoItemData;
import com.rensavio.chat.ijkplayer.VideoListData;
import com.rensavio.chat.ijkplayer.VideoPlayView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class VideoListLayout extends RelativeLayout {

    RecyclerView recyclerView;
    VideoPlayView player;
    RelativeLayout smallLayout;
    FrameLayout videoContainer;
    Context context;
    /**
     * -1 means no row is selected; set by ItemSelectHandler and reset by the close button.
     */
    int playingPosition = -1;
    /**
     * -1 means no URL is loaded; compared with the tapped row to decide whether a player in play
     * state 4 must be stopped first.
     */
    int loadedPosition = -1;
    private LinearLayoutManager layoutManager;
    private ImageView closeButton;
    private FrameLayout fullScreenLayout;
    private VideoListAdapter2 adapter;
    VideoListData videoListData;
    private ImageView backButton;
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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VideoListLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the whole raw resource as text, appending a newline after every line, the last one
     * included. Read errors are rethrown as RuntimeException, and the reader is closed in every
     * case, with close failures ignored.
     */
    public String readRawResource(Context context, int rawResId) {
        StringBuilder
                sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(rawResId)));
        String line;
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                br.close();
            } catch (IOException ignored) {
            }
        }
        return sb.toString();
    }

    /**
     * Wires the close button, the small bar, player completion, row selection and scroll handling
     * to their listener classes; each field it uses is set in init.
     */
    public void initListeners() {
        //------------- 关闭事件---------------
        closeButton.setOnClickListener(new CloseClickListener(this));


        //------------打开全屏------------
        smallLayout.setOnClickListener(new FullScreenClickListener(this));


        //------------播放结束
        player.setCompletionListener(new PlayerCompletionListener(this));


        //--------------------列表点击事件处理----------
        adapter.setOnItemSelectListener(new ItemSelectHandler(this));


        //-----------------滚动事件处理----------------
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachStateListener(this));
    }

    /**
     * Inflates the layout, sets up the list and adapter, creates the player, and parses the
     * video_list raw resource with Gson. The adapter gets videoListData's list, the same list
     * ItemSelectHandler later reads URLs from.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_video_list, this, true);
        this.context = context;

        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.video_list);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new VideoListAdapter2(context);
        recyclerView.setAdapter(adapter);

        fullScreenLayout = (FrameLayout) findViewById(R.id.full_screen);

        videoContainer = (FrameLayout) findViewById(R.id.layout_video);
        player = new VideoPlayView(VideoListLayout.this.context, new VideoPlayerCloseListener(this));

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));

        String json = readRawResource(context, R.raw.video_list);
        videoListData = new Gson().fromJson(json, VideoListData.class);
        List<VideoItemData> videoItems = new ArrayList<>();
        VideoItemData videoItemData = new VideoItemData();
        videoItemData.setMp4_url("http://vfx.mtime.cn/Video/2019/03/21/mp4/190321153853126488.mp4");
        videoItems.add(videoItemData);
        adapter.setVideoItems(videoListData.getList());


        smallLayout = (RelativeLayout) findViewById(R.id.small_layout);
        closeButton = (ImageView) findViewById(R.id.close);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After onDetachedFromWindow nulls the player, a new one is built here with close and
        // completion listeners; the other listeners read listLayout.player at call time, so they
        // use the new player.
        if (player == null) {
            player = new VideoPlayView(VideoListLayout.this.context, new PlayerCloseListener(this));
            player.setCompletionListener(new PlayerCompletionListener(this));
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {

            player.onConfigChanged(newConfig);
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//切换到竖屏
                //当前方向是竖屏
                fullScreenLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                fullScreenLayout.removeAllViews();

                //播放项是否在可见范围内
                if (playingPosition != -1 && playingPosition <= layoutManager.findLastVisibleItemPosition() && playingPosition >= layoutManager.findFirstVisibleItemPosition()) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(playingPosition);
                    FrameLayout frameLayout = (FrameLayout) viewHolder.itemView.findViewById(R.id.layout_video);
                    frameLayout.removeAllViews();
                    frameLayout.addView(player);
                    player.setShowContoller(true);
                } else if (playingPosition != -1) {
                    //需要添加到底部播放条
                    videoContainer.removeAllViews();
                    videoContainer.addView(player);
                    player.setShowContoller(false);
                    smallLayout.setVisibility(View.VISIBLE);
                }
                player.setContorllerVisiable();

            } else {//切换到横屏
                ViewGroup parent = (ViewGroup) player.getParent();
                // A player with no parent, for example one removed at playback end, is not moved
                // to full screen.
                if (parent == null) {
                    return;
                }
                // removeAllViews empties the whole former container, whether a row frame or the
                // bar's container, before the player moves into the full-screen frame.
                parent.removeAllViews();
                fullScreenLayout.addView(player);
                smallLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                fullScreenLayout.setVisibility(View.VISIBLE);

            }
        } else {
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            fullScreenLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // videoContainer is set only by init, so a layout that was never initialised skips the
        // teardown.
        if (videoContainer == null) {
            return;
        }
        if (smallLayout.getVisibility() == View.VISIBLE) {
            smallLayout.setVisibility(View.GONE);
            videoContainer.removeAllViews();
        }

        // The player is taken out of its row frame before it is stopped, released and dropped;
        // onAttachedToWindow creates the next one.
        if (playingPosition != -1) {
            ViewGroup parent = (ViewGroup) player.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        player.pause();
        player.stop();
        player.release();
        player = null;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    public interface OnActionListener {
        void onBack();

        void onClose();
    }
}
