/*
 * Copies the routed intent extras into BookDetailActivity's fields: the book parcelable plus the
 * novel id, search and last flags.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.home.server.entity.BookPoster;

public class BookDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookDetailActivity substitute = (BookDetailActivity)target;
    substitute.bookPoster = substitute.getIntent().getParcelableExtra("book");
    // A missing extra keeps the field's current value as its default.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.isSearch = substitute.getIntent().getBooleanExtra("search", substitute.isSearch);
    substitute.isLast = substitute.getIntent().getBooleanExtra("isLast", substitute.isLast);
  }
}
