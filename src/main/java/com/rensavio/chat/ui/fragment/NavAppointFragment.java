/*
 * Hosts a two-page ViewPager under a custom tab bar, with the people list at index 0 and the place
 * list at index 1, and keeps the tabs and pages in step in both directions. A tab tap moves the
 * pager, and a swipe reselects the tab. onCreateView binds the views and wires the listeners, then
 * builds the page list, points selectListener at the people page, builds the dropdown popup and
 * finally the adapter. initPager needs the page list to exist first. onChatPeopleClick needs the
 * popup built by initPopup. Picks made in the bottom dialog, and taps on the popup's type row,
 * reach this fragment through helper listener objects that each hold a reference to it.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.MyWantActivity;
import com.rensavio.chat.ui.adapter.FragmentListPagerAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.ListDialog;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.widget.TabLayoutView;

import java.util.ArrayList;
import java.util.List;

public class NavAppointFragment extends Fragment implements ViewPager.OnPageChangeListener, TabLayoutView.OnItemClickListener, TabLayoutView.OnChatPlaceClickListener, TabLayoutView.OnChatPeopleClickListener {
    @BindView(R.id.ivEditMarry)
    ImageView ivEditMarry;
    @BindView(R.id.tablayout)
    TabLayoutView tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.lltabar)
    LinearLayout lltabar;
    /**
     * Created when the fragment is constructed, so the same instance is both pager page 0 and the
     * default selectListener.
     */
    private ChatPeopleFragment peopleFragment = new ChatPeopleFragment();
    private List<Fragment> fragments;
    /**
     * Receives the position picked in the type filter; initDefaultListener points it at the people
     * page.
     */
    NavAppointFragment.ItemSelectListener selectListener;
    PopupWindow popupWindow;
    TextView typeNameView;

    private void initDefaultListener() {
        selectListener = peopleFragment;
    }

    /**
     * Implemented by a page that reacts to a type picked in the filter, by its index in the list
     * shown.
     */
    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * An empty Bundle is attached so that getArguments() returns a non-null value for this
     * fragment.
     */
    public static NavAppointFragment newInstance() {
        NavAppointFragment fragment = new NavAppointFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onTabSelected(int position) {
        // The tab position is used as the page index unchanged, so the tab order must match the
        // order of pages in initFragments.
        viewPager.setCurrentItem(position);
    }

    /**
     * Shows a bottom picker filled with the given labels; the chosen value is handled by
     * NavAppointPickListener, which holds this fragment.
     */
    public void showTypeDialog(List<String> typeList) {
        ListDialog.BottomPickerDialog listDialog = new ListDialog.BottomPickerDialog(getActivity());
        listDialog.setData(typeList, 800);
        listDialog.setOnValueSelectedListener(new NavAppointPickListener(this));
        listDialog.build().show();
    }

    @Override
    public void onChatPlaceClick() {
        startActivity(new Intent(getContext(), MyWantActivity.class));
    }

    /**
     * Tapping the dates tab while it is selected opens (or closes) the type filter under the tab
     * bar.
     */
    @Override
    public void onChatPeopleClick() {
        // popupWindow is null until initPopup has run, so this relies on onCreateView having
        // finished.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(lltabar);
        }
    }

    /**
     * The order of adds fixes the page indices: people is 0, place is 1.
     */
    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(peopleFragment);

        fragments.add(new ChatPlaceFragment());
    }

    public void initPopup() {
        // Inflated with a null parent, so the size comes from the PopupWindow (full width, wrap
        // height) rather than from layout params.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_appoint_layout, null);
        popupWindow = new PopupWindow(headView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A translucent black background; the popup needs a background so that outside touches can
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xcc000000));//设置背景
        popupWindow.setOutsideTouchable(true);
        // Not focusable, so the window underneath keeps input focus; outside touches still close
        // the popup because outside touch is enabled above.
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);  //设置popupwindow可点击
        popupWindow.setAnimationStyle(R.style.Animation_Popwindow);
        popupWindow.update();
        LinearLayout llType = (LinearLayout) headView.findViewById(R.id.llType);
        typeNameView = (TextView) headView.findViewById(R.id.tvTypeName);
        llType.setOnClickListener(new AppointTypeClickListener(this));
        // Closing the popup, whether by a tab tap or by an outside touch, is reported to
        // NavAppointDismissListener.
        popupWindow.setOnDismissListener(new NavAppointDismissListener(this));
    }

    public void initPager() {
        // The child fragment manager is used because the pages are nested inside this fragment,
        // not inside the activity.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_appoint, container, false);
        // Binding must come before any use of the fields annotated with @BindView below, or they
        // are still null.
        ButterKnife.bind(this, view);
        viewPager.addOnPageChangeListener(this);
        tablayout.setOnItemClickListener(this);
        tablayout.setOnChatPalceClickListener(this);
        tablayout.setOnChatPeopleClickListener(this);
        initFragments();
        initDefaultListener();
        initPopup();
        initPager();
        ivEditMarry.setOnClickListener(new NavAppointClickListener(this));

        // When the stored "isvipsuccess" flag is true (UserInfoUpdater sets it when the VIP level
        // changes), the pager gets a second, fresh adapter over the same pages.
        if (SpUtils.getBoolean(ChatApplication.getAppContext(), "isvipsuccess", false)) {
            initPager();
        }
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Swiping pages moves the tab highlight, mirroring onTabSelected.
        tablayout.setSelectItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
