package com.galtavia.libbase.mvp.contract;

/**
 * Marks a screen that a presenter drives; BasePresenterActivity requires it.
 */
public interface IView {
}
