/*
 * A ViewPager adapter with one page per recommended category, each page showing up to three outlet
 * logos and reporting a tap with the category id. Categories live in mTabs and are changed by add,
 * addAll, clear or refreshData, and only refreshData calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then rebuilds every page from mTabs. A listener
 * must be set with setRecommendListener before any page is tapped.
 */
package com.galdevex.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galdevex.shop.R;
import com.galdevex.shop.model.AppRecommendCategory;
import com.galdevex.shop.model.AppRecommendOutlet;
import com.galdevex.shop.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class HomeRecommendTabAdapter extends PagerAdapter {

    /**
     * Used to inflate pages and to create the blank fallback page.
     */
    private Context mContext;
    private CommonItemClickListener recommendListener;

    private List<AppRecommendCategory> mTabs = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();

    public HomeRecommendTabAdapter(Context context) {
        mContext = context;
    }

    public void setRecommendListener(CommonItemClickListener recommendListener){
        this.recommendListener = recommendListener;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = null;
        // With an empty cache every position exceeds the last index, so a page is inflated each
        // time; for a category without outlets initItemView returns null.
        if (position > mViewList.size() - 1) {
            view = initItemView(mTabs.get(position));
        } else {
            view = mViewList.get(position);
        }

        if (view != null) {
            container.addView(view);
            return view;
        } else {
            // The blank fallback is returned without being added to the container, so the pager
            // still has an object for the position but nothing is shown.
            return new View(mContext);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // mViewList stays empty, so the page object itself is removed from the container.
        if (mViewList != null && position < mViewList.size()) {
            container.removeView(mViewList.get(position));
        }
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone, so after notifyDataSetChanged each page
        // is destroyed and instantiated again.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
        return mTabs.get(position).name;
    }

    /**
     * add, addAll and clear do not notify the pager; the caller must call notifyDataSetChanged
     * after them, as PagerAdapter requires whenever the count changes.
     */
    public void add(AppRecommendCategory tab) {
        mTabs.add(tab);
    }

    public void addAll(List<AppRecommendCategory> result) {
        mTabs.addAll(result);
    }

    public void clear() {
        mTabs.clear();
    }

    public void refreshData(List<AppRecommendCategory> list) {
        // The identity check skips the call when mTabs itself is passed, since clearing first
        // would empty the source before addAll copies it.
        if (mTabs != list) {
            mTabs.clear();
            mTabs.addAll(list);
            notifyDataSetChanged();
        }
    }

    private View initItemView(AppRecommendCategory appNews) {

        // A null or empty outlet list gives no page view, which instantiateItem turns into a blank
        // page.
        if(appNews.recommend_outlet_list ==null || appNews.recommend_outlet_list.size()<=0)return null;

        // With a null parent the root's layout parameters from the XML are not applied.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_home_recommend_three, null);

        // Only the first three outlets are shown; with two outlets iv_recommend1 and iv_recommend2
        // get logos and iv_recommend3 gets null, which is passed to CommonUtils.loadImage as is.
        String recommend1_logo = null;
        if(appNews.recommend_outlet_list.size()>0){
            recommend1_logo = appNews.recommend_outlet_list.get(0).logo;
        }
        String recommend2_logo = null;
        if(appNews.recommend_outlet_list.size()>1){
            recommend2_logo = appNews.recommend_outlet_list.get(1).logo;
        }
        String recommend3_logo = null;
        if(appNews.recommend_outlet_list.size()>2){
            recommend3_logo = appNews.recommend_outlet_list.get(2).logo;
        }

        ImageView ivRecommend1 = rootView.findViewById(R.id.iv_recommend1);
        ImageView ivRecommend2 = rootView.findViewById(R.id.iv_recommend2);
        ImageView ivRecommend3 = rootView.findViewById(R.id.iv_recommend3);

        CommonUtils.loadImage(ivRecommend1, recommend1_logo);
        CommonUtils.loadImage(ivRecommend2, recommend2_logo);
        CommonUtils.loadImage(ivRecommend3, recommend3_logo);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the tag set below, which is read at click time, so setting it
                // after the listener is fine; a listener not yet set causes a
                // NullPointerException.
                Integer id = (Integer)v.getTag();
                recommendListener.onItemClick(id);
            }
        });

        rootView.setTag(appNews.id);

        return rootView;
    }

}
