// Stand-in for BGAQRCode 1.3 (cn.bingoogolapple.qrcode): not served on Maven Central; there is no camera here, it reports only what it is handed.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
