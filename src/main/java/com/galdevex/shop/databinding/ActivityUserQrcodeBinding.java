/*
 * Exposes the QR-code screen's image view, title bar and nickname text view as final fields, and
 * keeps the bound activity in a bindable field. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the ones that call inflateInternal with
 * R.layout.activity_user_qrcode. bind wraps a view already inflated from that layout. Setting the
 * activity is abstract, so the subclass decides what a change triggers.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.UserQrcodeActivity;

public abstract class ActivityUserQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Read by the subclass's executeBindings to build the button's click listener; null until
   * setActivity is called.
   */
  @Bindable
  protected UserQrcodeActivity mActivity;

  protected ActivityUserQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, BarNormalAction titlebar, TextView tvNickname) {
    // The subclass supplies the three views already cast, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.titlebar = titlebar;
    this.tvNickname = tvNickname;
  }

  public abstract void setActivity(@Nullable UserQrcodeActivity activity);

  @Nullable
  public UserQrcodeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view detached and only borrows root's layout parameters.
    return ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, null, false, component);
  }

  public static ActivityUserQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_user_qrcode; otherwise the cast fails.
    return (ActivityUserQrcodeBinding)bind(component, view, R.layout.activity_user_qrcode);
  }
}
