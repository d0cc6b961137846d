package com.galtavia.ireader.mall.server.contract;

import com.galtavia.ireader.mall.server.entity.Cart;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The shopping cart: its lines, and a line's quantity once the server took the change.
 */
public interface CartContract {

    interface CartView extends IView {
        void showCartList(List<Cart> data);

        void updateCartNum(int position, int num);

        void showError(String msg);
    }
}
