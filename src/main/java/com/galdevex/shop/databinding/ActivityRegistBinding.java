/*
 * Gives typed access to the activity_regist layout: two EditText fields (etMobile, etImageCode),
 * the ivImageCode ImageView, the llImageCode LinearLayout and the BarNormalAction title bar, plus
 * the RegistActivity given through setActivity. The inflate overloads build the tree and the
 * binding at once, and bind wraps an existing tree. Each hands this layout's id to
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RegistActivity;

    public abstract class ActivityRegistBinding extends ViewDataBinding {
      @NonNull
      public final EditText etImageCode;
      @NonNull
      public final EditText etMobile;
      @NonNull
      public final ImageView ivImageCode;
      @NonNull
      public final LinearLayout llImageCode;
      @NonNull
      public final BarNormalAction titlebar;
  
    /**
     * Bindable activity reference; it stays null until a subclass's setActivity assigns it.
     */
    @Bindable
    protected RegistActivity mActivity;
  
    /**
     * Views arrive already found by the subclass and are stored once; the fields are final, so a
     * binding never swaps its views.
     */
    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etImageCode, EditText etMobile, ImageView ivImageCode, LinearLayout llImageCode,
        BarNormalAction titlebar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.etImageCode = etImageCode;
      this.etMobile = etMobile;
      this.ivImageCode = ivImageCode;
      this.llImageCode = llImageCode;
      this.titlebar = titlebar;
    }
  
    public abstract void setActivity(@Nullable RegistActivity activity);
  
    @Nullable
    public RegistActivity getActivity() {
      return mActivity;
    }
  
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, the usual form when no custom component is set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent and attachToRoot false, the returned root view is not yet in any
      // hierarchy.
      return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
    }
  
    public static ActivityRegistBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
      // Expects a view inflated from activity_regist, because the generic bind result is cast to
      // this type.
      return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
    }
  }
