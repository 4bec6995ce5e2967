/*
 * Serializable payment record linking an outlet, an order and an app user, with amounts, a
 * currency string, a TransactionStatusEnum status and lifecycle timestamps.
 */
package com.galdevex.shop.model;

import com.galdevex.shop.modelenum.TransactionStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PayTransaction implements Serializable {
    public Long id;
    public Long outlet_id;
    public String outlet_name;
    public Long order_id;
    public String order_name;
    public Long app_user_id;
    public String app_user_name;

    /**
     * BigDecimal keeps amounts exact, so compare them with compareTo rather than equals when
     * scales may differ, since 1.0 and 1.00 are not equal.
     */
    public BigDecimal pay_amount;
    public BigDecimal pay_amount_cn;
    public String pay_currency;
    public TransactionStatusEnum status;

    public Date paid_at;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    public Integer is_simulate;
    public Integer transaction_record_id;
}
