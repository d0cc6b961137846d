/*
 * Connects the cart screen to the cart API, turning answers into view updates and errors into
 * showError messages.
 */
package com.galtavia.ireader.mall.server.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.contract.CartContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads the cart and sends quantity changes; a line shows its new quantity only after the server
 * accepted it.
 */
public class CartPresenter extends BasePresenter<CartContract.CartView> {

    public CartPresenter(CartContract.CartView view) {
        super(view);
    }

    public void loadCart() {
        MallServer server = MallServer.get();
        // The whole cart list goes to the view as it was received.
        addDisposable(server.api().getCarts()
                .compose(server.applyScheduler())
                .subscribe(carts -> getView().showCartList(carts), error -> getView().showError(error.getMessage())));
    }

    /**
     * position is the list index to update. It is passed back untouched, so it must still point at
     * the same line when the answer arrives.
     */
    public void updateCart(int cartId, int num, int position) {
        MallServer server = MallServer.get();
        addDisposable(server.api().updateCart(cartId, num)
                .compose(server.applyScheduler())
                .subscribe(ok -> getView().updateCartNum(position, num), error -> getView().showError(error.getMessage())));
    }
}
