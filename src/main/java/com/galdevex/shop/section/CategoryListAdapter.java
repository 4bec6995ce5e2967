/*
 * Shows a two-level category tree in a sectioned RecyclerView: each top-level AppCategory becomes
 * a section header with its name, and each entry of its sub_category_list becomes an item row with
 * icon and name. The base adapter asks for section and item counts, then calls the create and bind
 * hooks with a section index and a position inside that section. Item rows carry their category id
 * as a view tag, so a tap reports that id to the listener set with setItemClickListener.
 */
package com.galdevex.shop.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.model.AppCategory;
import com.galdevex.shop.section.viewholders.CategoryListFooterViewHolder;
import com.galdevex.shop.section.viewholders.CategoryListHeaderViewHolder;
import com.galdevex.shop.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import listener.CommonItemClickListener;

public class CategoryListAdapter extends SectionedRecyclerViewAdapter<CategoryListHeaderViewHolder, CategoryListAdapter.CategoryListItemViewHolder, CategoryListFooterViewHolder> {
    protected Context context = null;
    /**
     * Receives the id of a tapped sub-category; it is called without a null check, so it must be
     * set before rows can be tapped.
     */
    CommonItemClickListener itemClickListener = null;
    List<AppCategory> categoryList;
    protected int[] colors = {0xFFF44336, 0xFF2196F3, 0xFF009688, 0xFF8BC34A, 0xFFFF9800};

    public CategoryListAdapter(Context context) {
        super();
        this.context = context;
        categoryList = new ArrayList<>();
    }

    public void setItemClickListener(CommonItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Scans top-level categories in list order and, for each, only its direct children, returning
     * the first match or null. Example: for [A(id 1, children [B(id 5)])], findCategory(5)
     * compares A, then B, and returns B.
     */
    public AppCategory findCategory(Integer id) {
        for (AppCategory category : categoryList) {
            if (category.id.equals(id)) {
                return category;
            }
            // A category without children skips the inner loop, which would otherwise throw on the
            // null list.
            if (category.sub_category_list == null) {
                continue;
            }
            for (AppCategory sub_category : category.sub_category_list) {
                if (sub_category.id.equals(id)) {
                    return sub_category;
                }
            }
        }
        return null;
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list do not
     * change what is shown until this is called again.
     */
    public void setItemList(List<AppCategory> list) {
        this.categoryList.clear();
        this.categoryList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountForSection(int section) {
        AppCategory appCategory = categoryList.get(section);
        // A category with no children yields zero rows, leaving just its header.
        if (appCategory.sub_category_list != null) {
            return appCategory.sub_category_list.size();
        } else {
            return 0;
        }
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section gets a footer row.
        return false;
    }

    @Override
    protected int getSectionCount() {
        return categoryList != null ? categoryList.size() : 0;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected CategoryListHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.view_count_header, parent, false);

        return new CategoryListHeaderViewHolder(view);

    }

    @Override
    protected CategoryListFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.view_count_footer, parent, false);
        return new CategoryListFooterViewHolder(view);
    }

    @Override
    protected CategoryListItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.view_count_item, parent, false);
        return new CategoryListItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CategoryListHeaderViewHolder holder, int section) {
        holder.render(categoryList.get(section).name);
    }

    @Override
    protected void onBindSectionFooterViewHolder(CategoryListFooterViewHolder holder, int section) {
        holder.render("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(CategoryListItemViewHolder holder, int section, int al) {

        // al is the row's position inside the section; this is only reached for sections whose
        // count came from a non-null sub_category_list.
        AppCategory sub_category = categoryList.get(section).sub_category_list.get(al);
        holder.render(sub_category.id, sub_category.name, sub_category.icon);
    }

    public class CategoryListItemViewHolder extends RecyclerView.ViewHolder {
        View rootView = null;
        ImageView logoImageView = null;
        TextView textView = null;
        View containerView = null;

        public CategoryListItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            logoImageView = (ImageView) itemView.findViewById(R.id.iv_logo);
            textView = (TextView) itemView.findViewById(R.id.title);
            containerView = itemView.findViewById(R.id.container);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the id stored by render, so the click reports the category currently
                    // bound to this recycled row.
                    Integer id = (Integer) view.getTag();
                    itemClickListener.onItemClick(id);
                }
            });
        }

        public void render(Integer id, String name, String url) {
            textView.setText(name);
            CommonUtils.loadImage(logoImageView, url);
            // The tag is overwritten on every bind because holders are reused across rows.
            rootView.setTag(id);
        }
    }
}
