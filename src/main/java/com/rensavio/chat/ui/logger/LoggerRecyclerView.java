/*
 * RecyclerView that shows log entries as vertically stacked rows with a background chosen by
 * severity. Each constructor runs init, which sets up the inflater, the adapter and a vertical
 * layout manager with an item decoration. The adapter reads the shared logs list directly, so the
 * row count and contents always reflect that list.
 */
package com.rensavio.chat.ui.logger;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LoggerRecyclerView extends RecyclerView {

    /**
     * A single adapter instance is created with the view and returned by getAdapter. Callers must
     * notify this adapter after changing logs.
     */
    private LoggerRecyclerView.LogAdapter adapter = new LoggerRecyclerView.LogAdapter();
    private LoggerRecyclerView.LogItemDecoration itemDecoration = new LoggerRecyclerView.LogItemDecoration();
    private LayoutInflater inflater;

    private List<LoggerRecyclerView.LogEntry> logs = new ArrayList<>();

    /**
     * Vertical padding in pixels applied above and below each row. It stays 0 until setLayout
     * reads the dimension resource.
     */
    private int itemOffset = 0;

    public LoggerRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public LoggerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoggerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private int readItemOffset(Context context) {
        return (int) context.getResources().getDimension(R.dimen.log_item_offset);
    }

    /**
     * The inflater must be set before the adapter creates any holders, because onCreateViewHolder
     * uses it.
     */
    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        setAdapter(adapter);
        setLayout(context);
    }

    private void setLayout(Context context) {
        LinearLayoutManager layoutManager = new RecyclerViewBugLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);

        // The decoration reads itemOffset when rows are laid out rather than when it is added, so
        // assigning the offset afterwards still takes effect.
        addItemDecoration(itemDecoration);

        itemOffset = readItemOffset(context);
    }

    // ------------------------------------------------------------------------
    // 重写Adapter
    // ------------------------------------------------------------------------

    @Override
    public LoggerRecyclerView.LogAdapter getAdapter() {
        return adapter;
    }

    private class LogViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView textView;

        LogViewHolder(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.log_back);
            textView = (TextView) view.findViewById(R.id.log_text);
        }

        /**
         * The three cases cover every LogLevel, so a non-null level always picks a background. A
         * null level makes the switch throw NullPointerException.
         */
        void bind(LoggerRecyclerView.LogEntry entry) {
            int logBackground = -1;

            switch (entry.level) {
                case INFO:
                    logBackground = R.drawable.log_back_info;
                    break;
                case WARN:
                    logBackground = R.drawable.log_back_warn;
                    break;
                case ERROR:
                    logBackground = R.drawable.log_back_error;
                    break;
            }

            container.setBackgroundResource(logBackground);
            textView.setText(entry.message);
        }
    }

    public class LogAdapter extends RecyclerView.Adapter<LoggerRecyclerView.LogViewHolder> {
        @Override
        public void onBindViewHolder(LoggerRecyclerView.LogViewHolder holder, int position) {
            holder.bind(logs.get(position));
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }

        @Override
        public LoggerRecyclerView.LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.log_item_layout, parent, false);
            return new LoggerRecyclerView.LogViewHolder(view);
        }
    }

    public static class LogEntry {
        String message;
        LoggerRecyclerView.LogLevel level;
    }

    /**
     * The offset is applied as both top and bottom padding, so adjacent rows are separated by
     * twice the offset. For example, a 4px offset gives an 8px gap.
     */
    private class LogItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = itemOffset;
            outRect.bottom = itemOffset;
        }

    }

    enum LogLevel {
        ERROR, WARN, INFO
    }

}
