/*
 * Callbacks a cart list raises for selection count, deletion, quantity changes and product or shop
 * clicks.
 */
package listener;

/**
 * 购物车列表的事件
 */
public interface CartListener {
    void OnSelectedChanged(Integer count);

    void OnDelete(String cart_id);

    void OnChangeCount(String cart_id, Integer count);

    void OnProductClicked(String product_id);

    void OnOutletClicked(Long shop_id);
}
