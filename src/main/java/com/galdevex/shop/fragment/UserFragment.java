/*
 * Drives the account page: a header with avatar, nickname, order-status badges and tool entries
 * sits above a two-column grid of recommended products. Header content comes from the cached user
 * in UserInfoManager through reloadUserInfo, which is run on view creation, on resume, on a
 * login-state event and after each successful user-info or avatar response. Pull-to-refresh calls
 * onRefresh, which starts a user-info request and an index-data request through JumperHttpEngine,
 * and only the user-info request ends the refresh animation. The avatar flow runs from
 * onAvatarClick to the picker dialog, the image selector, the upload, the cache update and a
 * header reload.
 */
package com.galdevex.shop.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.AboutActivity;
import com.galdevex.shop.activity.AddressListActivity;
import com.galdevex.shop.activity.CardListActivity;
import com.galdevex.shop.activity.FavoriteActivity;
import com.galdevex.shop.activity.ImSessionActivity;
import com.galdevex.shop.activity.OrderListActivity;
import com.galdevex.shop.activity.RadioListActivity;
import com.galdevex.shop.activity.RecommendListActivity;
import com.galdevex.shop.activity.ShieldActivity;
import com.galdevex.shop.activity.ShopProductActivity;
import com.galdevex.shop.activity.TicketListActivity;
import com.galdevex.shop.activity.UserCouponListActivity;
import com.galdevex.shop.activity.UserSettingActivity;
import com.galdevex.shop.adapter.HomeProductAdapter;
import com.galdevex.shop.databinding.FragmentUserBinding;
import com.galdevex.shop.databinding.FragmentUserHeaderBinding;
import com.galdevex.shop.manager.CacheEngine;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppUser;
import com.galdevex.shop.model.UserNotify;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.modelenum.OrderTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseAppUser;
import com.galdevex.shop.response.ResponseIndexData;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.SelectorGlideEngine;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;

/**
 * Registered as the refresh view's refresh/load-more listener, so pull-to-refresh arrives at
 * onRefresh.
 */
public class UserFragment extends Fragment implements OnRefreshLoadMoreListener {

    protected FragmentUserBinding mBinding;
    /**
     * The header layout is bound separately because it is not placed in the fragment's container
     * but handed to the product adapter as a header view.
     */
    protected FragmentUserHeaderBinding mHeaderBinding;
    HomeProductAdapter mHomeProductAdapter;

    /**
     * Holds this fragment's own copy of the notify entries and is cleared and refilled on every
     * reloadNotifyList call, so later changes to the caller's list do not show here.
     */
    private List<UserNotify> notify_list = new ArrayList<>();       // 未读的消息

    /**
     * All five badges are built in onCreateView; reloadUserInfo reaches them through
     * reloadNotifyList and clearAllBadge, so it must not run before they exist.
     */
    private Badge badgeMessage, badgeWaitSend, badgeWaitReceive, badgeWaitConsume, badgeWaitRate;

    private ResponseIndexData.IndexData indexData;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        // A null parent is passed because the header view is attached later by the adapter, which
        // supplies its own layout params.
        mHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_header, null, false);

        View rootView = mBinding.getRoot();
        mBinding.setFragment(this);
        // Both bindings get the fragment so the layouts' click bindings can call the public
        // handlers such as onOrderClick, onToolsClick and onAvatarClick.
        mHeaderBinding.setFragment(this);

        // Registration here is paired with unregister in onDestroy, not onDestroyView, so a
        // recreated view finds this fragment still registered and does not register it again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        mBinding.rvContent.getRefreshLayout().setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Fades the toolbar out while the header is pulled down; for example percent 0.3
                // gives alpha 0.7, and any percent of 1 or more is capped so alpha stays at 0.
                mBinding.toolbar.setAlpha(1 - Math.min(percent, 1));
                // Moves the parallax background down by the same pixel offset as the pulled header
                // so the two stay aligned.
                mBinding.flParallax.setTranslationY(offset);
            }
            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
            }
        });

        mBinding.rvContent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of every dy reported since the listener was attached, used as an
            // estimate of the list's vertical scroll position.
            private int lastScrollY = 0;//标记上次滑动位置
            // Masking with 0x00ffffff keeps only the RGB part of the primary color so an alpha
            // byte can be ORed in on each scroll.
            int color = ContextCompat.getColor(getContext(), R.color.colorPrimary) & 0x00ffffff;//获取头部颜色
            private int h = DensityUtil.dp2px(100f);
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollY = lastScrollY + dy;
                // Caps the value at h (100dp in pixels) so the computed alpha can never pass 255.
                int alphaY = (scrollY > h ? h : scrollY);
                // The alpha grows linearly with scroll. For example, with h = 300px and scrollY =
                // 150, 255 * 150 / 300 = 127, shifted into the top byte as 0x7F000000 and ORed
                // with the RGB color; at 300px or more the toolbar is fully opaque.
                mBinding.toolbar.setBackgroundColor(((255 * alphaY / h) << 24) | (color));
                // Shifts the parallax background up by the full scroll distance so it moves with
                // the list content.
                mBinding.flParallax.setTranslationY(0 - scrollY);
                lastScrollY = scrollY;
            }
        });

        mHomeProductAdapter = new HomeProductAdapter();

        // Two spans per row; the item decoration below reads this span count back to detect
        // full-width items.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvContent.setHasFixedSize(true);
        // Load-more is switched off, so only pull-to-refresh is expected to reach this listener.
        mBinding.rvContent.setEnableLoadMore(false);

        // Spacing unit in pixels. Each single-span cell gets halfSpace on its outer edge and
        // halfSpace / 2 on its inner edge, so two adjacent cells together make one and a half
        // units between them.
        int halfSpace = DensityUtil.dp2px(5);
        RecyclerView.ItemDecoration gridDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = manager.getSpanCount();
                int lp = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // Only single-span cells get horizontal insets. An item whose span size equals the
                // span count fills the whole row and gets only the top inset.
                if(params.getSpanSize() != spanCount){
                    // Parity of the layout position picks the column side. Because the adapter's
                    // header view takes position 0, the first product at position 1 gets left =
                    // halfSpace, right = halfSpace / 2; with halfSpace = 10px that is 10 and 5.
                    if(lp % 2 == 0){
                        outRect.left = halfSpace / 2;
                        outRect.right = halfSpace;
                    }else{
                        outRect.left = halfSpace;
                        outRect.right = halfSpace / 2;
                    }
                }
                // Every item, including the full-width one, gets the same top gap.
                outRect.top = halfSpace;
            }
        };

        mBinding.rvContent.getRecyclerView().setBackgroundResource(R.color.transparent);
        // An empty text is set so the wrapper shows no placeholder message while the product list
        // is empty.
        mBinding.rvContent.setEmptyText("");
        mBinding.rvContent.addItemDecoration(gridDecoration);
        mBinding.rvContent.bindToAdapter(mHomeProductAdapter);

        // Adding the header after binding makes it the adapter's first row, which is why product
        // clicks go through getNormalItem rather than indexing the data list directly.
        mHomeProductAdapter.addHeaderView(mHeaderBinding.getRoot());
        mHomeProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppOutletProduct outletProduct = mHomeProductAdapter.getNormalItem(position);
                // Opens the product page keyed by the product's union id.
                startActivity(ShopProductActivity.createIntent(getContext(), outletProduct.product_union_id));
            }
        });

        mBinding.rvContent.setOnRefreshLoadMoreListener(this);

        // The message badge uses the red style and is driven only by updateUnreadCount;
        // clearAllBadge never hides it.
        badgeMessage = CommonUtils.buildBadgeRed(getContext(), mBinding.btnMessage);
        badgeWaitSend = CommonUtils.buildBadge(getContext(), mHeaderBinding.llOrderWaitSend);
        badgeWaitReceive = CommonUtils.buildBadge(getContext(), mHeaderBinding.llOrderWaitReceive);
        badgeWaitConsume = CommonUtils.buildBadge(getContext(), mHeaderBinding.llOrderWaitConsume);
        badgeWaitRate = CommonUtils.buildBadge(getContext(), mHeaderBinding.llOrderWaitRate);
        // Moves each order badge sideways from its anchor; the final true marks the offsets as dp
        // values in the badge library.
        badgeWaitSend.setGravityOffset(15, 0, true);
        badgeWaitReceive.setGravityOffset(15, 0, true);
        badgeWaitConsume.setGravityOffset(15, 0, true);
        badgeWaitRate.setGravityOffset(15, 0, true);

        // First fill of the header from the cached user, plus one index request; the refresh
        // animation is not involved at this point.
        reloadUserInfo();
        requestIndexData();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent messageEvent) {
        // Only login-state changes are handled, and the subscriber runs on the main thread because
        // reloadUserInfo updates views.
        if(messageEvent.getEventType().equals(EventTypeEnum.LoginStateChanged))
            reloadUserInfo();       // 重新加载用户信息
    }

    public void updateUnreadCount(Integer unreadCount) {
        // A count of zero or less hides the message badge immediately (false disables the hide
        // animation); any positive count is shown as its decimal text.
        if(unreadCount <= 0)
            badgeMessage.hide(false);
        else
            badgeMessage.setBadgeText(unreadCount.toString());
    }

    /**
     * 加载用户信息
     */
    public void reloadUserInfo() {
        // Reads only the locally stored user; no network request happens here.
        AppUser appUser = UserInfoManager.getUserInfo();
        if(appUser != null) {
            mHeaderBinding.tvNickname.setText(appUser.nick_name);
            if(Utils.valid(appUser.avatar))
                CommonUtils.loadImage(mHeaderBinding.ivAvatar, appUser.avatar);
            else
                mHeaderBinding.ivAvatar.setImageResource(R.drawable.ic_user_avatar);
            // The order badges follow the notify list that is stored on the cached user.
            reloadNotifyList(appUser.user_notify_list);
        }else{
            mHeaderBinding.tvNickname.setText("未登录");
            mHeaderBinding.ivAvatar.setImageResource(R.drawable.ic_user_avatar);
            // With no user, a null list clears every order badge and shows none.
            reloadNotifyList(null);
        }
    }

    /**
     * 重新加载首页推荐数据
     */
    public void reloadIndexData(ResponseIndexData.IndexData indexData) {
        // Keeps the latest index payload; the grid is then replaced with its recommended products
        // rather than appended to.
        this.indexData = indexData;
        mHomeProductAdapter.setNewNormalData(indexData.recommend_product_list);
    }

    /**
     * 首页推荐商品
     */
    public void requestIndexData() {
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestIndexData(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseIndexData responseIndexData = (ResponseIndexData) object;
                // A code of 0 means success; any other code shows the server's message and leaves
                // the current grid unchanged.
                if(responseIndexData.code == 0) {
                    reloadIndexData(responseIndexData.data);
                }else{
                    ToastUtils.showToast(responseIndexData.msg);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    public void reloadNotifyList(List notify_list) {
        // Copies into the field's own list; the parameter is a raw List and each element is
        // treated as a UserNotify in the loop below.
        this.notify_list.clear();
        if(Utils.validArray(notify_list))
            this.notify_list.addAll(notify_list);

        // All order badges are hidden first, so an entry that has disappeared from the new list
        // also loses its badge.
        clearAllBadge();

        for (UserNotify userNotify : this.notify_list)
            showBadge(userNotify);
    }

    public void clearAllBadge() {
        badgeWaitSend.hide(false);
        badgeWaitReceive.hide(false);
        badgeWaitConsume.hide(false);
        badgeWaitRate.hide(false);
    }

    /**
     * 显示badge类型，例如是显示待发货，待收货等
     */
    void showBadge(UserNotify userNotify) {
        // Entries without a key, or whose ct or t fails Utils.validAndNot0, are skipped, so their
        // badge stays hidden after clearAllBadge.
        if(null == userNotify || !Utils.valid(userNotify.key) || !Utils.validAndNot0(userNotify.ct) || !Utils.validAndNot0(userNotify.t))
            return;

        CacheEngine.getInstance();
        Badge badge = null;

        // Keys are compared without regard to case. The wait-pay key and any unknown key leave
        // badge null, so nothing is shown for them.
        if (userNotify.key.equalsIgnoreCase(CommonUtils.key_wait_pay)) {
            // 待支付不显示badge
        } else if (userNotify.key.equalsIgnoreCase(CommonUtils.key_wait_send)) {
            badge = badgeWaitSend;
        } else if (userNotify.key.equalsIgnoreCase(CommonUtils.key_wait_delivered)) {
            badge = badgeWaitReceive;
        } else if (userNotify.key.equalsIgnoreCase(CommonUtils.key_wait_consume)) {
            badge = badgeWaitConsume;
        } else if (userNotify.key.equalsIgnoreCase(CommonUtils.key_wait_rate)) {
            badge = badgeWaitRate;
        }

        if(badge != null) {
            // Counts above 99 are shown as "99+"; for example ct = 150 shows "99+", while ct = 7
            // shows "7".
            if (userNotify.ct > 99)
                badge.setBadgeText("99+");
            else if(userNotify.ct > 0)
                badge.setBadgeText(userNotify.ct.toString());
        }
    }

    public void onOrderClick(View view) {
        // Every order entry needs a login; without one, the login screen is shown and no order
        // list opens.
        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(getContext());
            return;
        }
        // Defaults to All, so a view id not listed below still opens the full order list.
        OrderTypeEnum orderTypeEnum = OrderTypeEnum.All;
        switch (view.getId()) {
            case R.id.fl_order_all:
                orderTypeEnum = OrderTypeEnum.All; break;
            case R.id.ll_order_wait_consume:
                orderTypeEnum = OrderTypeEnum.WaitConsume; break;
            case R.id.ll_order_wait_rate:
                orderTypeEnum = OrderTypeEnum.WaitRate; break;
            case R.id.ll_order_wait_receive:
                orderTypeEnum = OrderTypeEnum.WaitDelivered; break;
            case R.id.ll_order_wait_send:
                orderTypeEnum = OrderTypeEnum.WaitSend; break;
            case R.id.ll_order_service:
                orderTypeEnum = OrderTypeEnum.Service; break;
        }
        startActivity(OrderListActivity.createIntent(getContext(), orderTypeEnum));
    }

    public void onToolsClick(View view) {
        // Only address, coupon, card and ticket require a login; the other tool entries open even
        // when logged out.
        if(view.getId() == R.id.ll_setting_address || view.getId() == R.id.ll_setting_coupon || view.getId() == R.id.ll_setting_card || view.getId() == R.id.ll_setting_ticket){
            if(!UserInfoManager.isLogin()){
                CommonUtils.showLogin(getContext());
                return;
            }
        }
        switch (view.getId()){
            case R.id.ll_setting_address:
                startActivity(AddressListActivity.createIntent(getContext(), false));
                break;
            case R.id.ll_setting_coupon:
                startActivity(UserCouponListActivity.createIntent(getContext()));
                break;
            case R.id.ll_setting_card:
                startActivity(CardListActivity.createIntent(getContext(), false));
                break;
            case R.id.ll_setting_radio:
                startActivity(RadioListActivity.createIntent(getContext()));
                break;
            case R.id.ll_setting_about:
                startActivity(AboutActivity.createIntent(getContext()));
                break;
            case R.id.ll_setting_recommend:
                startActivity(RecommendListActivity.createIntent(getContext(), null));
                break;
            case R.id.ll_setting_ticket:
                startActivity(TicketListActivity.createIntent(getContext(), null));
                break;
            case R.id.ll_setting_verify:
                // Verify and shield open the same activity and differ only in the integer passed:
                // 1 here, 0 for shield.
                startActivity(ShieldActivity.createIntent(getContext(), 1));
                break;
            case R.id.ll_setting_shield:
                startActivity(ShieldActivity.createIntent(getContext(), 0));
                break;
        }
    }

    public void onAvatarClick(View view) {
        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(getContext());
            return;
        }
        // The picker is only offered to a logged-in user, since its result is uploaded as that
        // user's avatar.
        showSelectImageDialog();
    }

    public void onSettingClick(View view) {
        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(getContext());
            return;
        }
        startActivity(UserSettingActivity.createIntent(getContext()));
    }

    public void onMessageClick(View view) {
        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(getContext());
            return;
        }
        startActivity(ImSessionActivity.createIntent(getContext()));
    }

    public void onFavoriteClick(View view) {
        if(!UserInfoManager.isLogin()){
            CommonUtils.showLogin(getContext());
            return;
        }
        startActivity(FavoriteActivity.createIntent(getContext(), 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the cached user on every resume lets edits made on other screens, such as the
        // settings page, appear when the user returns.
        reloadUserInfo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both requests run in parallel; only requestUserInfo calls finishRefresh*, so the spinner
        // stops when the user request ends, whatever the index request does.
        requestUserInfo();
        requestIndexData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    // 拍照 或者 选择图片完毕
    private void onChoosedImage(String imagePath) {
        requestUploadAvatar(imagePath);
    }

    /**
     * 显示选择图片对话框
     */
    public void showSelectImageDialog() {

        // Item order matters: position 0 opens the camera and position 1 opens the gallery in the
        // selection callback below.
        String[] items = new String[] { "拍照", "打开相册" };

        // The dialog cannot be dismissed by back or an outside touch; the positive "取消" button is
        // the explicit way to close it without choosing.
        new MaterialDialog.Builder(getContext())
                .items(items)
                .positiveText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (position == 0) {
                            takeCameraAndOpenGallery(true);
                        } else if (position == 1) {
                            takeCameraAndOpenGallery(false);
                        }
                    }
                }).show();
    }

    public void takeCameraAndOpenGallery(Boolean isCamera) {
        PictureSelector pictureSelector = PictureSelector.create(this);
        PictureSelectionModel selectionModel;
        if(isCamera)
            selectionModel = pictureSelector.openCamera(PictureMimeType.ofImage());
        else
            selectionModel = pictureSelector.openGallery(PictureMimeType.ofImage());
        // One image only, cropped and compressed, so the result carries a compressed file path.
        selectionModel.loadImageEngine(SelectorGlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .isDragFrame(true)
                .compress(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            // Only the first result is used, and it is read through its compressed
                            // path because compression is enabled above.
                            String path = result.get(0).getCompressPath();
                            onChoosedImage(path);
                        }else {
                            // An empty result list is reported to the user and no upload starts.
                            ToastUtils.showToast("拍照/选择图片失败");
                        }
                    }
                });
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        if(!UserInfoManager.isLogin()){
            ToastUtils.showToast("请登录");
            // Without a login there is nothing to fetch, but the refresh is still marked finished
            // so the pull animation does not keep spinning.
            mBinding.rvContent.finishRefreshSuccess(true);
            return;
        }
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUserInfo(new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseAppUser responseAppUser = (ResponseAppUser) object;
                if(responseAppUser.code == 0) {
                    // The fresh user is stored first, because reloadUserInfo reads from
                    // UserInfoManager rather than from this response.
                    UserInfoManager.setUserInfo(responseAppUser.data.user_info);
                    reloadUserInfo();
                    mBinding.rvContent.finishRefreshSuccess(true);
                }else{
                    ToastUtils.showToast(responseAppUser.msg);
                    // A server error code and a network failure both end the refresh in the failed
                    // state, after a toast.
                    mBinding.rvContent.finishRefreshFailed();
                }
            }
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
                mBinding.rvContent.finishRefreshFailed();
            }
        });
    }

    /**
     * 请求上传头像
     */
    public void requestUploadAvatar(String filePath) {
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestUploadAvatar(filePath, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseAppUser responseAppUser = (ResponseAppUser) object;
                if(responseAppUser.code == 0) {
                    // The upload response carries the updated user, so the same store-then-reload
                    // step as in requestUserInfo shows the new avatar.
                    UserInfoManager.setUserInfo(responseAppUser.data.user_info);
                    reloadUserInfo();
                }else{
                    ToastUtils.showToast(responseAppUser.msg);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

}
