package com.galtavia.ireader.shop.mvp.contract;

import com.galtavia.ireader.mall.server.entity.MallIndex;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.libbase.mvp.contract.IView;

import java.util.List;

/**
 * The mall home: its slides and recommendations, and the grid of recommended products by section.
 */
public interface MallContract {

    interface View2 extends IView {
        void showHomeData(MallIndex mallIndex, List<Product> products);

        void empty();

        void show(String msg);
    }
}
