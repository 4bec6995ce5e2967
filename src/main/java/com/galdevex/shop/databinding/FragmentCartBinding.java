/*
 * Typed access to the fragment_cart layout: its create-order button, select-all image, refresh
 * layout and list, plus a CartFragment variable. Every inflate and bind overload reaches
 * ViewDataBinding with the fragment_cart layout id. The overloads without a component fill it in
 * from DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives.
 * The fragment reference sits in mFragment, which getFragment returns and a subclass sets through
 * the abstract setFragment.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.fragment.CartFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Bindable holder for the fragment whose handlers the subclass wires to clicks. When it is null,
   * those views get null listeners.
   */
  @Bindable
  protected CartFragment mFragment;

  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateOrder, ImageView ivSelectAll, SmartRefreshLayout refreshLayout,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateOrder = btnCreateOrder;
    this.ivSelectAll = ivSelectAll;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  public abstract void setFragment(@Nullable CartFragment fragment);

  @Nullable
  public CartFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree for fragment_cart and returns its binding. When attachToRoot is false,
    // root only provides layout parameters.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
