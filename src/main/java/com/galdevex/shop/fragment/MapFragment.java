/*
 * Shows the stores from the store-list request as markers on a Baidu map, with a card for the
 * focused store and a bubble above its marker. requestStoreList fills mAllStoreList.
 * reloadStoreModelListWithData filters that list by the two product-type toggles into
 * mShowStoreList, rebuilds one marker per shown store in the same order, and focuses the first
 * one. mShowStoreList and markerList stay index-aligned, and currentIndex points into both.
 * Tapping a bubble or the card opens ShopInfoActivity for that store.
 */
package com.galdevex.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.ShopInfoActivity;
import com.galdevex.shop.databinding.FragmentMapBinding;
import com.galdevex.shop.model.ShopStore;
import com.galdevex.shop.modelenum.ProductTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseStoreList;
import com.galdevex.shop.utils.CommonUtils;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {

    FragmentMapBinding mBinding;

    /**
     * Bubble layout inflated once in onCreateView and reused for every info window; its text is
     * rewritten before each render.
     */
    private LinearLayout baidumap_infowindow;
    private InfoWindow mInfoWindow;

    /**
     * Unfiltered stores from the last non-empty response; mShowStoreList holds the subset that
     * passes the product-type toggles.
     */
    private List<ShopStore> mAllStoreList;
    private List<ShopStore> mShowStoreList;

    private BaiduMap mBaiduMap;

    /**
     * One marker per entry of mShowStoreList at the same position, rebuilt together with it on
     * every reload.
     */
    private List<Marker> markerList = new ArrayList<Marker>();
    /**
     * Position of the store shown on the card; stays null until the first store is focused and is
     * not reset when the filtered list becomes empty.
     */
    private Integer currentIndex;

    private Boolean isNormalProductEnabled;
    private Boolean isInfoProductEnabled;

    /**
     * Single listener shared by every info window; showInfoWindow sets its shop_store before each
     * bubble is shown.
     */
    private MarkerOnInfoWindowClickListener markerListener = new MarkerOnInfoWindowClickListener();

    public MapFragment() {
        // Required empty public constructor
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        View root = mBinding.getRoot();
        mBinding.setFragment(this);

        baidumap_infowindow = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.baidumap_infowindow, null);

        // initView must run first because it sets the toggles and mBaiduMap, which
        // reloadStoreModelListWithData reads once the store list arrives.
        initView();
        initData();

        return root;
    }

    private void initView() {
        isInfoProductEnabled = isNormalProductEnabled = true;
        mBinding.mv.showScaleControl(false);
        mBinding.mv.showZoomControls(false);
        // The map view's second child is hidden when it is an ImageView.
        View child = mBinding.mv.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }

        mBaiduMap = mBinding.mv.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 拖动地图时隐藏气泡
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Only drag moves hide the bubble; other touch actions leave it in place.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mBaiduMap.hideInfoWindow();
                }
            }
        });

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                showInfoWindow(marker);
                return true;
            }
        });
    }

    public void showInfoWindow(Marker marker) {
        //隐藏气泡
        mBaiduMap.hideInfoWindow();
        ShopStore shop_store = (ShopStore) marker.getExtraInfo().get("shop_store");
        Integer currentIndex = (Integer) marker.getExtraInfo().get("index");
        createInfoWindow(baidumap_infowindow, shop_store);
        LatLng ll = marker.getPosition();

        // The shared listener is updated before the window is built, so a bubble tap opens the
        // store this bubble shows.
        markerListener.shop_store = shop_store;
        // The bubble view is rendered into a bitmap at this point, so its text must already be
        // set; the -40 offset shifts it relative to the marker position.
        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(baidumap_infowindow), ll, -40, markerListener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    private void initData() {

        mAllStoreList =new ArrayList<ShopStore>();
        mShowStoreList =new ArrayList<ShopStore>();

        requestStoreList();
    }

    private void createInfoWindow(LinearLayout info, ShopStore shop_store) {
        InfoWindowHolder holder = null;
        // The holder is created and stored in the view's tag only on the first call; later calls
        // reuse the cached TextView.
        if (info.getTag() == null) {
            holder = new InfoWindowHolder();
            holder.tv_name = info.findViewById(R.id.tv_name);
            info.setTag(holder);
        }
        holder = (InfoWindowHolder) info.getTag();
        holder.tv_name.setText(shop_store.name_cn);
    }


    private void loadStoreModelList(List<ShopStore> list) {
        // A null or empty result leaves the previous stores and markers untouched.
        if (list != null && list.size() > 0) {
            mAllStoreList.clear();
            mAllStoreList.addAll(list);

            reloadStoreModelListWithData();
        }
    }

    public void reloadStoreModelListWithData() {
        mShowStoreList.clear();
        for (ShopStore item : mAllStoreList) {
            // A store is skipped only when its type's toggle is off, and a store with a null
            // product_type always passes. For example, with info products off, [A info, B normal,
            // C null] becomes [B, C].
            if ((isInfoProductEnabled == false) &&
                    (item.outlet.product_type != null) && (item.outlet.product_type == ProductTypeEnum.InfoProduct)) {
                continue;
            };
            if ((isNormalProductEnabled == false) &&
                    (item.outlet.product_type != null) && (item.outlet.product_type == ProductTypeEnum.NormalProduct)) {
                continue;
            };

            mShowStoreList.add(item);
        }

        // Clearing the map removes every old marker, so markerList is reset at the same time to
        // stay aligned with mShowStoreList.
        mBaiduMap.clear();
        markerList.clear();
        // The index stored on each marker equals its position in both lists; in the example above,
        // B gets 0 and C gets 1.
        Integer index = 0;
        for (ShopStore item : mShowStoreList) {
            Marker marker = addMarker(item ,index);
            markerList.add(marker);
            ++index;
        }

        // With at least one marker the first store is focused; otherwise the card shows a
        // no-stores message and a transparent logo.
        if (markerList.size() > 0) {
            moveAndShowShopStore(0);
        } else {
            mBinding.tvName.setText("当前地图暂无商店");
            mBinding.tvAddress.setText("");
            mBinding.ivLogo.setImageResource(R.color.transparent);
        }
    }

    private void moveAndShowShopStore(Integer index) {
        // Out-of-range indexes are ignored, leaving the card and currentIndex as they were.
        if ((index >= 0) && (index < mShowStoreList.size())) {
            currentIndex = index;
            ShopStore shopStore = mShowStoreList.get(index);
            mBinding.tvName.setText(shopStore.name_cn);
            mBinding.tvAddress.setText(shopStore.address_cn);
            CommonUtils.loadImage(mBinding.ivLogo, shopStore.logo);

            moveToLocation(mShowStoreList.get(index).latitude, mShowStoreList.get(index).longitude);
            showInfoWindow(markerList.get(index));
        }
    }

    private void moveToLocation(double latitude, double longitude) {
        MapStatus.Builder builder = new MapStatus.Builder();
        LatLng point = new LatLng(latitude, longitude);
        // Zoom level 14, animated over 800 ms.
        builder.target(point).zoom(14.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), 800);
    }

    private Marker addMarker(ShopStore shopStore, Integer index) {
        LatLng latLng = new LatLng(shopStore.latitude, shopStore.longitude);
        // A fresh location view is inflated for each marker and rendered to a bitmap as its icon.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(getLocationView());
        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).zIndex(9).draggable(true);
        Marker  marker = (Marker) (mBaiduMap.addOverlay(options));
        //将信息放到marker上，以便后续获取
        Bundle bundle = new Bundle();
        // The store and its index are read back and cast by showInfoWindow.
        bundle.putSerializable("shop_store", shopStore);
        bundle.putSerializable("index", index);
        marker.setExtraInfo(bundle);
        return marker;
    }

    private View getLocationView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_location, null, false);
        return view;
    }

    public class InfoWindowHolder {
        public TextView tv_name;
    }

    /**
     * Opens the store last assigned by showInfoWindow, hiding the bubble first.
     */
    private final class MarkerOnInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener{
        public ShopStore shop_store = null;

        @Override
        public void onInfoWindowClick() {
            //清除infowindow
            mBaiduMap.hideInfoWindow();
            startActivity(ShopInfoActivity.createIntent(getContext(), shop_store.outlet_id, shop_store));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mBinding.mv.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mBinding.mv.onPause();
    }

    /**
     * The map view is destroyed together with the fragment's view, because each onCreateView
     * inflates a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mBinding.mv.onDestroy();
    }

    public void onProductNormalClick(View v) {
        // Turning one type off forces the other on, so both are never off at once. From both on,
        // this tap leaves normal off and info on; tapping info next turns info off and normal back
        // on.
        isNormalProductEnabled = (!isNormalProductEnabled);
        if (!isNormalProductEnabled) {
            isInfoProductEnabled = true;
        }

        checkProductImage();
        reloadStoreModelListWithData();
    }

    public void onProductInfoClick(View v) {
        isInfoProductEnabled = (!isInfoProductEnabled);
        if (!isInfoProductEnabled) {
            isNormalProductEnabled = true;
        }

        checkProductImage();
        reloadStoreModelListWithData();
    }

    public void checkProductImage() {
        if (isNormalProductEnabled) {
            mBinding.ivProductNormal.setImageResource(R.mipmap.icon_product_normal_enabled);
        } else {
            mBinding.ivProductNormal.setImageResource(R.mipmap.icon_product_normal_disabled);
        }

        if (isInfoProductEnabled) {
            mBinding.ivProductInfo.setImageResource(R.mipmap.icon_product_info_enabled);
        } else {
            mBinding.ivProductInfo.setImageResource(R.mipmap.icon_product_info_disabled);
        }
    }

    public void onLeftClick(View v) {
        if ((currentIndex != null) && Utils.validArray(mShowStoreList)) {
            // Stepping left from 0 wraps to the last store, for example to index 2 in a list of
            // three.
            Integer newIndex = currentIndex - 1;
            if (newIndex < 0) {
                newIndex = mShowStoreList.size() - 1;
            }

            moveAndShowShopStore(newIndex);
        }
    }

    public void onRightClick(View v) {
        if ((currentIndex != null) && Utils.validArray(mShowStoreList)) {
            // Stepping right past the last store wraps back to 0.
            Integer newIndex = currentIndex + 1;
            if (newIndex >= mShowStoreList.size()) {
                newIndex = 0;
            }

            moveAndShowShopStore(newIndex);
        }
    }

    public void onStoreClick(View v) {
        // The range check also covers a stale currentIndex left behind after the filtered list
        // became empty.
        if ((currentIndex != null) && (currentIndex >= 0) && (currentIndex < mShowStoreList.size())) {
            ShopStore store = mShowStoreList.get(currentIndex);
            startActivity(ShopInfoActivity.createIntent(getContext(), store.outlet_id, store));
        }
    }

    private void requestStoreList() {
        Float latitude = 0f;
        Float longitude = 0f;
        // Both coordinates are sent as zero.
        JumperHttpEngine.getInstance().requestStoreList(latitude, longitude, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // Drops the result if the view was destroyed before the response arrived, because
                // the handlers touch the binding and the map.
                if (getView() == null) {
                    return;
                }
                ResponseStoreList response = (ResponseStoreList) result;
                // Code 0 means success; any other code shows the server message and keeps the
                // current stores.
                if (response.code == 0) {
                    loadStoreModelList(response.data.store_list);
                } else {
                    ToastUtils.showToast(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }
}
