/*
 * Lists the user's conversation records fetched from the server, lets a long-press delete one, and
 * reports the total unread count to an UnreadCountListener. Records are requested when the view is
 * created, on every resume, and when an EventBus GirlPagerRefreshEntity with its refresh flag set
 * arrives on the main thread. Each reply goes to NavMessageCallback together with a cache flag.
 * Coming back from another screen with result 66 for request 55 marks that friend's record read on
 * the server. The contact button opens one of two service screens, depending on the stored VIP
 * level.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.model.entity.MessageRecord;
import com.rensavio.chat.ui.activity.KefuActivity;
import com.rensavio.chat.ui.activity.ServiceActivity;
import com.rensavio.chat.ui.adapter.ChatAdapter;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.DeleteMsgDialog;
import com.rensavio.chat.ui.entity.GirlPagerRefreshEntity;
import com.rensavio.chat.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavMessageFragment extends Fragment {
    @BindView(R.id.rv_msg)
    protected RecyclerView mRecyclerView;
    ChatAdapter adapter;
    Activity activity;
    List<MessageRecord> cachedRecords = new ArrayList<>();
    List<MessageRecord> records = new ArrayList<>();
    UnreadCountListener listener;
    /**
     * onActivityResult acts only on results carrying this request code.
     */
    int requestCode = 55;

    /**
     * Removes the record locally first, reading its id before removal shifts the indices. It then
     * recomputes the unread total over the remaining records and asks the server to delete the
     * record. Example: unread counts 2, 0 and 5 with index 0 removed report 5.
     */
    final void removeRecord(int position, DeleteMsgDialog dialog) {
        long record_id = records.get(position).getMessageRecordId();
        dialog.dismiss();
        records.remove(position);
        adapter.notifyDataSetChanged();
        int unread = 0;
        for (MessageRecord r : records) {
            unread += r.getUnReadNum();
        }
        if (listener != null) {
            listener.onUnreadCountChanged(unread);
        }
        deleteRecordRemote(record_id);
    }

    /**
     * Posts the record id as text; the reply is handled by DeleteRecordCallback.
     */
    private void deleteRecordRemote(long id) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("messageRecordId", "" + id);
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/message/record/delete")
                .post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new DeleteRecordCallback(this));
    }

    /**
     * Tells the server that the conversation between the stored user and this friend has been
     * read; the reply goes to UpdateRecordCallback.
     */
    private void markRecordRead(String friendid) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", SpUtils.getString(ChatApplication.getAppContext(), "userid", ""));
        builder.add("friendid", friendid);
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/message/record/update")
                .post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new UpdateRecordCallback(this));
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new RecyclerViewBugLayoutManager(getContext()));
        // The adapter shares the records list, so removeRecord's change shows up after
        // notifyDataSetChanged.
        adapter = new ChatAdapter(records);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
        loadRecords(false);
        adapter.setOnItemLongClickListener(new NavMessageLongClickListener(this));
    }

    public static NavMessageFragment newInstance() {
        NavMessageFragment fragment = new NavMessageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setUnreadCountListener(UnreadCountListener listener) {
        this.listener = listener;
    }

    /**
     * The cache flag is only passed on to NavMessageCallback, which handles the reply.
     */
    public void loadRecords(boolean cache) {
        String userid = SpUtils.getString(ChatApplication.getAppContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", userid);
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("http://chat.example/chatserver//api/message/record/list")
                .post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new NavMessageCallback(this, cache));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleData(GirlPagerRefreshEntity entity) {
        if (entity.isRefresh()) {
            loadRecords(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 66 is expected to carry the friend's id under "userid" in its extras.
        if (requestCode == this.requestCode && resultCode == 66) {
            Bundle bundle = data.getExtras();
            String friendid = bundle.getString("userid");
            markRecordRead(friendid);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @OnClick(R.id.msg_contact)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.msg_contact:
                // A stored "vip" value above 0 opens the KefuActivity screen; 0 or no stored value
                // opens ServiceActivity.
                if (SpUtils.getInt(activity.getApplicationContext(), "vip", 0) > 0) {
                    startActivity(new Intent(getActivity(), KefuActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ServiceActivity.class));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_msg, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again while the fragment is alive, but unregistering happens only
        // in onDestroy, so the check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecycler();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecords(false);
        // Runs only when cachedRecords has entries. It first reports 0 unread, then removes every
        // record whose friend has a "block_" flag. It walks backwards so a removal does not shift
        // records that are still to be checked. Each removal builds a new dialog only so that
        // removeRecord has one to dismiss.
        if (cachedRecords.size() > 0 && adapter != null) {
            listener.onUnreadCountChanged(0);
            for (int i = records.size() - 1; i >= 0; i--) {
                if(SpUtils.getBoolean(getContext(),"block_"+records.get(i).getFriendid(),false)){
                    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_delete_msg, null);
                    removeRecord(i, new DeleteMsgDialog(getActivity(), view, R.style.DialogTheme));
                }
            }
        }
    }


    /**
     * Called with the sum of getUnReadNum() over the remaining records after a removal, and with 0
     * on resume.
     */
    public interface UnreadCountListener {
        void onUnreadCountChanged(int unread);
    }
}
