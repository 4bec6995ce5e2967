// Stand-in for BGAQRCode 1.3 (cn.bingoogolapple.qrcode): not served on Maven Central; there is no camera here, it reports only what it is handed.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A scan view without a camera: while spotting, a code handed to spot(String) is reported to the
 * delegate as a scan, and spotting stops, as after a camera hit.
 */
public abstract class QRCodeView extends FrameLayout {
    private Delegate mDelegate;
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Unlike BGAQRCode, no camera is read, so the delegate never gets brightness or open-camera
     * error callbacks.
     */
    public void spot(String result) {
        if (mSpotting) {
            mSpotting = false;
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    // There is no scan box, camera or flashlight to drive.
    public void changeToScanQRCodeStyle() {
    }

    public void showScanRect() {
    }

    public void startCamera() {
    }

    public void stopCamera() {
        mSpotting = false;
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
