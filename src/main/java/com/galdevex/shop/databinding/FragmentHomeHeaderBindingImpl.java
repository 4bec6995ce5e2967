/*
 * Binds the home-screen header layout to a HomeFragment and wires six clickable views to that
 * fragment's click handlers. The constructor finds the views in the inflated tree through
 * mapBindings, which fills a 27-slot array, hands them to the superclass and schedules a first
 * bind. setFragment, or setVariable with ID 2, stores the fragment and marks a dirty bit. The
 * framework later calls executeBindings, which reads and clears the bits, refreshes six cached
 * listener objects and passes them to JumperApplication.onClick, one per view. mDirtyFlags is
 * shared by these paths, and every access to it synchronizes on this binding.
 */
package com.galdevex.shop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

public class FragmentHomeHeaderBindingImpl extends FragmentHomeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout ID to its slot in the bindings array, filling slots 7 through 26. Slots
        // 0 through 6 have no entry here; mapBindings fills such slots from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_time, 7);
        sViewsWithIds.put(R.id.tv_week_date_cn, 8);
        sViewsWithIds.put(R.id.tv_time_cn, 9);
        sViewsWithIds.put(R.id.tv_week_date_nz, 10);
        sViewsWithIds.put(R.id.tv_time_nz, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.notification, 13);
        sViewsWithIds.put(R.id.mv_notice, 14);
        sViewsWithIds.put(R.id.radio, 15);
        sViewsWithIds.put(R.id.mv_radio, 16);
        sViewsWithIds.put(R.id.tv_seckilling_title, 17);
        sViewsWithIds.put(R.id.rv_miaosha, 18);
        sViewsWithIds.put(R.id.recommend, 19);
        sViewsWithIds.put(R.id.tv_recommend_title, 20);
        sViewsWithIds.put(R.id.tab_recommend, 21);
        sViewsWithIds.put(R.id.vp_recommend, 22);
        sViewsWithIds.put(R.id.guess, 23);
        sViewsWithIds.put(R.id.rl_title, 24);
        sViewsWithIds.put(R.id.tv_guess_title, 25);
        sViewsWithIds.put(R.id.tab_product, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl5 mFragmentOnMiaoshaClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnMassClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentOnRadioClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnShieldClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnTimeRightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnTimeLeftClickAndroidViewViewOnClickListener;

    public FragmentHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count 27 must exceed the highest index used, which is 26 in the map above.
        // mapBindings walks the root's view tree and returns the array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are bound, which matches
        // onFieldChange always returning false. Each slot is then cast to the type the superclass
        // expects, so a layout that puts a different view type at a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galdevex.shop.widget.MarqueeText) bindings[14]
            , (com.gongwen.marqueen.MarqueeView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galdevex.shop.common.widget.RetainableTabLayout) bindings[26]
            , (com.galdevex.shop.common.widget.RetainableTabLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Clears the tags once mapBindings has located these seven views by them.
        this.ivCn.setTag(null);
        this.ivNz.setTag(null);
        this.mass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.miaosha.setTag(null);
        this.shield.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then requests the first
        // bind, so the views get their click bindings even before a fragment is set; with no
        // fragment those listeners are null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value. Bit 0x2
                // on its own already passes the 0x3 mask in executeBindings, so a full rebind
                // follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the fragment variable's ID, the same number setFragment passes to
        // notifyPropertyChanged. Any other ID returns false and changes nothing. A value that is
        // not a HomeFragment throws ClassCastException at the cast.
        if (2 == variableId) {
            setFragment((com.galdevex.shop.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.galdevex.shop.fragment.HomeFragment Fragment) {
        // Null is accepted; executeBindings then leaves every listener null.
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for ID 2 first, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setFragment that runs after this point
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdevex.shop.fragment.HomeFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnRadioClick = null;
        OnClickListenerImpl1 fragmentOnTimeLeftClick = null;
        OnClickListenerImpl2 fragmentOnShieldClick = null;
        OnClickListenerImpl3 fragmentOnMassClick = null;
        OnClickListenerImpl4 fragmentOnTimeRightClick = null;
        OnClickListenerImpl5 fragmentOnMiaoshaClick = null;

        // The 0x3 mask is true for bit 0x1 (fragment set) or bit 0x2 (invalidateAll). For example,
        // after setFragment alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null fragment all six locals stay null and null is passed on for
                    // every view.
                    if (fragment != null) {
                        // read fragment::onRadioClick
                        if (mFragmentOnRadioClickAndroidViewViewOnClickListener == null) {
                            // Each listener object is created once and reused on later passes;
                            // setValue only swaps the fragment it forwards to.
                            mFragmentOnRadioClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        fragmentOnRadioClick = mFragmentOnRadioClickAndroidViewViewOnClickListener.setValue(fragment);
                        // read fragment::onTimeLeftClick
                        if (mFragmentOnTimeLeftClickAndroidViewViewOnClickListener == null) {
                            mFragmentOnTimeLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        fragmentOnTimeLeftClick = mFragmentOnTimeLeftClickAndroidViewViewOnClickListener.setValue(fragment);
                        // read fragment::onShieldClick
                        if (mFragmentOnShieldClickAndroidViewViewOnClickListener == null) {
                            mFragmentOnShieldClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        fragmentOnShieldClick = mFragmentOnShieldClickAndroidViewViewOnClickListener.setValue(fragment);
                        // read fragment::onMassClick
                        if (mFragmentOnMassClickAndroidViewViewOnClickListener == null) {
                            mFragmentOnMassClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        fragmentOnMassClick = mFragmentOnMassClickAndroidViewViewOnClickListener.setValue(fragment);
                        // read fragment::onTimeRightClick
                        if (mFragmentOnTimeRightClickAndroidViewViewOnClickListener == null) {
                            mFragmentOnTimeRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        fragmentOnTimeRightClick = mFragmentOnTimeRightClickAndroidViewViewOnClickListener.setValue(fragment);
                        // read fragment::onMiaoshaClick
                        if (mFragmentOnMiaoshaClickAndroidViewViewOnClickListener == null) {
                            mFragmentOnMiaoshaClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        fragmentOnMiaoshaClick = mFragmentOnMiaoshaClickAndroidViewViewOnClickListener.setValue(fragment);
                    }
        }
                // Uses the same mask, so the six views are updated even when the fragment is null.
                // A cleared fragment therefore passes null for each of them.
                if ((dirtyFlags & 0x3L) != 0) {
                    // api target 1

                    JumperApplication.onClick(this.ivCn, fragmentOnTimeLeftClick);
                    JumperApplication.onClick(this.ivNz, fragmentOnTimeRightClick);
                    JumperApplication.onClick(this.mass, fragmentOnMassClick);
                    JumperApplication.onClick(this.mboundView3, fragmentOnRadioClick);
                    JumperApplication.onClick(this.miaosha, fragmentOnMiaoshaClick);
                    JumperApplication.onClick(this.shield, fragmentOnShieldClick);
                }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that onClick forwards to; only executeBindings sets it, and only with
         * a non-null fragment.
         */
        private com.galdevex.shop.fragment.HomeFragment value;
        /**
         * Returns null for a null fragment, so the caller gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRadioClick; executeBindings attaches this listener to
            // mboundView3.
            this.value.onRadioClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onMiaoshaClick and is attached to miaosha; setValue follows the same null
     * rule as the other listeners.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.HomeFragment value;
        public OnClickListenerImpl5 setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMiaoshaClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onMassClick and is attached to mass.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.HomeFragment value;
        public OnClickListenerImpl3 setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMassClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onTimeRightClick and is attached to ivNz.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.HomeFragment value;
        public OnClickListenerImpl4 setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeRightClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onShieldClick and is attached to shield.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.HomeFragment value;
        public OnClickListenerImpl2 setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShieldClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onTimeLeftClick and is attached to ivCn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galdevex.shop.fragment.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.galdevex.shop.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeLeftClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
