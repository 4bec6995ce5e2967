/*
 * Lists the contact ids of the user's recent NIM chat sessions in a plain ArrayAdapter, with an
 * empty-state view while there are none. The list is refilled in onResume from a blocking
 * MsgService query. A tapped row's id is passed to SessionHelper to open a one-to-one session.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityImSessionBinding;
import com.galdevex.shop.nim.session.SessionHelper;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 消息: the signed-in user's recent chat sessions, newest first; a tap reopens the chat.
 */
public class ImSessionActivity extends BaseActivity {
    ActivityImSessionBinding mBinding;
    /**
     * Holds contact ids only, as strings; the item click passes the row's string straight to
     * startP2PSession, so rows must stay ids rather than display names.
     */
    ArrayAdapter<String> dataAdapter;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_im_session);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mBinding.lvSession.setAdapter(dataAdapter);
        // tvEmpty is shown while the adapter has no rows, for example when the query returns an
        // empty list.
        mBinding.lvSession.setEmptyView(mBinding.tvEmpty);
        mBinding.lvSession.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SessionHelper.startP2PSession(ImSessionActivity.this, dataAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloaded on every return, since a chat opened from here changes the order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // queryRecentContactsBlock returns its result on the calling thread, here the main thread,
        // before the list is rebuilt.
        reloadSessionList(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
    }

    public void reloadSessionList(List<RecentContact> recentContacts) {
        // Clearing first stops ids from piling up across resumes; rows are then added in the order
        // the query returns them.
        dataAdapter.clear();
        for (RecentContact contact : recentContacts) {
            dataAdapter.add(contact.getContactId());
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ImSessionActivity.class);
        return intent;
    }
}
