/*
 * Shows the signed-in user's three login bindings (mobile, QQ, WeChat) and lets each one be bound
 * or unbound. reloadBindSetting builds the rows from UserInfoManager's cached user. Tapping a row
 * either starts a bind (RegistActivity for mobile, a ShareSDK authorization for QQ or WeChat) or
 * asks for confirmation and unbinds. Each successful bind, unbind or pull-to-refresh stores the
 * user the server returns in UserInfoManager and then rebuilds the rows. An EventBus subscription,
 * registered on create and removed on destroy, also rebuilds them when a mobile bind succeeds.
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.BindListAdapter;
import com.galdevex.shop.bean.BindItem;
import com.galdevex.shop.databinding.ActivityBindListBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.modelenum.SendSmsTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.TimeUtil;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindListActivity extends BaseActivity implements OnRefreshListener {

    ActivityBindListBinding mBinding;
    ShopInfoViewModel myViewModel;

    /**
     * reloadBindSetting and the item click listener both write to or read from it, so it has to be
     * created before any rows are loaded.
     */
    BindListAdapter bindListAdapter = null;

    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_list);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        bindListAdapter = new BindListAdapter();
        mBinding.rvContent.setAdapter(bindListAdapter);
        // The list is always exactly three rows, so only pull-to-refresh is enabled, and it calls
        // this activity's onRefresh.
        mBinding.rvContent.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvContent.setLayoutManager(layoutManager);
        bindListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is passed on as well because onBindItemClick switches on the
                // position, not on the item, to decide which account the row stands for.
                BindItem item = bindListAdapter.getItem(position);
                onBindItemClick(item, position);
            }
        });
        mBinding.rvContent.setOnRefreshListener(this);

        // Paired with the unregister in onDestroy; without it onEventBus would never receive the
        // mobile-bind event.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        reloadBindSetting();
    }

    /**
     * Rebuilds the rows from the cached user only and makes no request. The order mobile, QQ,
     * WeChat fixes positions 0, 1 and 2, which onBindItemClick relies on, so any reordering here
     * needs the same change there. Each row's third argument is Utils.valid of the matching user
     * field: mobile, qq_open_id or wx_union_id.
     */
    public void reloadBindSetting() {
        AppUser user = UserInfoManager.getUserInfo();
        BindItem mobileItem = new BindItem("手机登陆", R.mipmap.icon_mobile, Utils.valid(user.mobile));
        BindItem qqItem = new BindItem("QQ登陆", R.mipmap.login_qq, Utils.valid(user.qq_open_id));
        BindItem weixinItem = new BindItem("微信登陆", R.mipmap.login_weixin, Utils.valid(user.wx_union_id));
        List<BindItem> list = new ArrayList<BindItem>();
        list.add(mobileItem);
        list.add(qqItem);
        list.add(weixinItem);
        bindListAdapter.setNewData(list);
    }

    /**
     * Re-reads the cached user at tap time instead of trusting the row. For the tapped position it
     * binds when the field is not valid and unbinds when it is. Positions outside 0 to 2 match no
     * case and do nothing.
     */
    public void onBindItemClick(BindItem item, Integer position) {
        AppUser user = UserInfoManager.getUserInfo();
        switch (position){
            case 0:{
                if (!Utils.valid(user.mobile)) {
                    String className = BindListActivity.class.getName();
                    Intent intent = RegistActivity.createIntent(this, SendSmsTypeEnum.Bind, className);
                    startActivity(intent);
                } else {
                    // The key given here ("mobile", "qq" or "weixin") becomes the social type of
                    // the unbind request.
                    unBind("mobile");
                }
                break;
            }
            case 1:{
                if (!Utils.valid(user.qq_open_id)) {
                    bindQQ();
                } else {
                    unBind("qq");
                }
                break;
            }
            case 2:{
                if (!Utils.valid(user.wx_union_id)) {
                    bindWeixin();
                } else {
                    unBind("weixin");
                }
                break;
            }
        }
    }

    /**
     * Starts QQ authorization. The listener must be attached before showUser, because the result
     * reaches this screen only through platformlistener.onComplete, which then calls
     * requestBindSocial.
     */
    public void bindQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.SSOSetting(false);
        qq.setPlatformActionListener(platformlistener);
        ShareSDK.setActivity(this);
        qq.showUser(null);
    }

    /**
     * Same flow as bindQQ but for WeChat; onComplete tells the two apart by platform name.
     */
    public void bindWeixin() {
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        wx.SSOSetting(false);
        wx.setPlatformActionListener(platformlistener);
        ShareSDK.setActivity(this);
        wx.showUser(null);
    }

    void unBind(String platform) {
        // Copied into a final local so the anonymous callback can capture it. Nothing is sent
        // unless the user confirms the dialog.
        final String unBindPlatform = platform;
        CommonUtils.showQuery(this, "确定解绑吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean confirmed) {
                if (confirmed) {
                    requestUnBindSocial(unBindPlatform);
                }
            }
        });
    }

    /**
     * Shared by both bind flows. On completion it takes the user id and token from the platform's
     * PlatformDb, not from the returned map. It maps the platform name to "weixin" or "qq", and
     * any other name gives an empty type, then passes all three to requestBindSocial.
     */
    PlatformActionListener platformlistener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // A null info map counts as a failed login, and nothing is sent to the server.
            if ( hashMap == null ) {
                ToastUtils.showToast("登陆失败");
                return;
            }

            PlatformDb db = platform.getDb();
            String userId = db.getUserId();
            String token = db.getToken();
            String socialType = "";
            if (platform.getName().equalsIgnoreCase(Wechat.NAME)) {
                socialType = "weixin";
            } else if (platform.getName().equalsIgnoreCase((QQ.NAME))) {
                socialType = "qq";
            } else {
                socialType = "";
            }
            requestBindSocial(socialType, userId, token);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    /**
     * The timestamp is read once and the sign is made from that same value, so the two go out as a
     * matching pair. A response code of 0 replaces the cached user with the returned one and
     * rebuilds the rows. Any other code shows the server's message, and a transport failure shows
     * the shared network error text.
     */
    private void requestBindSocial(String socialType, String openId, String accessToken) {
        Integer timestamp = TimeUtil.getTimestamp();
        String sign = Utils.makeSignWithTicket(timestamp);

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestBindSocial(socialType, openId, accessToken, timestamp, sign, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object res) {
                ResponseAppUser response = (ResponseAppUser) res;
                if (response.code == 0) {
                    UserInfoManager.setUserInfo(response.data.user_info);
                    reloadBindSetting();
                    ToastUtils.showToast("操作成功");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * Asks the server to drop the binding for the given type; success and error handling match
     * requestBindSocial.
     */
    private void requestUnBindSocial(String socialType) {
        Integer timestamp = TimeUtil.getTimestamp();
        String sign = Utils.makeSignWithTicket(timestamp);

        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestUnBindSocial(socialType, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object res) {
                ResponseAppUser response = (ResponseAppUser) res;
                if (response.code == 0) {
                    UserInfoManager.setUserInfo(response.data.user_info);
                    reloadBindSetting();
                    ToastUtils.showToast("操作成功");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    /**
     * Backs pull-to-refresh. Every branch ends the refresh, as success or as failure, so the
     * spinner never stays open. On success the new user is cached and the rows rebuilt before the
     * refresh is marked done.
     */
    public void requestUserInfo() {
        JumperHttpEngine httpEngine = new JumperHttpEngine();
        httpEngine.requestUserInfo(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object res) {
                ResponseAppUser response = (ResponseAppUser) res;
                if (response.code == 0) {
                    UserInfoManager.setUserInfo(response.data.user_info);
                    reloadBindSetting();
                    mBinding.rvContent.finishRefreshSuccess(null);
                } else {
                    mBinding.rvContent.finishRefreshFailed();
                    ToastUtils.showToast(response.msg);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                mBinding.rvContent.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
        if (event.getEventType().equals(EventTypeEnum.BindSocialMobileSucceed)) {
            reloadBindSetting();
        }
    }

    /**
     * Carries no extras; everything the screen shows comes from UserInfoManager.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BindListActivity.class);
        return intent;
    }
}
