/*
 * Copies launch arguments from a ReadActivity's intent into its fields when inject is called with
 * that activity. Any other object makes the cast fail.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadActivity substitute = (ReadActivity)target;
    substitute.bookDetail = substitute.getIntent().getParcelableExtra("book");
    substitute.chapter = substitute.getIntent().getParcelableExtra("mChapter");
    // Absent boolean and int extras leave listenMode and segmentId at their current values. Absent
    // parcelable extras set the field to null.
    substitute.listenMode = substitute.getIntent().getBooleanExtra("listen", substitute.listenMode);
    substitute.bookMarkRecord = substitute.getIntent().getParcelableExtra("book_mark");
    substitute.segmentId = substitute.getIntent().getIntExtra("segment_id", substitute.segmentId);
  }
}
