/*
 * Shows the settings screen as sections: each top-level UserSettingItem in categoryList is a
 * section whose header is its name, and its sub_item_list entries are the rows. The sectioned base
 * adapter asks getSectionCount and getItemCountForSection for the layout, then calls the create
 * and bind methods with a section index and a position inside that section. During render each row
 * stores its item's type as the row view's tag. A tap reads that tag back and hands it to the
 * listener set through setItemClickListener, so the listener has to be set before rows are tapped.
 */
package com.galdevex.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.UserSettingItem;
import com.galdevex.shop.modelenum.UserSettingTypeEnum;
import com.galdevex.shop.section.viewholders.CategoryListFooterViewHolder;
import com.galdevex.shop.section.viewholders.CategoryListHeaderViewHolder;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class UserSettingAdapter extends SectionedRecyclerViewAdapter<CategoryListHeaderViewHolder, UserSettingAdapter.UserSettingItemViewHolder, CategoryListFooterViewHolder> {
    protected Context context = null;
    /**
     * Receives the UserSettingTypeEnum of a tapped row, and stays null until setItemClickListener
     * is called.
     */
    CommonItemClickListener itemClickListener = null;

    protected int[] colors = {0xfff44336, 0xff2196f3, 0xff009688, 0xff8bc34a, 0xFFFF9800};
    List<UserSettingItem> categoryList;

    public UserSettingAdapter(Context context) {
        super();
        this.context = context;
        categoryList = new ArrayList<>();
    }

    public void setItemClickListener(CommonItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Searches the sub-items of every section in order and returns the first whose type equals the
     * given one, or null if none does. The types of the top-level items themselves are not
     * checked.
     */
    public UserSettingItem getItemByType(UserSettingTypeEnum type) {
        for (UserSettingItem item : categoryList) {
            for (UserSettingItem subItem : item.sub_item_list) {
                if (subItem.type.equals(type)) return subItem;
            }
        }
        return null;
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, so
     * later changes to that list do not reach the adapter until this is called again.
     */
    public void setItemList(List<UserSettingItem> categoryList) {
        this.categoryList.clear();
        this.categoryList.addAll(categoryList);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountForSection(int section) {
        UserSettingItem item = categoryList.get(section);
        // A section with a null sub_item_list counts as having no rows.
        if (item.sub_item_list != null) {
            return item.sub_item_list.size();
        }
        return 0;
    }

    @Override
    protected int getSectionCount() {
        if (categoryList != null) {
            return categoryList.size();
        }
        return 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Returns false for every section, so the layout this adapter reports has headers and rows
        // only.
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    protected CategoryListHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.view_user_setting_header, parent, false);
        return new CategoryListHeaderViewHolder(view);
    }

    protected CategoryListFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.view_count_footer, parent, false);
        return new CategoryListFooterViewHolder(view);
    }

    protected UserSettingItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.view_user_setting_item, parent, false);
        return new UserSettingItemViewHolder(view);
    }

    protected void onBindSectionHeaderViewHolder(CategoryListHeaderViewHolder holder, int section) {
        holder.render(categoryList.get(section).name);
    }

    protected void onBindSectionFooterViewHolder(CategoryListFooterViewHolder holder, int section) {
        String name = "Footer " + (section + 1);
        holder.render(name);
    }

    /**
     * Here position is the index within the section's sub_item_list, not the overall adapter
     * position.
     */
    protected void onBindItemViewHolder(UserSettingItemViewHolder holder, int section, int position) {
        holder.render(categoryList.get(section).sub_item_list.get(position));
    }

    public class UserSettingItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView valueView;
        View containerView;
        RoundedImageView logoImageView;
        View rootView;

        public UserSettingItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
            containerView = itemView.findViewById(R.id.container);
            logoImageView = (RoundedImageView) itemView.findViewById(R.id.iv_logo);
            // Each holder gets one listener, created once, that reads the type from the tag at tap
            // time. It therefore stays correct after the holder is rebound to another item.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserSettingTypeEnum type = (UserSettingTypeEnum) v.getTag();
                    itemClickListener.onItemClick(type);
                }
            });
        }

        public void render(UserSettingItem item) {
            nameView.setText(item.name);
            valueView.setText(item.content);
            // A valid image URL wins and is drawn as an oval; failing that, a drawable icon is
            // shown unclipped; with neither, the logo is hidden. Visibility is set in every branch
            // because holders are reused.
            if (Utils.valid(item.image)) {
                CommonUtils.loadImage(logoImageView, item.image);
                logoImageView.setVisibility(View.VISIBLE);
                logoImageView.setOval(true);
            } else if (item.icon != null) {
                logoImageView.setImageResource(item.icon);
                logoImageView.setVisibility(View.VISIBLE);
                logoImageView.setOval(false);
            } else {
                logoImageView.setVisibility(View.GONE);
            }
            rootView.setTag(item.type);
        }
    }
}
