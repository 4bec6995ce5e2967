/*
 * Declares the radio-content screen's binding contract: eight views found in the layout, plus a
 * bindable activity set through setActivity. Static factories either inflate
 * activity_radio_content or attach a binding to a view tree already built from it. The
 * one-argument inflate and bind forms use the default binding component; the deprecated forms take
 * one explicitly.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.R;
import com.galdevex.shop.actionBar.BarNormalAction;
import com.galdevex.shop.activity.RadioContentActivity;

public abstract class ActivityRadioContentBinding extends ViewDataBinding {
    /**
     * Views are final and assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llWebview;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final BarNormalAction titlebar;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last activity passed to setActivity, is null before the first call, and is read
     * back by getActivity.
     */
    @Bindable
    protected RadioContentActivity mActivity;

    /**
     * Parameters follow field order; the subclass resolves each view from its slot array before
     * calling this.
     */
    protected ActivityRadioContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTitle
        , LinearLayout llWebview
        , ProgressBar pbProgress
        , RelativeLayout rlContent
        , BarNormalAction titlebar
        , TextView tvLikeCount
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.llWebview = llWebview;
        this.pbProgress = pbProgress;
        this.rlContent = rlContent;
        this.titlebar = titlebar;
        this.tvLikeCount = tvLikeCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the activity, sets its dirty bit and requests a rebind.
     */
    public abstract void setActivity(@Nullable RadioContentActivity Activity);
    @Nullable
    public RadioContentActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityRadioContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRadioContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRadioContentBinding>inflateInternal(inflater, R.layout.activity_radio_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRadioContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the four-argument inflate with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRadioContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRadioContentBinding>inflateInternal(inflater, R.layout.activity_radio_content, null, false, bindingComponent);
    }
    public static ActivityRadioContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRadioContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for activity_radio_content on an existing view; the cast expects a
        // tree built from that layout.
        return (ActivityRadioContentBinding)bind(bindingComponent, view, R.layout.activity_radio_content);
    }
}
