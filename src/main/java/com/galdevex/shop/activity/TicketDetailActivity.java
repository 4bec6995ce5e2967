/*
 * Shows one support ticket and its replies, and lets the user post a reply. The ticket id comes
 * from the launching Intent (see createIntent). initData shows the cover and starts the refresh
 * layout, whose onRefresh calls requestReplyList. A successful response fills the reply adapter
 * and, through reloadDetail, the header fields and the state of the reply box. The loaded ticket
 * is kept in the ticket field, which onReplySubmitClick checks before sending; a successful reply
 * clears the box and starts another refresh so the new reply shows.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.TicketReplyListAdapter;
import com.galdevex.shop.databinding.ActivityTicketDetailBinding;
import com.galdevex.shop.model.AppTicket;
import com.galdevex.shop.model.AppTicketReply;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseBase;
import com.galdevex.shop.response.ResponseTicketReplyList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

public class TicketDetailActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Intent extra key, written by createIntent and read back in onNewCreate.
     */
    public static String EXTRA_PARAM_TICKET_ID = "extra_param_ticket_id";
    ActivityTicketDetailBinding mBinding;
    ShopInfoViewModel myViewModel;

    /**
     * Read once in onNewCreate. It is 0 when the extra is absent, and it is sent unchanged in both
     * the list request and the reply request.
     */
    Long ticket_id;
    TicketReplyListAdapter replyListAdapter = null;
    /**
     * Null until the first successful list response, and onReplySubmitClick refuses to submit
     * while it is null.
     */
    AppTicket ticket = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);
        // The window pans instead of resizing when the keyboard opens, so the layout keeps its
        // size while the reply box has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ticket_id = getIntent().getLongExtra(EXTRA_PARAM_TICKET_ID, 0L);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_detail);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        replyListAdapter = new TicketReplyListAdapter();
        replyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppTicketReply reply = replyListAdapter.getItem(position);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setAdapter(replyListAdapter);
        mBinding.rvContent.setLayoutManager(layoutManager);
        // Only refresh is wired here, because the whole reply list arrives in one request.
        mBinding.refreshLayout.setOnRefreshListener(this);

        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard is hidden as soon as
                // the user starts dragging the list, and not on settling or programmatic scrolls.
                if (newState == 1) {
                    Utils.hideInput(TicketDetailActivity.this);
                }
            }
        });


    }

    @Override
    protected void initData() {
        // The cover stays up until the first successful response calls hideCover, or until
        // showCoverFail switches it to its failure state.
        showCover();
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onCoverClick() {
        // Retrying from the cover reuses the same pull-to-refresh path that leads to
        // requestReplyList.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * Fills the header from the ticket returned with the reply list and stores that ticket for
     * onReplySubmitClick. data.id must be non-null because toString is called on it. A null mobile
     * or email is shown as empty text. When the ticket cannot take replies, the input is disabled
     * and any draft in it is cleared.
     */
    public void reloadDetail(AppTicket data) {
        ticket = data;
        mBinding.tvTicketId.setText(data.id.toString());
        mBinding.tvTicketContent.setText(data.content);
        mBinding.tvMobile.setText(data.mobile != null ? data.mobile : "");
        mBinding.tvEmail.setText(data.email != null ? data.email : "");
        mBinding.tvCreatedAt.setText(Utils.dateTimeToString(data.created_at));
        mBinding.tvTicketStatus.setText(data.getStatusDescription());
        if (data.canReply()) {
            mBinding.etReply.setEnabled(true);
            mBinding.etReply.setHint("回复内容");
        } else {
            mBinding.etReply.setEnabled(false);
            mBinding.etReply.setText("");
            mBinding.etReply.setHint("暂不可回复");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestReplyList();
    }

    /**
     * The checks run in order: ticket loaded, ticket accepts replies, content valid per
     * Utils.valid. Each failure shows a toast and returns before any request is made.
     */
    public void onReplySubmitClick(View v) {
        Utils.hideInput(this);
        if (ticket == null) {
            ToastUtils.showToast("加载中...");
            return;
        }
        if (!ticket.canReply()) {
            ToastUtils.showToast("暂不可回复");
            return;
        }
        String content = mBinding.etReply.getText().toString();
        if (!Utils.valid(content)) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        // The reply is sent with ticket_id from the Intent, not with ticket.id from the response.
        JumperHttpEngine.getInstance().requestTicketReply(ticket_id, content, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseBase res = (ResponseBase) response;
                if (res.code == 0) {
                    ToastUtils.showToast("回复成功");
                    mBinding.etReply.setText("");
                    // Reloads through onRefresh, so the posted reply appears and the ticket status
                    // and reply box are read again.
                    mBinding.refreshLayout.autoRefresh();
                } else {
                    finishRefreshFailed();
                    ToastUtils.showToast(res.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    public void requestReplyList() {
        JumperHttpEngine.getInstance().requestTicketReplyList(ticket_id, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                ResponseTicketReplyList res = (ResponseTicketReplyList) response;
                if (res.code == 0) {
                    hideCover();
                    // setNewData replaces the whole list on every refresh instead of appending.
                    replyListAdapter.setNewData(res.data.reply_list);
                    reloadDetail(res.data.support_ticket);
                    // Passing null ends only the refresh indicator and leaves the load-more state
                    // alone.
                    finishRefreshSuccess(null);
                } else if (res.code == 303) {
                    finishRefreshFailed();
                    ToastUtils.showToast(res.msg);
                    finish();
                } else {
                    showCoverFail();
                    finishRefreshFailed();
                    ToastUtils.showToast(res.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showCoverFail();
                finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * is_last_page has three states. null ends only the refresh, true also marks that there is no
     * more data, and false ends load-more normally.
     */
    public void finishRefreshSuccess(Boolean is_last_page) {
        mBinding.refreshLayout.finishRefresh(true);
        if (is_last_page != null) {
            if (is_last_page) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    public void finishRefreshFailed() {
        // Ends both indicators as failed, whichever one started the request.
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    /**
     * 创建跳转对象
     */
    public static Intent createIntent(Context context, Long ticket_id) {
        Intent i = new Intent(context, TicketDetailActivity.class);
        // Stored under EXTRA_PARAM_TICKET_ID, which onNewCreate reads back with getLongExtra.
        i.putExtra(EXTRA_PARAM_TICKET_ID, ticket_id);
        return i;
    }
}
