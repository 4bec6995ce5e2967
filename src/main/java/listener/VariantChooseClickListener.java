/*
 * Callback handing over the AppOutletProduct chosen as a variant.
 */
package listener;

import com.galdevex.shop.model.AppOutletProduct;

public interface VariantChooseClickListener {
    void onVariantProductChoose(AppOutletProduct product);
}
