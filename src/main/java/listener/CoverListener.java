/*
 * Callbacks for a LoadingDialog's background and back clicks, each given the dialog.
 */
package listener;

import com.galdevex.shop.dialog.LoadingDialog;

public interface CoverListener {
    void onCoverBgClick(LoadingDialog dialog);

    void onBackClick(LoadingDialog dialog);
}
