package com.galtavia.ireader.shop.mvp.presenter;

import com.galtavia.ireader.mall.server.MallServer;
import com.galtavia.ireader.mall.server.entity.MallIndex;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.ireader.shop.mvp.contract.MallContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads shop/home and lays its product sections out as the home grid shows them: each section a
 * full-width title row (showType 1, its name, and its key as showId, which the title's "more"
 * hands to the products-by-tag page), then up to four products (showType 0) in two rows of two.
 */
public class MallPresenter extends BasePresenter<MallContract.View2> {

    private static final int PRODUCTS_PER_SECTION = 4;

    public MallPresenter(MallContract.View2 view) {
        super(view);
    }

    public void loadMallIndex() {
        MallServer server = MallServer.get();
        addDisposable(server.api().mallHome()
                .compose(server.applyScheduler())
                .subscribe(index -> getView().showHomeData(index, products(index)),
                        error -> getView().show(error.getMessage())));
    }

    static List<Product> products(MallIndex index) {
        List<Product> products = new ArrayList<>();
        addSection(products, "编辑推荐", "shop_editor_recommend", index.getShop_editor_recommend());
        addSection(products, "热销推荐", "shop_hotsale_recommend", index.getShop_hotsale_recommend());
        addSection(products, "新品推荐", "shop_new_recommend", index.getShop_new_recommend());
        return products;
    }

    private static void addSection(List<Product> products, String name, String key, List<Product> section) {
        if (section == null || section.isEmpty()) {
            return;
        }
        products.add(new Product(1, name, key));
        products.addAll(section.subList(0, Math.min(PRODUCTS_PER_SECTION, section.size())));
    }
}
