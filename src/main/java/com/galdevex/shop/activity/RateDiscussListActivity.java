/*
 * Shows one order rating together with its discussion thread. A header view holds the reviewer,
 * the rating text and images, any follow-up rating, the product name, logo and price, and the
 * shop's replies, and it sits as the header of the paged discussion list. A refresh requests page
 * 1, which returns both the rating and the first discussions and rebuilds the header, while
 * load-more only appends discussions. A cover view hides the screen until a response succeeds and
 * shows a fail state otherwise, and the reply box posts a new discussion and then refreshes
 * everything.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.RateDiscussListAdapter;
import com.galdevex.shop.adapter.ShopProductContentAdapter;
import com.galdevex.shop.bean.PageModel;
import com.galdevex.shop.bean.RichTextModel;
import com.galdevex.shop.databinding.ActivityRateDiscussHeaderBinding;
import com.galdevex.shop.databinding.ActivityRateDiscussListBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppImage;
import com.galdevex.shop.model.AppOrderRateItem;
import com.galdevex.shop.model.AppOrderRateItemDiscuss;
import com.galdevex.shop.modelenum.RateFilterType;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseRateItemDiscuss;
import com.galdevex.shop.response.ResponseRateItemDiscussList;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RateDiscussListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * mBinding holds the page with the discussion list and reply box; mHeaderBinding is the
     * separately inflated header placed inside that list.
     */
    ActivityRateDiscussListBinding mBinding;
    ActivityRateDiscussHeaderBinding mHeaderBinding;

    RateDiscussListAdapter discussAdapter = null;
    RateFilterType filterType = RateFilterType.All;
    /**
     * Set from each refresh response; a null rating leaves the header views as they were.
     */
    AppOrderRateItem rateItemModel;
    public static String EXTRA_PARAM_RATE_ITEM_ID = "extra_param_rate_item_id";
    public static String EXTRA_PARAM_CURRENCY = "extra_param_currency";
    /**
     * Read from the launching intent (0 if missing) and sent with every list and reply request.
     */
    Long rate_item_id = null;
    /**
     * Passed to the product's price formatter when the header is filled.
     */
    String currency=null;
    PageModel pageModel = new PageModel();
    /**
     * One adapter shows the original rating content and the other the follow-up, each in its own
     * list inside the header.
     */
    ShopProductContentAdapter contentAdapter = null;
    ShopProductContentAdapter addContentAdapter = null;


    /**
     * Sent with each reply as the discussion id the reply belongs to; nothing in this class
     * changes it from 0.
     */
    private Long reply_rate_item_discus_id = 0L;


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏标志
        ActivityStyleHelper.transparentStatusBar(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);  //输入面板弹出的时候内容界面自动上移
        // Both extras come from createIntent; missing extras leave 0 and null.
        rate_item_id = getIntent().getLongExtra(EXTRA_PARAM_RATE_ITEM_ID, 0L);
        currency = getIntent().getStringExtra(EXTRA_PARAM_CURRENCY);

        mBinding = DataBindingUtil.setContentView(RateDiscussListActivity.this, R.layout.activity_rate_discuss_list);
        // Inflated with no parent and without attaching, because it is added to discussAdapter as
        // a header further down.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_rate_discuss_header,null,false);
        mBinding.setActivity(this);
        mHeaderBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);


        //图文混合内容的一个 RecyclerView
        contentAdapter = new ShopProductContentAdapter();
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The header's two content lists each get their own vertical layout manager, separate from
        // the discussion list's.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mHeaderBinding.rvContent.setLayoutManager(linearLayoutManager);
        mHeaderBinding.rvContent.setHasFixedSize(true);
        contentAdapter.bindToRecyclerView(mHeaderBinding.rvContent);

        addContentAdapter = new ShopProductContentAdapter();
        addContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        LinearLayoutManager addLinearLayoutManager = new LinearLayoutManager(this);
        addLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mHeaderBinding.rvAddContent.setLayoutManager(addLinearLayoutManager);
        mHeaderBinding.rvAddContent.setHasFixedSize(true);
        addContentAdapter.bindToRecyclerView(mHeaderBinding.rvAddContent);



        this.discussAdapter = new RateDiscussListAdapter();

        LinearLayoutManager discussLinearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvDiscuss.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider_1));
        mBinding.rvDiscuss.setAdapter(this.discussAdapter);
        mBinding.rvDiscuss.setLayoutManager(discussLinearLayoutManager);
        mBinding.rvDiscuss.setOnRefreshLoadMoreListener(this);

        // Adding the header to discussAdapter makes it the first row of the discussion list, so it
        // scrolls together with the discussions.
        discussAdapter.addHeaderView(mHeaderBinding.getRoot());

        this.discussAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The reply, follow-up and follow-up reply sections start hidden;
        // reloadRateDiscussItemList shows each one only when its text is present.
        mHeaderBinding.llReply.setVisibility(View.GONE);
        mHeaderBinding.llAdd.setVisibility(View.GONE);

        mHeaderBinding.llReplyAdd.setVisibility(View.GONE);
        // Registered here, but the shown handler does nothing. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    protected void initData() {
        // The cover stays until requestOrderRateDiscussList succeeds and switches to its fail
        // state otherwise; onCoverClick then retries with another refresh.
        showCover();
        mBinding.rvDiscuss.autoRefresh();
    }

    @Override
    public void onCoverClick() {
        mBinding.rvDiscuss.autoRefresh();
    }


    public @NonNull RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int resId) {  //获得 RecyclerView 的装饰对象,如横线分割条等
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);  //中间横线分割条
        itemDecoration.setDrawable(getResources().getDrawable(resId));          //分割线颜色和高度通过 Drawable 来指定
        return itemDecoration;
    }


    /**
     * Called only for refresh responses. The header is filled only when rateItem is non-null, but
     * the discussion list is replaced either way. Each optional section is either shown with its
     * text or cleared and hidden, so nothing from an earlier load is left behind.
     */
    public void reloadRateDiscussItemList(List<AppOrderRateItemDiscuss> discussList, AppOrderRateItem rateItem) {

        rateItemModel = rateItem;

        if (this.rateItemModel != null) {

            //用户信息显示
            mHeaderBinding.tvUserNickname.setText(rateItemModel.app_user.nick_name);
            CommonUtils.loadImage(mHeaderBinding.ivUserAvatar, rateItemModel.app_user.avatar);


            //显示评价内容
            reloadContent(contentAdapter,rateItemModel.rate_content,rateItemModel.rate_image_list);

            //显示追评内容
            if (Utils.valid(rateItemModel.rate_content_add)) {
                reloadContent(addContentAdapter,rateItemModel.rate_content_add,rateItemModel.rate_image_add_list);

                mHeaderBinding.llAdd.setVisibility(View.VISIBLE);
            } else {
                // Empties the follow-up list so rows from an earlier load are not kept in the
                // hidden section.
                addContentAdapter.setNewData(new ArrayList<RichTextModel>());

                mHeaderBinding.llAdd.setVisibility(View.GONE);
            }


            //评论发布时间
            mHeaderBinding.tvPublishTime.setText(Utils.dateTimeToString(rateItemModel.created_at));

            //商品名称信息显示
            mHeaderBinding.tvProductName.setText(rateItemModel.outlet_product.product.product_base.name_cn);

            CommonUtils.loadImage(mHeaderBinding.ivProductLogo, rateItemModel.outlet_product.product.product_base.product_logo);

            // The price text depends on the currency passed in through the intent.
            mHeaderBinding.tvProductPrice.setText(rateItemModel.outlet_product.get_attributed_price_with_cn(currency, false));




            //店铺回复显示
            if (Utils.valid(rateItemModel.rate_content_reply)) {
                mHeaderBinding.tvReplyContent.setText(rateItemModel.rate_content_reply);
                mHeaderBinding.llReply.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.tvReplyContent.setText("");
                mHeaderBinding.llReply.setVisibility(View.GONE);
            }

            //店铺追评回复显示
            if (Utils.valid(rateItemModel.rate_content_add_reply)) {
                mHeaderBinding.tvReplyAddContent.setText(rateItemModel.rate_content_add_reply);
                mHeaderBinding.llReplyAdd.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.tvReplyAddContent.setText("");
                mHeaderBinding.llReplyAdd.setVisibility(View.GONE);
            }

        }

        discussAdapter.setNewData(discussList);
        discussAdapter.notifyDataSetChanged();
    }



    /**
     * 加载评价的图文内容
     * @param shopProductContentAdapter 显示内容的适配器
     * @param content 文字内容
     * @param imageList 图片列表
     */
    public void reloadContent(ShopProductContentAdapter shopProductContentAdapter, String content, List<AppImage> imageList){

        // Builds one text row followed by one row per image, in list order; for example, text with
        // 3 images gives 4 rows. The text row is always added first, even when the text is empty.
        List<RichTextModel> richTextList = new ArrayList<>();

        RichTextModel contentRichTextModel = RichTextModel.createText(content, null);
        // Gives the text row a minimum height of 20, so the section keeps some space when the text
        // is short.
        contentRichTextModel.text_min_height = 20;
        richTextList.add(contentRichTextModel);

        for (AppImage imageModel : imageList) {
            RichTextModel richTextModel = RichTextModel.createImage(imageModel);
            richTextList.add(richTextModel);
        }

        shopProductContentAdapter.setNewData(richTextList);
    }

    public void onReplySubmitClick(View view) {

        // Empty or invalid text stops here with a toast. On success the input is cleared and a
        // refresh reloads the rating and the first page, so the new reply shows up; on failure the
        // text stays in the box for another try.
        String replyContent = mBinding.etReply.getText().toString();
        if (!Utils.valid(replyContent)) {
            ToastUtils.showToast("请输入回复内容");
            return;
        }
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestRateItemDiscussAdd(rate_item_id, reply_rate_item_discus_id, replyContent, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseRateItemDiscuss response = (ResponseRateItemDiscuss) object;
                if (response.code == 0) {
                    ToastUtils.showToast("回复成功");
                    mBinding.rvDiscuss.autoRefresh();
                    mBinding.etReply.setText("");
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });

    }

    /**
     * is_refresh is also sent to the server. With page_size 10, a refresh sends page 1; 10
     * discussions move next_page to 2, and fewer mark the list finished. Failures leave the
     * counters unchanged, so load-more asks for the same page again.
     */
    public void requestOrderRateDiscussList(boolean is_refresh) {
        if (is_refresh) {
            pageModel.current_page = 0;
            pageModel.next_page = 1;
        }
        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestRateItemDiscussList(rate_item_id, is_refresh, pageModel.next_page, pageModel.page_size, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ResponseRateItemDiscussList response = (ResponseRateItemDiscussList) object;
                if (response.code == 0) {
                    // Any successful response removes the cover, whether it came from a refresh or
                    // a load-more.
                    hideCover();
                    if (is_refresh) {
                        reloadRateDiscussItemList(response.data.discuss_list, response.data.order_rate_item);
                    } else {
                        discussAdapter.addData(response.data.discuss_list);
                    }

                    Boolean is_finished = false;
                    if (response.data.discuss_list.size() >= pageModel.page_size) {
                        pageModel.current_page ++;
                        pageModel.next_page ++;
                    } else {
                        is_finished = true;
                    }

                    mBinding.rvDiscuss.finishRefreshSuccess(is_finished);
                } else {
                    // A failed request of either kind puts the cover into its fail state and ends
                    // the refresh or load-more indicator.
                    showCoverFail();
                    mBinding.rvDiscuss.finishRefreshFailed();
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                showCoverFail();
                mBinding.rvDiscuss.finishRefreshFailed();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestOrderRateDiscussList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestOrderRateDiscussList(true);
    }


    /**
     * Packs the two extras that onNewCreate reads back.
     */
    public static Intent createIntent(Context context, Long rate_item_id, String currency) {

        Intent intent = new Intent(context, RateDiscussListActivity.class);
        intent.putExtra(EXTRA_PARAM_RATE_ITEM_ID, rate_item_id);
        intent.putExtra(EXTRA_PARAM_CURRENCY, currency);

        return intent;

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
    }


}
