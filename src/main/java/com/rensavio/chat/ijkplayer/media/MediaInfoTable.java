/*
 * Builds and updates name/value rows in a TableLayout. Rows are inflated from a layout and filled
 * through a RowViewHolder that is cached in the row's tag, so later updates find the TextViews
 * without searching again. Each row is then appended to the table, and the returned row view is
 * what setRowValue takes to change its value.
 */
package com.rensavio.chat.ijkplayer.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.rensavio.chat.R;

public class MediaInfoTable {

    private Context context;

    public ViewGroup container;
    public TableLayout table;


    public MediaInfoTable(Context context, TableLayout table) {
        this.context = context;
        this.container = table;
        this.table = table;
    }

    public View addRowFromResource(int nameResourceId, String value) {
        return addRow(context.getString(nameResourceId), value);
    }

    public View addRowWithLayout(int layoutId, String name, String value) {
        // Inflating against the table without attaching gives the row table layout params, and
        // addView below attaches it once.
        ViewGroup rowView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, table, false);
        setRowNameAndValue(rowView, name, value);

        table.addView(rowView);

        return rowView;
    }

    public View addRow(String name, String value) {
        return addRowWithLayout(R.layout.table_media_info_row2, name, value);
    }

    /**
     * 获取行信息的ViewHolder
     */
    public RowViewHolder getRowHolder(View rowView) {
        // The row's tag must be empty or hold a RowViewHolder, since any other object fails the
        // cast; the holder is created on first access.
        RowViewHolder viewHolder = (RowViewHolder) rowView.getTag();
        if (viewHolder == null) {
            viewHolder = new RowViewHolder();
            viewHolder.nameView = rowView.findViewById(R.id.name);
            viewHolder.valueView = rowView.findViewById(R.id.value);
            rowView.setTag(viewHolder);
        }
        return viewHolder;
    }

    public void setRowValue(View rowView, String value) {
        getRowHolder(rowView).setValue(value);
    }

    public void setRowNameAndValue(View rowView, String name, String value) {
        RowViewHolder viewHolder = getRowHolder(rowView);
        viewHolder.setName(name);
        viewHolder.setValue(value);
    }


    /**
     * Either TextView is null when the row layout lacks that id, and the matching setter then does
     * nothing.
     */
    private static class RowViewHolder {
        public TextView valueView;
        public TextView nameView;

        public void setName(String name) {
            if (nameView != null) {
                nameView.setText(name);
            }
        }

        public void setValue(String value) {
            if (valueView != null) {
                valueView.setText(value);
            }
        }
    }
}
