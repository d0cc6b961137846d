/*
 * Copies the launching Intent's extras into BookOptionActivity's book, markTitle and index fields
 * when inject is called with that activity.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.book.server.entity.BookDetail;

public class BookOptionActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookOptionActivity substitute = (BookOptionActivity)target;
    // No default is given here, so a missing extra leaves bookDetail null.
    substitute.bookDetail = (BookDetail)substitute.getIntent().getParcelableExtra("book");
    // When the extra is absent, markTitle and index keep their current field values, so index
    // stays -1.
    substitute.markTitle = substitute.getIntent().getExtras() == null ? substitute.markTitle : substitute.getIntent().getExtras().getString("markTitle", substitute.markTitle);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
