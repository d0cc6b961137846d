/*
 * Shows the mall home page: a header with banner and recommendations above a two-column product
 * grid, with pull-to-refresh. loadData and the refresh listener both call the presenter's
 * loadMallIndex, which answers through showHomeData to fill the header and replace the grid. Taps
 * route by the product's showType. Toolbar buttons close the screen, open the cart, or show an
 * options popup whose choice onOptionSelected turns into a route. The cart and the options popup
 * send users without a token to login first.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.R;
import com.galtavia.ireader.shop.mvp.contract.MallContract;
import com.galtavia.ireader.shop.mvp.presenter.MallPresenter;
import com.galtavia.ireader.mall.component.dialog.MallOptionDialog;
import com.galtavia.ireader.mall.component.header.MallHomeHeader;
import com.galtavia.ireader.mall.server.entity.MallIndex;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.ireader.mall.ui.adapter.HomeProductAdapter;
import com.galtavia.ireader.mall.ui.adapter.decoration.ProductDecoration;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;

import java.util.List;

@Route(path = "/main/mall_home")
public class MallActivity extends BasePresenterActivity<MallPresenter> implements MallContract.View2 {

    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.ireader.R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(com.galtavia.ireader.R.id.iv_option)
    ImagePressedView ivOption;

    private HomeProductAdapter productAdapter;
    /**
     * Created in initView and added as the adapter's header view, so it sits at grid position 0.
     */
    private MallHomeHeader header;

    @Override
    public void show(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void empty() {

    }

    @Override
    public void showHomeData(MallIndex mallIndex, List<Product> products) {
        // The spinner stops before the header and grid are refilled from the same response.
        mFreshView.finishRefresh();
        header.setBanner(mallIndex.getShop_home_slide());
        header.setRec(mallIndex.getShop_home_recommend());
        productAdapter.setNewData(products);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadMallIndex();
    }

    @Override
    protected void initListener() {
        super.initListener();

        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows with showType 0 open a product page when tapped; other rows ignore the
            // tap.
            if (productAdapter.getItem(position).getShowType() == 0) {
                ARouter.getInstance()
                        .build("/main/mall_product")
                        .withInt("product_id", productAdapter.getItem(position).getId())
                        .navigation();
            }
        });

        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Product product = productAdapter.getItem(position);
            // The more button acts only on showType 1 rows and passes that row's showString and
            // showId as the tag and its id.
            if (view.getId() == com.galtavia.ireader.R.id.tv_more && product.getShowType() == 1) {
                ARouter.getInstance()
                        .build("/main/mall_tag_product")
                        .withString("tag", product.getShowString())
                        .withString("tag_id", product.getShowId())
                        .navigation();
            }
        });

        mFreshView.setOnRefreshListener(refreshLayout -> {
            getPresenter().loadMallIndex();
        });

    }

    @Override
    protected void initView() {
        header = new MallHomeHeader(this);
        productAdapter = new HomeProductAdapter(this);
        // The header must be attached before the span lookup below, which treats position 0 as
        // full width.
        productAdapter.setHeaderView(header);
        rvList.setAdapter(productAdapter);
        rvList.addItemDecoration(new ProductDecoration());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and spans both columns.
                if (position == 0) {
                    return 2;
                } else if (position % 5 == 1) {
                    return 2;
                }
                return 1;
            }
        });
        rvList.setLayoutManager(gridLayoutManager);

    }

    @Override
    protected void setStatusBarColor() {
        super.setStatusBarColor();

        // The base status bar setup runs first and is then overridden with the red colour and
        // light icons.
        ImmersionBar.with(this)
                .statusBarColor(com.galtavia.ireader.R.color.red_invite)
                .statusBarDarkFont(false)
                .init();

    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_mall;
    }

    @OnClick({R.id.iv_back, com.galtavia.ireader.R.id.iv_cart, com.galtavia.ireader.R.id.iv_option})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id == com.galtavia.ireader.R.id.iv_cart) {
            //购物车
            if(TokenManager.getInstance().getToken() == null){
                // With no saved token, the login screen opens instead of the cart.
                LoginNavigator.getInstance().toLogin(this);
            }else {
                ARouter.getInstance()
                        .build("/main/mall_cart")
                        .navigation();
            }
        }else if (id == com.galtavia.ireader.R.id.iv_option) {
            //选项卡
            if(TokenManager.getInstance().getToken() == null){
                LoginNavigator.getInstance().toLogin(this);
            }else {
                // The popup is anchored to the title bar, shifted 8 dp and placed to its right,
                // without a dimmed background.
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.Center)
                        .atView(rlBar)
                        .offsetX(ScreenUtils.dpToPx(8))
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new MallOptionDialog(this,index->{
                            // The dialog reports the tapped row's index, which onOptionSelected
                            // maps to a screen.
                            onOptionSelected(index);
                        })).show();
            }
        }
    }

    private void onOptionSelected(int index) {
        switch (index) {
            case 0:
                //订单
                ARouter.getInstance()
                        .build("/main/mall_order_mine")
                        .navigation();
                break;

            case 1:
                //地址
                ARouter.getInstance()
                        .build("/main/mall_address")
                        .withBoolean("select",false)
                        .navigation();
                break;

            case 3:
                //收藏
                ARouter.getInstance()
                        .build("/main/mall_collect")
                        .navigation();
                break;

            case 4:
                //账户
                ARouter.getInstance()
                        .build("/main/account")
                        .navigation();

                break;

            case 5:
                //返回
                finish();
                break;
        }
    }
}
