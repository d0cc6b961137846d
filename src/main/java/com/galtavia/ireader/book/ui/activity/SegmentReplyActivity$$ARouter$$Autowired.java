/*
 * Copies the routed intent extras into SegmentReplyActivity's fields when inject is called. Int,
 * string and boolean extras fall back to the field's current value, so initializers such as -1 or
 * false survive a missing extra. book and chapter are overwritten with null when absent. novelData
 * arrives as a JSON string and is parsed only if a SerializationService is registered; otherwise
 * that field is left unchanged.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.user.server.entity.NovelData;

public class SegmentReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SegmentReplyActivity substitute = (SegmentReplyActivity)target;
    // The key segmentCommentid differs in case from the field name, so callers must use this exact
    // key.
    substitute.segmentCommentId = substitute.getIntent().getIntExtra("segmentCommentid", substitute.segmentCommentId);
    // Read through getExtras only when extras exist; otherwise the field keeps its value.
    substitute.segmentContent = substitute.getIntent().getExtras() == null ? substitute.segmentContent : substitute.getIntent().getExtras().getString("segmentContent", substitute.segmentContent);
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    substitute.segmentId = substitute.getIntent().getIntExtra("segment_id", substitute.segmentId);

    if (null != serializationService) {
      substitute.novelData = serializationService.parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }

    substitute.book = substitute.getIntent().getParcelableExtra("book");

    substitute.chapter = substitute.getIntent().getParcelableExtra("mChapter");

    substitute.fromMsg = substitute.getIntent().getBooleanExtra("fromMsg", substitute.fromMsg);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
  }
}
