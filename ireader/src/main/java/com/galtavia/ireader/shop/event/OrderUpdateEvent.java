package com.galtavia.ireader.shop.event;

/**
 * Posted by an order list when its reload has finished, so "my orders" ends its pull-to-refresh.
 */
public class OrderUpdateEvent {
}
