package com.galtavia.ireader.shop.mvp.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.shop.mvp.contract.ProductSearchContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Searches shop/product/search a page at a time. A first page without products shows the empty
 * list.
 */
public class ProductSearchPresenter extends BasePresenter<ProductSearchContract.ProductSearchView> {

    public static final int PAGE_SIZE = 20;

    public ProductSearchPresenter(ProductSearchContract.ProductSearchView view) {
        super(view);
    }

    /**
     * The search endpoint takes no category or sort, so those two are not sent.
     */
    public void searchProducts(String keyword, String category, String sort, int page) {
        MallServer server = MallServer.get();
        addDisposable(server.api().searchProduct(keyword, page, PAGE_SIZE)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showProducts(result);
                    }
                }, error -> getView().showMessage(error.getMessage())));
    }
}
