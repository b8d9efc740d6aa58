/*
 * Supplies the main screen's bottom-tab fragments to a ViewPager. All eight fragment instances are
 * created once when the adapter is built and reused. initFragments or showChatTabs then fills the
 * fragments list with five of them. getItem and getCount read that list, and POSITION_NONE makes
 * the pager rebuild its pages after notifyDataSetChanged, so a swapped list only appears once that
 * call follows. The remaining public methods forward unread counts, unread loading and refreshes
 * to the held message, same-city and "my" fragments.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rensavio.chat.ui.fragment.ChatPeopleFragment;
import com.rensavio.chat.ui.fragment.NavAppointFragment;
import com.rensavio.chat.ui.fragment.NavDynamicFragment;
import com.rensavio.chat.ui.fragment.NavMessageFragment;
import com.rensavio.chat.ui.fragment.NavMyFragment;
import com.rensavio.chat.ui.fragment.NavSelectChatFragment;
import com.rensavio.chat.ui.fragment.NavVideoFragment;
import com.rensavio.chat.ui.fragment.SameCityFragment;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * The active tab order. Its index is the pager position, and it always holds five entries
     * after either fill method.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private SameCityFragment sameCityFragment = SameCityFragment.getInstance();
    private NavMessageFragment messageFragment = NavMessageFragment.newInstance();
    private NavMyFragment myFragment = NavMyFragment.newInstance();
    private NavSelectChatFragment selectChatFragment = NavSelectChatFragment.newInstance();
    private NavAppointFragment appointFragment = NavAppointFragment.newInstance();
    private NavVideoFragment videoFragment = NavVideoFragment.newInstance();
    private NavDynamicFragment dynamicFragment = NavDynamicFragment.newInstance();
    private ChatPeopleFragment peopleFragment = ChatPeopleFragment.newInstance();


    /**
     * Kept from construction; initFragments uses its application context to read the stored "vip"
     * value.
     */
    private Context context;

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        initFragments(context);
    }

    /**
     * Clearing first means a repeated call rebuilds the same five tabs instead of appending more.
     * For example, vip 0 gives [sameCity, appoint, dynamic, message, my], while vip 2 puts video
     * at index 2 instead of dynamic.
     */
    private void initFragments(Context context){
        fragments.clear();
        fragments.add(sameCityFragment);
        fragments.add(appointFragment);
        //视频
        if(SpUtils.getInt(context.getApplicationContext(),"vip",0)>0){
            fragments.add(videoFragment);
        }else{
            fragments.add(dynamicFragment);
        }
        fragments.add(messageFragment);
        fragments.add(myFragment);
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Swaps in the alternative tab set, with peopleFragment at index 1 and videoFragment at index
     * 2 whatever the vip value is. The caller must call notifyDataSetChanged afterwards for the
     * pager to show it.
     */
    public void showChatTabs() {
        fragments.clear();
        fragments.add(sameCityFragment);
        fragments.add(peopleFragment);
        fragments.add(videoFragment);
        fragments.add(messageFragment);
        fragments.add(myFragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Goes straight to the single messageFragment instance, so it still applies after the tab list
     * is rebuilt.
     */
    public void setMessageListener(NavMessageFragment.UnreadCountListener listener){
        messageFragment.setUnreadCountListener(listener);
    }

    /**
     * Passes the flag to the message fragment, which reloads its records.
     */
    public void setMessageUnread(boolean isUnread) {
        messageFragment.loadRecords(isUnread);
    }

    public void reset(){

    }

    public void refreshSameCity(){
        sameCityFragment.notifyAdapter();
    }

    public void refreshMy(){
        myFragment.refreshUserInfo();
    }

    /**
     * Every page reports POSITION_NONE, so notifyDataSetChanged recreates all pages and a changed
     * list order takes effect.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
