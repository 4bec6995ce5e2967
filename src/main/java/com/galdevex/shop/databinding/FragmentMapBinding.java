/*
 * Holds the typed view fields and factory methods for the fragment_map layout, and leaves
 * setFragment to a subclass. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those call the
 * ViewDataBinding helpers with R.layout.fragment_map, so every factory returns a binding for that
 * one layout.
 */
package com.galdevex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.galdevex.shop.R;
import com.galdevex.shop.fragment.MapFragment;

public abstract class FragmentMapBinding extends ViewDataBinding {

        @NonNull
        public final ImageView ivLogo;
        @NonNull
        public final ImageView ivNext;
        @NonNull
        public final ImageView ivPrevious;
        @NonNull
        public final ImageView ivProductInfo;
        @NonNull
        public final ImageView ivProductNormal;
        @NonNull
        public final MapView mv;
        @NonNull
        public final RelativeLayout rlStore;
        @NonNull
        public final TextView tvAddress;
        @NonNull
        public final TextView tvName;
        @Bindable
        protected MapFragment mFragment;

    /**
     * Only stores the views the caller resolved; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo, ImageView ivNext, ImageView ivPrevious, ImageView ivProductInfo
        , ImageView ivProductNormal, MapView mv, RelativeLayout rlStore, TextView tvAddress
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivProductInfo = ivProductInfo;
        this.ivProductNormal = ivProductNormal;
        this.mv = mv;
        this.rlStore = rlStore;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    public abstract void setFragment(@Nullable MapFragment Fragment);

    @Nullable
    public MapFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to the hierarchy itself.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }
    
    /**
     * With a non-null root and attachToRoot true, the inflated layout is added to root as part of
     * inflation.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
    }
    
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_map.
        return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
    }
}
