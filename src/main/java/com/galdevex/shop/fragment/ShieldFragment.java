/*
 * Shows the shield layout and lets a logged-in user open the ticket creation screen. A user who is
 * not logged in is sent to the login screen instead.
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
import com.galdevex.shop.activity.TicketCreateActivity;
import com.galdevex.shop.adapter.CategoryTopAdapter;
import com.galdevex.shop.databinding.FragmentShieldBinding;
import com.galdevex.shop.manager.UserInfoManager;
import com.galdevex.shop.model.AppCategory;
import com.galdevex.shop.section.CategoryListAdapter;
import com.galdevex.shop.utils.CommonUtils;

public class ShieldFragment extends Fragment {

    protected FragmentShieldBinding mBinding;

    CategoryListAdapter categoryListAdapter;
    CategoryTopAdapter categoryTopAdapter;

    AppCategory currentTopCategory = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shield, container, false);
        View root = mBinding.getRoot();
        // Exposes this fragment to the layout's binding variable.
        mBinding.setFragment(this);

        return root;
    }

    public void onCreateTicketClick(View v) {
        // The login check comes first, and the early return keeps TicketCreateActivity from
        // opening without a login.
        if (!UserInfoManager.isLogin()) {
            CommonUtils.showLogin(getContext());
            return;
        }

        startActivity(TicketCreateActivity.createIntent(getContext(), true, false, true));
    }
}
