package net.misara.mobile;

/**
 * The callback listener of a payment request: the transaction result and the payment status code.
 */
public interface MisaraListener extends MisaraAPI.TransactionListener, MisaraAPI.PaymentListener {
}
