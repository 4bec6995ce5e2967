/*
 * Shows an order's consume code as plain text, as a QR code and as a barcode with its number. The
 * product name and the code come in as intent extras written by createIntent. They are read in
 * onNewCreate and drawn in initData.
 */
package com.galdevex.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galdevex.shop.R;
import com.galdevex.shop.databinding.ActivityOrderConsumeCodeBinding;
import com.galdevex.shop.utils.ActivityStyleHelper;
import com.galdevex.shop.utils.DensityUtil;
import com.galdevex.shop.utils.EncodingHandler;

public class OrderConsumeCodeActivity extends BaseActivity {
	
	public static String EXTRA_PARAM_PRODUCT_NAME = "extra_param_product_name";
	public static String EXTRA_PARAM_CONSUME_CODE = "extra_param_consume_code";
	
	ActivityOrderConsumeCodeBinding mBinding;
	ShopInfoViewModel myViewModel;
	
	String product_name = null;
	Long consume_code = null; 
	
	@Override
	protected void onNewCreate(Bundle savedInstanceState) {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ActivityStyleHelper.transparentStatusBar(this);    //透明状态栏  
		
		this.product_name = getIntent().getStringExtra(EXTRA_PARAM_PRODUCT_NAME);
		// getLongExtra falls back to 0 and the result is boxed, so consume_code is never null here
		// and a missing extra shows as 0.
		this.consume_code = getIntent().getLongExtra(EXTRA_PARAM_CONSUME_CODE, 0);

		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_consume_code);
		mBinding.setActivity(this);
		bindTitleBar(mBinding.titlebar);
	}
	
	@Override
	protected void initData() {
		//普通信息及二维码
		mBinding.tvProductName.setText(product_name);
		mBinding.tvConsumeCode.setText(consume_code.toString());
		
		// Sizes are given in dp and converted to pixels below; the QR code uses only the width,
		// the barcode both.
		int width = 150;
		int height = 60;

		try {
			//生成二维码
			width = DensityUtil.dp2px(width);
			height = DensityUtil.dp2px(height);
			Bitmap bitmap = EncodingHandler.createQRCode(consume_code.toString(), width, null);
			mBinding.ivQrcode.setImageBitmap(bitmap);
			
			//生成条形码
			bitmap = EncodingHandler.creatBarcode(OrderConsumeCodeActivity.this, consume_code.toString(), width, height, false);
			mBinding.ivBarcode.setImageBitmap(bitmap);
			mBinding.tvBarcodeNumber.setText(consume_code.toString());
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public static Intent createIntent(Context context, String product_name, Long consume_code) {
		Intent intent = new Intent(context, OrderConsumeCodeActivity.class);
		intent.putExtra(EXTRA_PARAM_PRODUCT_NAME, product_name);
		intent.putExtra(EXTRA_PARAM_CONSUME_CODE, consume_code);
		return intent;
	}
}
