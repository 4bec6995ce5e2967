/*
 * Exposes typed references to the views of the activity_ticket_create form layout, together with
 * the TicketCreateActivity whose methods the layout binds to its click handlers. The views are the
 * ticket-type and order pickers, the mobile, email, company and content inputs, an image
 * RecyclerView, a bottom bar, a background button and the title bar. Instances come from the
 * inflate overloads, which create the layout, or from bind, which wraps an existing root. Every
 * route ends in ViewDataBinding with R.layout.activity_ticket_create. The concrete subclass looks
 * up each view, passes it to the constructor and implements setActivity.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.TicketCreateActivity;

public abstract class ActivityTicketCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnBg;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTicketType;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final BarNormalAction titlebar;

  @NonNull
  public final TextView tvSelectOrder;

  @NonNull
  public final TextView tvSelectTicketType;

  /**
   * Holds the activity whose handler methods the subclass wraps as click listeners; null until
   * setActivity runs, and getActivity returns it unchanged.
   */
  @Bindable
  protected TicketCreateActivity mActivity;

  /**
   * Each view argument is stored in a final field in the order given. The subclass must pass them
   * in exactly this parameter order, because several share a type and a swap would still compile.
   */
  protected ActivityTicketCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, Button btnBg, EditText etCompany, EditText etContent,
      EditText etEmail, EditText etMobile, LinearLayout llCompany, LinearLayout llEmail,
      LinearLayout llMobile, LinearLayout llOrder, LinearLayout llTicketType,
      RecyclerView rvImage, BarNormalAction titlebar, TextView tvSelectOrder,
      TextView tvSelectTicketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnBg = btnBg;
    this.etCompany = etCompany;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.llCompany = llCompany;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llOrder = llOrder;
    this.llTicketType = llTicketType;
    this.rvImage = rvImage;
    this.titlebar = titlebar;
    this.tvSelectOrder = tvSelectOrder;
    this.tvSelectTicketType = tvSelectTicketType;
  }

  public abstract void setActivity(@Nullable TicketCreateActivity activity);

  @Nullable
  public TicketCreateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTicketCreateBinding>inflateInternal(inflater, R.layout.activity_ticket_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTicketCreateBinding>inflateInternal(inflater, R.layout.activity_ticket_create, null, false, bindingComponent);
  }

  public static ActivityTicketCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_ticket_create; the cast applies to the base bind
    // result for that layout id.
    return (ActivityTicketCreateBinding)bind(bindingComponent, view, R.layout.activity_ticket_create);
  }
}
