/*
 * Carries no data, so an instance conveys nothing beyond its type.
 */
package com.galtavia.bean;

public class ShuDanEventBus {

    public ShuDanEventBus() {
    }
}
