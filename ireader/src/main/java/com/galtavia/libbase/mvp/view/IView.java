package com.galtavia.libbase.mvp.view;

/**
 * Marks a fragment that a presenter drives; BasePresenterFragment requires it.
 */
public interface IView extends com.galtavia.libbase.mvp.contract.IView {
}
