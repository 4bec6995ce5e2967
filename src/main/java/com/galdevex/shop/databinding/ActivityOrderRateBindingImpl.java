/*
 * Fills in the order rating binding. The constructor maps the view tree into a 16-slot array,
 * casts the slots into the base class fields and schedules a first full bind. Setting the activity
 * marks flag 0x1 and requests a rebind. executeBindings then takes and clears the dirty flags
 * under the object lock and, if either flag is set, hands the five service stars, the five
 * shipping stars and the submit button to JumperApplication.onClick with listeners that forward to
 * the activity. The three listener objects are cached in fields and re-pointed at the current
 * activity on each pass.
 */
package com.galdevex.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.OrderRateActivity;

public class ActivityOrderRateBindingImpl extends ActivityOrderRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding expressions are found by id and take slots 12 to 15, after slots 0 to
    // 11, which the constructor uses for the root, the ten stars and the submit button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv, 12);
    sViewsWithIds.put(R.id.rv_content, 13);
    sViewsWithIds.put(R.id.ll_order_rate, 14);
    sViewsWithIds.put(R.id.titlebar, 15);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Not exposed by the base class; only its click handler is bound here.
   */
  @NonNull
  private final Button submitButton;
  // listeners
  private OnClickListenerImpl shippingStarListener;
  private OnClickListenerImpl1 submitListener;
  private OnClickListenerImpl2 serviceStarListener;

  public ActivityOrderRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the 12 views in slots 0 to 11 plus the 4 id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityOrderRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6 to 10 feed the service star fields and slots 1 to 5 the shipping star fields, so the
    // shipping row comes first in slot numbering even though the service row comes first here.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.galdevex.shop.actionBar.BarNormalAction) bindings[15]
        );
    // Clears the tags on each mapped view once the references are held, so the mapping tags do not
    // stay on the views.
    this.ibOutletServiceStar1.setTag(null);
    this.ibOutletServiceStar2.setTag(null);
    this.ibOutletServiceStar3.setTag(null);
    this.ibOutletServiceStar4.setTag(null);
    this.ibOutletServiceStar5.setTag(null);
    this.ibOutletShippingStar1.setTag(null);
    this.ibOutletShippingStar2.setTag(null);
    this.ibOutletShippingStar3.setTag(null);
    this.ibOutletShippingStar4.setTag(null);
    this.ibOutletShippingStar5.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton = (Button) bindings[11];
    this.submitButton.setTag(null);
    // Records this binding on the root view, so DataBindingUtil can later find it from that view.
    setRootTag(root);
    // Schedules the first pass with flag 0x2 set, so the buttons are bound even if setActivity is
    // never called; in that case they get null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops a pending 0x1; this changes nothing because the 0x3
      // mask in executeBindings treats both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any setActivity or
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the "activity" variable id
    if (3 == variableId) {
      // A non-null value of any other type throws ClassCastException at this cast.
      setActivity((com.galdevex.shop.activity.OrderRateActivity) variable);
    }
    else {
      // Any other id is not declared by this layout; returning false tells the caller that nothing
      // was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.galdevex.shop.activity.OrderRateActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Flag 0x1 marks the activity as changed; the lock matches the one in executeBindings, which
      // reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    // Reports the change to property callbacks under id 3, the same id that setVariable accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: only the activity variable feeds this layout, and its changes arrive through
    // setActivity.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setActivity that arrives during the
    // pass sets a fresh flag and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one activity even if the field is replaced
    // meanwhile.
    OrderRateActivity activity = mActivity;
    OnClickListenerImpl shippingStarActivityOnOutletShippingStarClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 submitActivityOnSubmitClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 serviceStarActivityOnOutletServiceStarClickAndroidViewViewOnClickListener = null;

    // Either flag enables binding, 0x1 for the activity or 0x2 for a full invalidate. For example,
    // after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and binding runs.
    if ((dirtyFlags & 0x3L) != 0) {



                    // A null activity skips this block, so the three listeners stay null;
                    // otherwise setValue returns each cached listener itself.
                    if (activity != null) {
                        // read activity::onOutletShippingStarClick(android.view.View)
                        shippingStarActivityOnOutletShippingStarClickAndroidViewViewOnClickListener = (((shippingStarListener == null) ? (shippingStarListener = new OnClickListenerImpl()) : shippingStarListener).setValue(activity));
                        // read activity::onSubmitClick(android.view.View)
                        submitActivityOnSubmitClickAndroidViewViewOnClickListener = (((submitListener == null) ? (submitListener = new OnClickListenerImpl1()) : submitListener).setValue(activity));
                        // read activity::onOutletServiceStarClick(android.view.View)
                        serviceStarActivityOnOutletServiceStarClickAndroidViewViewOnClickListener = (((serviceStarListener == null) ? (serviceStarListener = new OnClickListenerImpl2()) : serviceStarListener).setValue(activity));
                    }
                }
    // Runs even when the activity is null, in which case every button is passed a null listener.
    if ((dirtyFlags & 0x3L) != 0) {
      JumperApplication.onClick(this.ibOutletServiceStar1, serviceStarActivityOnOutletServiceStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletServiceStar2, serviceStarActivityOnOutletServiceStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletServiceStar3, serviceStarActivityOnOutletServiceStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletServiceStar4, serviceStarActivityOnOutletServiceStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletServiceStar5, serviceStarActivityOnOutletServiceStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletShippingStar1, shippingStarActivityOnOutletShippingStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletShippingStar2, shippingStarActivityOnOutletShippingStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletShippingStar3, shippingStarActivityOnOutletShippingStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletShippingStar4, shippingStarActivityOnOutletShippingStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.ibOutletShippingStar5, shippingStarActivityOnOutletShippingStarClickAndroidViewViewOnClickListener);
      JumperApplication.onClick(this.submitButton, submitActivityOnSubmitClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private OrderRateActivity value;
    public OnClickListenerImpl setValue(OrderRateActivity value) {
      this.value = value;
      // Returns null rather than this for a null activity, so a null activity never yields a live
      // listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls the activity captured at the last bind; value is non-null whenever this listener was
      // handed out by setValue.
      this.value.onOutletShippingStarClick(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private OrderRateActivity value;
    public OnClickListenerImpl1 setValue(OrderRateActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to the activity's submit handler.
      this.value.onSubmitClick(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private OrderRateActivity value;
    public OnClickListenerImpl2 setValue(OrderRateActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // All five service stars share this listener; onOutletServiceStarClick receives the tapped
      // star as its argument.
      this.value.onOutletServiceStarClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
