/*
 * Copies the routed intent extras into NovelActivity's fields when inject is called with that
 * activity. "book" is read as a Parcelable, while the int and boolean extras use the field's
 * current value as their default, so a missing extra leaves novelId, searchMode or isLast
 * unchanged.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.home.server.entity.BookPoster;

public class NovelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NovelActivity substitute = (NovelActivity)target;
    substitute.bookPoster = (BookPoster) substitute.getIntent().getParcelableExtra("book");
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.searchMode = substitute.getIntent().getBooleanExtra("search", substitute.searchMode);
    substitute.isLast = substitute.getIntent().getBooleanExtra("isLast", substitute.isLast);
  }
}
