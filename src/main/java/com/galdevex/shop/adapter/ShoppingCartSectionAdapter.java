/*
 * Shows a shopping cart as one section per outlet, each with a header row, one row per cart entry
 * and an empty footer, on top of the sectioned RecyclerView adapter. itemList is the shared state.
 * Click handlers read a section and position from view tags written at bind time, look up the
 * OutletCartModel or AppUserCart, change its is_choosed flag or count, then refresh the rows, the
 * select-all image and the CartListener. Quantity changes and confirmed deletions go out only as
 * listener callbacks; updateCountChanged and updateRemove apply such changes to the list.
 * setCartListener and setIvSelectAll must be called before any selection change, because those
 * paths use both directly.
 */
package com.galdevex.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.galdevex.shop.R;
import com.galdevex.shop.bean.OutletCartModel;
import com.galdevex.shop.model.AppKeyValue;
import com.galdevex.shop.model.AppOutletProduct;
import com.galdevex.shop.model.AppUserCart;
import com.galdevex.shop.network.CommonQueryCallback;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.StringUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listener.CartListener;

public class ShoppingCartSectionAdapter extends SectionedRecyclerViewAdapter<ShoppingCartSectionAdapter.HeaderViewHolder, ShoppingCartSectionAdapter.ProductListItemViewHolder, ShoppingCartSectionAdapter.EmptyViewHolder>{

    /**
     * Used to get the LayoutInflater for every row type and as the host for the delete
     * confirmation dialog.
     */
    protected Context context = null;
    CartListener cartListener = null;
    private ImageView ivSelectAll = null;
    // 定义一些颜色
    protected int[] colors = new int[] { 0xfff44336, 0xff2196f3, 0xff009688, 0xff8bc34a, 0xffff9800 };

    /**
     * Section index is the index in this list and row position is the index in that section's
     * cart_list; every lookup by tag depends on this mapping.
     */
    List<OutletCartModel> itemList;

    public void setCartListener(CartListener cartListener){
        this.cartListener = cartListener;
    }

    public void setIvSelectAll(ImageView ivSelectAll) {
        this.ivSelectAll = ivSelectAll;
    }

    /**
     * 获得已选择的商品数量
     * @return
     */
    public Integer getSelectedCount(){
        // Sums quantities rather than rows: two chosen entries with counts 2 and 3 give 5.
        Integer selectedCount = 0;
        for(OutletCartModel sectionModel : itemList){
            for(AppUserCart cart : sectionModel.cart_list){
                if (cart.is_choosed) {
                    selectedCount += cart.count;
                }
            }
        }
        return selectedCount;
    }

    /**
     * 获得已选择的商品
     * @return
     */
    public List<OutletCartModel> getSelectedData(){
        // Outlets with no chosen entry are left out, so nothing selected gives an empty list. Each
        // result model carries only outlet_id, taken from outlet.id, plus the chosen AppUserCart
        // objects themselves, which are the same instances held in itemList.
        List<OutletCartModel> selectedList = new ArrayList<>();
        for(OutletCartModel sectionModel : itemList){
            List<AppUserCart> cartList = new ArrayList<>();
            for(AppUserCart cart : sectionModel.cart_list){
                if (cart.is_choosed) {
                    cartList.add(cart);
                }
            }
            if (cartList.size() > 0) {
                OutletCartModel cartModel = new OutletCartModel();
                cartModel.outlet_id = sectionModel.outlet.id;
                cartModel.cart_list = cartList;
                selectedList.add(cartModel);
            }
        }
        return selectedList;
    }

    /**
     * 切换全选状态
     * 这里做了限制
     * 如果是全选的,会点击后全取消
     * 如果不是全选的,会强制全选
     * @return
     */
    public Boolean switchSelectAll(){
        // Decides only from the section flags. If every section is chosen, all are cleared;
        // otherwise all are set, even when some already were.
        Boolean oldSelectedAllStatus = isAllSelected();
        Boolean newStatus = !oldSelectedAllStatus;
        for (OutletCartModel sectionModel : itemList) {
            sectionModel.is_choosed = newStatus;
            sectionModel.updateChoosedStatusToSub();
        }
        // The flags are changed before this refresh so that the rows rebind with their new state.
        notifyDataSetChanged();
        updateSelectAllImage();
        // Reports the summed quantity of chosen entries after the change, as every selection path
        // does.
        cartListener.OnSelectedChanged(getSelectedCount());
        return newStatus;
    }

    /**
     * ivSelectAll must already have been set through setIvSelectAll.
     */
    public void updateSelectAllImage(){
        if (isAllSelected()) {
            ivSelectAll.setImageResource(R.mipmap.checkbox_1);
        } else {
            ivSelectAll.setImageResource(R.mipmap.checkbox_0);
        }
    }

    /**
     * 判断是否是全选了
     * @return
     */
    public Boolean isAllSelected(){
        // Reads only the section flags, not the entries. An empty cart counts as all selected, so
        // switchSelectAll on an empty cart returns false.
        Boolean allSelected = true;
        for (OutletCartModel sectionModel : itemList) {
            if (!sectionModel.is_choosed) {
                allSelected = false;
                break;
            }
        }
        return allSelected;
    }

    /**
     * 更新了商品数量
     * 只需要传过来 productUnionId 和 count 即可
     */
    public void updateCountChanged(String productUnionId,Integer count)
    {
        // Matching ignores case, and every matching entry in every outlet is updated, not only the
        // first one found.
        for(OutletCartModel sectionModel : itemList) {
            for(AppUserCart cart : sectionModel.cart_list) {
                if (cart.product_union_id.equalsIgnoreCase(productUnionId)) {
                    cart.count = count;
                }
            }
        }
        notifyDataSetChanged();
        cartListener.OnSelectedChanged(getSelectedCount());
    }

    /**
     * 清除了某个商品
     * 因为是删除某个商品,只需要传过来 productUnionId 即可
     * @param productUnionId
     */
    public void updateRemove(String productUnionId)
    {
        // Only the first matching entry is removed. If it is the only entry of its outlet, the
        // whole section goes, so no header is left without rows. When nothing matches, no refresh
        // and no callback happen.
        for(OutletCartModel sectionModel : itemList) {
            for(AppUserCart cart : sectionModel.cart_list) {
                if (cart.product_union_id.equalsIgnoreCase(productUnionId)) {
                    if (sectionModel.cart_list.size() == 1) {
                        itemList.remove(sectionModel);
                    } else {
                        sectionModel.cart_list.remove(cart);
                    }
                    notifyDataSetChanged();
                    cartListener.OnSelectedChanged(getSelectedCount());
                    // Returning at once is required: the for-each loops must not go on after their
                    // list has been changed.
                    return;
                }
            }
        }
    }

    public ShoppingCartSectionAdapter(Context context) {
        super();
        this.context = context;

        // Starts with an empty list so that counts and selection checks work before setItemList is
        // called.
        itemList = new ArrayList<>();
    }

    /**
     * Copies the given models into the adapter's own list, so later removals do not change the
     * caller's list, although the model objects are shared. Every outlet and entry flag is reset
     * to false, so each load starts with nothing selected.
     */
    public void setItemList(List<OutletCartModel> data) {
        itemList.clear();
        itemList.addAll(data);
        for(OutletCartModel sectionModel : itemList) {
            sectionModel.is_choosed = false;
            for(AppUserCart cart : sectionModel.cart_list) {
                cart.is_choosed = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountForSection(int section) {
        OutletCartModel sectionModel = itemList.get(section);
        // A null cart_list gives the section zero rows instead of failing.
        if (sectionModel.cart_list != null) {
            return sectionModel.cart_list.size();
        } else {
            return 0;
        }
    }

    @Override
    protected int getSectionCount() {
        return (itemList != null ? itemList.size() : 0);
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected boolean hasFooterInSection(int sectionIndex) {
        // Every section gets a footer from cart_cell_footer; no data is bound to it.
        return true;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater()
                .inflate(R.layout.cart_cell_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected EmptyViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater()
                .inflate(R.layout.cart_cell_footer, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    protected ProductListItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater()
                .inflate(R.layout.cart_cell_item, parent, false);
        return new ProductListItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        OutletCartModel sectionModel = itemList.get(section);
        holder.render(section, sectionModel);
    }

    @Override
    protected void onBindSectionFooterViewHolder(EmptyViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ProductListItemViewHolder holder, int section,
                                        int position) {
        // position is the index inside this section's cart_list, not the adapter-wide position.
        OutletCartModel sectionModel = itemList.get(section);
        AppUserCart cart = sectionModel.cart_list.get(position);
        holder.render(section, position, sectionModel, cart);
    }


    public void onVariantClicked(int postion) {
    }

    /**
     * 弹框查询是否删除
     * @param cart
     */
    public void queryDelete(AppUserCart cart) {
        // Nothing is removed here. On confirmation only the listener gets the product_union_id,
        // and the list changes only when updateRemove is called.
        CommonUtils.showQuery(context, "确定删除这个商品吗?", new CommonQueryCallback() {
            @Override
            public void onResult(Boolean isTrue) {
                if (isTrue) {
                    cartListener.OnDelete(cart.product_union_id);
                }
            }
        });
    }

    public class ProductListItemViewHolder extends RecyclerView.ViewHolder {

        final View rootView;

        final FrameLayout flCheckbox;
        final ImageView ivCheckbox;
        final ImageView ivLogo;

        final TextView tvProductName;
        final TextView tvProductPrice;
        final TextView tvProductVariant;

        final TextView tvCount;
        final FrameLayout flMin;
        final FrameLayout flPlus;

        /**
         * Relies on the keyed tags written in render. Every change calls notifyDataSetChanged, so
         * the tags are rewritten to match the current list.
         */
        public AppUserCart getCartByViewTag(View view) {
            Integer section = (Integer) view.getTag(R.id.tag_section);
            Integer position = (Integer) view.getTag(R.id.tag_position);
            return itemList.get(section).cart_list.get(position);
        }

        public ProductListItemViewHolder(final View itemView) {
            super(itemView);
            rootView = itemView;

            flCheckbox = (FrameLayout) itemView.findViewById(R.id.fl_checkbox);
            ivCheckbox =  (ImageView) itemView.findViewById(R.id.iv_checkbox);
            ivLogo =  (ImageView) itemView.findViewById(R.id.iv_logo);

            tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
            tvProductPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            tvProductVariant = (TextView) itemView.findViewById(R.id.tv_product_variant);

            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            flMin = (FrameLayout) itemView.findViewById(R.id.fl_min);
            flPlus = (FrameLayout) itemView.findViewById(R.id.fl_plus);

            flCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer section = (Integer) v.getTag(R.id.tag_section);
                    Integer position = (Integer) v.getTag(R.id.tag_position);
                    OutletCartModel sectionModel = itemList.get(section);
                   AppUserCart cart = sectionModel.cart_list.get(position);

                    // 修改被点击商品的选中状态
                    cart.is_choosed = !cart.is_choosed;
                    // The section flag is then updated from its entries, so the header checkbox
                    // and isAllSelected, which reads only section flags, follow the entry state.
                    sectionModel.updateChoosedStatusBySub();

                    notifyDataSetChanged();

                    // 更新全选框的样式
                    updateSelectAllImage();

                    cartListener.OnSelectedChanged(getSelectedCount());

                }
            });

            flMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppUserCart cart = getCartByViewTag(v);
                    // Minus on a count of 1 asks to delete the entry instead of going to 0. For
                    // example, a count of 3 becomes 2 and OnChangeCount gets 2, while a count of 1
                    // opens the dialog and leaves the count unchanged.
                    if (cart.count <= 1) {
                        // 要删除记录吗?
                        queryDelete(cart);
                    } else {
                        Integer count = cart.count;
                        // 商品数量减一
                        cart.count = cart.count - 1;
                        // 重新刷新数量,不修改选中状态
                        notifyDataSetChanged();
                        // 通知更新明细
                        cartListener.OnChangeCount(cart.product_union_id, cart.count);
                    }

                }
            });

            flPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppUserCart cart = getCartByViewTag(v);

                    // No upper limit is applied here; each tap adds one and reports the new count.
                    Integer count = cart.count;
                    // 商品数量加一
                    cart.count = cart.count + 1;
                    // 重新刷新数量,不修改选中状态
                    notifyDataSetChanged();
                    // 通知更新明细
                    cartListener.OnChangeCount(cart.product_union_id, cart.count);

                }
            });

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppUserCart cart = getCartByViewTag(v);
                    cartListener.OnProductClicked(cart.product_union_id);

                }
            });

            // Returning true consumes the long press, so the normal click that opens the product
            // does not also fire.
            rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    AppUserCart cart = getCartByViewTag(v);
                    // 确定是否要删除
                    queryDelete(cart);
                    return true;

                }
            });

        }

        public void render(Integer section, Integer position, OutletCartModel sectionModel, AppUserCart cart) {

            // The variant logo is used when Utils.valid accepts it; otherwise the base product
            // logo is used.
            String productImage = cart.outlet_product.product.product_base.product_logo;
            if (Utils.valid( cart.outlet_product.product.variant_product_logo)) {
                productImage =  cart.outlet_product.product.variant_product_logo;
            }
            if (Utils.valid(productImage)) {
                CommonUtils.loadImage(ivLogo, productImage);
            }

            tvProductName.setText(cart.outlet_product.product.product_base.name_cn);
            // The price is formatted with the outlet's currency, so sectionModel.outlet must be
            // non-null here.
            tvProductPrice.setText(cart.outlet_product.get_attributed_price_with_cn(sectionModel.outlet.currency, true));
            tvCount.setText(cart.count.toString());

            AppOutletProduct product = cart.outlet_product;
            if (Utils.validArray(product.product.variant_list)) {
                // Variant values are joined with a space. With no variants the view is made
                // INVISIBLE, so it keeps its space in the layout.
                String tip = "";
                for(AppKeyValue keyValue : product.product.variant_list) {
                    tip = StringUtils.appendString(tip, " ", keyValue.v, false);
                }
                tvProductVariant.setText(tip);
                tvProductVariant.setVisibility(View.VISIBLE);
            } else {
                tvProductVariant.setText("");
                tvProductVariant.setVisibility(View.INVISIBLE);
            }

            if (cart.is_choosed) {
                ivCheckbox.setBackgroundResource(R.mipmap.checkbox_1);
            } else {
                ivCheckbox.setBackgroundResource(R.mipmap.checkbox_0);
            }

            // All four clickable views get both tags, because each listener reads the section and
            // position from the view that was clicked.
            flCheckbox.setTag(R.id.tag_section, section);
            flCheckbox.setTag(R.id.tag_position, position);
            flMin.setTag(R.id.tag_section, section);
            flMin.setTag(R.id.tag_position, position);
            flPlus.setTag(R.id.tag_section, section);
            flPlus.setTag(R.id.tag_position, position);
            rootView.setTag(R.id.tag_section, section);
            rootView.setTag(R.id.tag_position, position);
        }
    }


    /**
     * Holder for the per-section footer; it has no views of its own to bind.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        final FrameLayout flCheckbox;
        ImageView ivCheckbox;
        TextView tvTitle;
        ImageView ivLogo;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            flCheckbox = (FrameLayout) itemView.findViewById(R.id.fl_checkbox);
            ivCheckbox =  (ImageView) itemView.findViewById(R.id.iv_checkbox);

            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivLogo =  (ImageView) itemView.findViewById(R.id.iv_logo);

            flCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header views use the plain untagged setTag holding the section index, unlike
                    // item rows, which use keyed tags.
                    Integer section = (Integer) v.getTag();
                    OutletCartModel sectionModel = itemList.get(section);
                    // 修改是否选中的状态
                    sectionModel.is_choosed = !sectionModel.is_choosed;
                    // 更新所有子商品的选中状态
                    sectionModel.updateChoosedStatusToSub();

                    // The outlet's entries change with its flag, so the item rows, the select-all
                    // image and the count are all refreshed.
                    notifyDataSetChanged();
                    updateSelectAllImage();
                    cartListener.OnSelectedChanged(getSelectedCount());
                }
            });

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer section = (Integer) v.getTag();
                    OutletCartModel sectionModel = itemList.get(section);
                    // Prefers outlet.id when the outlet is present and its id passes validAndNot0;
                    // otherwise falls back to outlet_id, the field that getSelectedData fills.
                    if (sectionModel.outlet != null & Utils.validAndNot0(sectionModel.outlet.id)) {
                        cartListener.OnOutletClicked(sectionModel.outlet.id);
                    } else {
                        cartListener.OnOutletClicked(sectionModel.outlet_id);
                    }

                }
            });

        }

        public void render(Integer section, OutletCartModel sectionModel) {
            // The outlet must be non-null, since its name is read with no check.
            tvTitle.setText(sectionModel.outlet.name_cn);

            rootView.setTag(section);

            if (sectionModel.is_choosed) {
                ivCheckbox.setBackgroundResource(R.mipmap.checkbox_1);
            } else {
                ivCheckbox.setBackgroundResource(R.mipmap.checkbox_0);
            }
            flCheckbox.setTag(section);
            rootView.setTag(section);
        }
    }
}
