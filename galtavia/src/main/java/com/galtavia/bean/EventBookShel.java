package com.galtavia.bean;

/**
 * 自定义event
 */
public class EventBookShel {
}
