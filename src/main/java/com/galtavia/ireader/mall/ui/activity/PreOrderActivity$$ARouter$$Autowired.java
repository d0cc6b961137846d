/*
 * Copies intent extras into PreOrderActivity's routed fields: the order parcelable, plus
 * product_id and fromCart, which use the current field values as defaults, and orderList decoded
 * from a string extra.
 */
package com.galtavia.ireader.mall.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreOrderActivity substitute = (PreOrderActivity)target;
    substitute.orderItem = (com.galtavia.ireader.mall.server.entity.OrderItem) substitute.getIntent().getParcelableExtra("order");
    substitute.productId = substitute.getIntent().getIntExtra("product_id", substitute.productId);
    // orderList is set only when a SerializationService is registered; otherwise it keeps its
    // prior value, which initData rejects if it is null.
    if (null != serializationService) {
      substitute.orderList = (java.util.List<com.galtavia.ireader.mall.server.entity.Cart>)serializationService.parseObject(substitute.getIntent().getStringExtra("orderList"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<com.galtavia.ireader.mall.server.entity.Cart>>(){}.getType());
    }
    substitute.fromCart = substitute.getIntent().getBooleanExtra("fromCart", substitute.fromCart);
  }
}
