package com.galtavia.ireader.mall.server.entity;

/**
 * One line of a created order (PreOrder.products). No screen reads its fields yet.
 */
public class PreOrderItem {
}
