/*
 * Edits an existing shipping address or collects a new one, then submits it through
 * JumperHttpEngine.requestChangeAddress. If the launching intent carries an address, reloadData
 * fills the form from it and the save sends its id; without one the form starts empty. The region
 * comes from a city picker wheel and the ID card from CardListActivity via onActivityResult. These
 * choices are kept in the changed_* fields and idcardModel, which onAddClick reads together with
 * the text fields. A successful save posts a UserAddressChanged event on the default EventBus and
 * closes the screen.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.galdevex.shop.R;
import com.galdevex.shop.adapter.UserAddressListAdapter;
import com.galdevex.shop.databinding.ActivityAddressEditBinding;
import com.galdevex.shop.messageevent.MessageEvent;
import com.galdevex.shop.model.AppUserAddress;
import com.galdevex.shop.model.AppUserIdcard;
import com.galdevex.shop.modelenum.EventTypeEnum;
import com.galdevex.shop.network.CommonHttpCallback;
import com.galdevex.shop.network.JumperHttpEngine;
import com.galdevex.shop.response.ResponseUserAddress;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.ToastUtils;
import com.galdevex.shop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class AddressEditActivity extends BaseActivity {

    ActivityAddressEditBinding mBinding;


    UserAddressListAdapter adapter;

    /**
     * Set only from the EXTRA_PARAM_ADDRESS extra in onNewCreate. Null means a new address is
     * being added, and no id is sent with the save.
     */
    AppUserAddress addressModel;
    /**
     * The ID card picked during this visit. When set, onAddClick uses it ahead of the card stored
     * on addressModel.
     */
    AppUserIdcard idcardModel;




    public AddressEditActivity()
    {
        super();
        adapter = null;
        addressModel = null;
        idcardModel = null;

    }


    @Override
    protected void onNewCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityStyleHelper.transparentStatusBar(this);


        // createIntent adds this extra only for a non-null address, so its absence is what selects
        // add mode.
        if( getIntent().hasExtra(EXTRA_PARAM_ADDRESS))
        {
            this.addressModel = (AppUserAddress) getIntent().getSerializableExtra(EXTRA_PARAM_ADDRESS);
        }
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_address_edit);
        mBinding.setActivity(this);
        bindTitleBar(mBinding.titlebar);

        // mPicker is created when the field is initialised, so it already exists here. init
        // receives this activity before onSelectDistinctClick ever calls showCityPicker.
        mPicker.init(this);
        // With horizontal scrolling off and up to five lines, a long street address wraps instead
        // of running off to the side.
        mBinding.etAddress.setHorizontallyScrolling(false);
        mBinding.etAddress.setMaxLines(5);
    }

    @Override
    protected void initData() {
        this.reloadData();

    }

    public void reloadData()
    {
        if( this.addressModel != null)
        {
            // A stored card whose name fails Utils.valid is treated as no card, so the button
            // keeps its selection prompt.
            if(( this.addressModel.user_idcard != null )&& Utils.valid(this.addressModel.user_idcard.name))
            {
                String theName = this.addressModel.user_idcard.name;
                mBinding.btnIdcard.setText(theName);
            }
            else{

                mBinding.btnIdcard.setText("请选择实名身份证");
            }

            mBinding.etName.setText(this.addressModel.receiver_name);
            mBinding.etMobile.setText(this.addressModel.receiver_mobile);

            String distinct = this.addressModel.receiver_state + " " + this.addressModel.receiver_city + " "+ this.addressModel.receiver_distinct;
            mBinding.btnDistinct.setText(distinct);
            mBinding.etAddress.setText(this.addressModel.receiver_address);

            // Copying the stored region into the changed_* fields lets onAddClick pass its region
            // check for an unchanged address without reopening the picker.
            changed_state = this.addressModel.receiver_state;
            changed_city = this.addressModel.receiver_city;
            changed_distinct = this.addressModel.receiver_distinct;
        }
        else{

            String distinct = changed_state + " " + changed_city + " "+ changed_distinct;
            mBinding.btnDistinct.setText(distinct);

            mBinding.btnIdcard.setText("请选择实名身份证");
            mBinding.etName.setText("");
            mBinding.etMobile.setText("");
            mBinding.btnDistinct.setText("请选择地区");
            mBinding.etAddress.setText("");
        }


    }




    /**
     * The request code that onActivityResult matches. It is an instance Integer that unboxes when
     * compared with the int requestCode.
     */
    Integer REQUEST_CODE_SELECT_IDCARD = 1;

    public void onIdcardClick(View sender)
    {
        startActivityForResult(CardListActivity.createIntent(this, true), REQUEST_CODE_SELECT_IDCARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is read only when it arrives with RESULT_CANCELED and a non-null intent. Any
        // other result code, or a missing intent, is ignored.
        if( resultCode != RESULT_CANCELED || data == null )
        {
            return;
        }

        if( requestCode == REQUEST_CODE_SELECT_IDCARD )
        {
            AppUserIdcard idcardModel = CardListActivity.obtainResult(data);
            this.onIdcardSelected(idcardModel);
        }
    }

    public void onIdcardSelected( AppUserIdcard idcardModel)
    {

        this.idcardModel = idcardModel;

        // Only the button text changes here; the check of the card name against the receiver name
        // happens at save time in onAddClick.
        mBinding.btnIdcard.setText(idcardModel.name);
    }




    CityPickerView mPicker=new CityPickerView();


    public void onSelectDistinctClick(View sender)
    {
        // Hides the soft keyboard first. The picker is then configured with eight visible rows and
        // given a fresh listener each time it opens.
        Utils.hideInput(this);
        //预先加载仿iOS滚轮实现的全部数据
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityConfig.setVisibleItems(8);
        mPicker.setConfig(cityConfig);

        //添加选择监听
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // The three names are stored for onAddClick and joined with single spaces for
                // display, so province A, city B and district C show as "A B C".
                changed_state = province.getName();
                changed_city = city.getName();
                changed_distinct = district.getName();
                String distinct = changed_state + " " + changed_city + " "+ changed_distinct;
                mBinding.btnDistinct.setText(distinct);
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消");
            }
        });
        //显示
        mPicker.showCityPicker();
    }


    /**
     * Region parts shared by reloadData, the picker listener and onAddClick. They stay null until
     * an address is loaded or the picker reports a selection.
     */
    String changed_state;
    String changed_city;
    String changed_distinct;

    /**
     * Validates in a fixed order and stops at the first failure with a toast. The order is: ID
     * card, name, name matching the card, mobile, all three region parts, address present, then
     * address length.
     */
    public void onAddClick(View sender)
    {
        String name = mBinding.etName.getText().toString();
        String mobile = mBinding.etMobile.getText().toString();
        String state = changed_state;
        String city = changed_city;
        String distinct = changed_distinct;
        String address = mBinding.etAddress.getText().toString();


        String idcard_name;
        Long idcard_id;
        if( this.idcardModel != null)
        {
            idcard_name = this.idcardModel.name;
            idcard_id = this.idcardModel.id;
        }
        else if( this.addressModel != null && this.addressModel.user_idcard != null && Utils.valid(this.addressModel.user_idcard.name) )
        {
            idcard_name =  this.addressModel.user_idcard.name;
            idcard_id =  this.addressModel.user_idcard.id;
        }
        else{
            ToastUtils.showToast("请先选择实名身份证");
            return;
        }


        if( !Utils.valid(name))
        {
            ToastUtils.showToast("请输入名字");
            return;
        }

        // The receiver name must equal the card name ignoring case. For example, "li" passes
        // against "Li", but "Li " with a trailing space does not.
        if(!name.equalsIgnoreCase(idcard_name))
        {
            ToastUtils.showToast("根据海关要求，身份证和收货人名字需要保持一致");
            return;
        }



        if( !Utils.valid(mobile))
        {
            ToastUtils.showToast("请输入联系电话");
            return;
        }
        if( !Utils.valid(state) || !Utils.valid(city) || !Utils.valid(distinct))
        {
            ToastUtils.showToast("请选择地区");
            return;
        }
        if( !Utils.valid(address))
        {
            ToastUtils.showToast("请输入地址");
            return;
        }
        // The length counts UTF-16 chars, so 120 pass and 121 fail. This check runs before newline
        // replacement, which leaves the length unchanged because each newline becomes one space.
        if( address.length() > 120)
        {
            ToastUtils.showToast("地址请不要超过120个字");
            return;
        }



        if (address.contains("\n")) {
            address = address.replace("\n", " ");
        }

        // Null when the screen was opened without an address, otherwise the id of the address
        // being edited.
        Long changeAddressId = this.addressModel != null ? this.addressModel.id : null;

        showLoading();

        JumperHttpEngine engine = new JumperHttpEngine();
        engine.requestChangeAddress(changeAddressId, idcard_id, name, mobile, state, city, distinct, "", "", address, new CommonHttpCallback() {
            @Override
            public void onSuccess(Object response) {

                hideLoading();

                ResponseUserAddress model = (ResponseUserAddress)response;
                // Code 0 means success. Any other code shows the server message and keeps the form
                // open, so the user can correct it and tap again.
                if( model.code == 0 )
                {
                    ToastUtils.showToast("保存成功");
                    // AddressListActivity subscribes to this event and reloads its list, so the
                    // list shows the saved address once this screen finishes.
                    EventBus.getDefault().post(new MessageEvent(EventTypeEnum.UserAddressChanged, null));
                    finish();
                }
                else{
                    ToastUtils.showToast(model.msg);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                ToastUtils.showToast(JumperHttpEngine.kErrorTipNetworkError);
            }
        });
    }


    /**
     * The key under which createIntent stores the address as a Serializable and onNewCreate reads
     * it back.
     */
    public static String EXTRA_PARAM_ADDRESS = "extra_param_address";

    public static Intent createIntent(Context context, AppUserAddress addressModel)
    {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if( addressModel != null)
        {
            Bundle bundle =  new Bundle();
            bundle.putSerializable(EXTRA_PARAM_ADDRESS, addressModel);
            intent.putExtras(bundle);
        }

        return intent;
    }



}
