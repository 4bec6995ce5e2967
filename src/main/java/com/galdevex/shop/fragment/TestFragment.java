/*
 * Inflates the map layout through its binding and returns the root, without setting the binding's
 * fragment variable or forwarding lifecycle calls to the map view.
 */
package com.galdevex.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.FragmentMapBinding;

public class TestFragment extends Fragment {

    /**
     * Uses the same generated binding class as MapFragment, so it shares that layout.
     */
    FragmentMapBinding mBinding;

    public TestFragment() {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        View contentView = mBinding.getRoot();
        return contentView;
    }
}
