package com.galtavia.ireader.mall.event;

/**
 * Posted when an order was placed from the cart, so the cart reloads without the bought lines.
 */
public class CartRefreshEvent {
}
