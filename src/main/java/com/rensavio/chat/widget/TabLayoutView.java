package com.rensavio.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.chat.R;

/**
 * Two-tab bar of the dates page: tab 0 is the dates list ("people"), tab 1 the date places.
 * Tapping an unselected tab reports it through OnItemClickListener; tapping the tab that is
 * already selected calls that tab's own listener instead.
 */
public class TabLayoutView extends LinearLayout {

    public interface OnItemClickListener {
        void onTabSelected(int position);
    }

    public interface OnChatPlaceClickListener {
        void onChatPlaceClick();
    }

    public interface OnChatPeopleClickListener {
        void onChatPeopleClick();
    }

    private TextView[] tabs;
    private View[] indicators;
    int selectedPosition = 0;
    OnItemClickListener itemClickListener;
    OnChatPlaceClickListener placeClickListener;
    OnChatPeopleClickListener peopleClickListener;

    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tab_layout, this, true);
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_people), (TextView) findViewById(R.id.tab_place)};
        indicators = new View[]{findViewById(R.id.tab_people_line), findViewById(R.id.tab_place_line)};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(new TabClickListener(this, i));
        }
        setSelectItem(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnChatPalceClickListener(OnChatPlaceClickListener listener) {
        this.placeClickListener = listener;
    }

    public void setOnChatPeopleClickListener(OnChatPeopleClickListener listener) {
        this.peopleClickListener = listener;
    }

    public void setSelectItem(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = i == position;
            tabs[i].setSelected(selected);
            tabs[i].setTextColor(getResources().getColor(selected ? R.color.tab_text_selected : R.color.tab_text_normal));
            indicators[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
