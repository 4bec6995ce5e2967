/*
 * Serializable payment set-up data: two URLs, a numeric merchant reference, an amount, a product
 * name and a payment method.
 */
package com.galdevex.shop.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class AppOrderPrepay implements Serializable {

    public String return_url;
    public String callback_url;

    public Long merchant_reference;
    public BigDecimal amount;

    public String product_name;
    public String payment_method;

}
