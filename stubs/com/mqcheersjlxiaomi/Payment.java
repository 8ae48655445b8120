// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi;

import android.app.Activity;

import com.mqcheersjlxiaomi.entity.GameRoleInfo;
import com.mqcheersjlxiaomi.entity.OrderInfo;

/**
 * Billing that cannot be had here: every order is answered unpaid.
 */
public class Payment {
    private static Payment instance;
    private OrderInfo lastOrder;
    private GameRoleInfo lastRole;

    public static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    public OrderInfo getLastOrder() {
        return lastOrder;
    }

    public GameRoleInfo getLastRole() {
        return lastRole;
    }

    /**
     * Answers at once with no payment screen, unlike the Quick SDK, which shows one.
     */
    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        lastOrder = order;
        lastRole = role;
        Platform.getInstance().getPayNotifier().onFailed(order.getGoodsID(), order.getGoodsName(), order.getAmount() + "");
    }
}
