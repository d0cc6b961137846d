/*
 * Copies the intent extras into the activity's autowired fields, using the same keys the
 * annotations declare. Int and boolean extras fall back to the field's current value, so showTitle
 * stays false and the ids stay 0 when their extras are absent.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.user.server.entity.NovelData;

public class ChapterReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // novelData arrives as a string extra and is parsed only when a SerializationService is found;
    // without one the field keeps its default.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterReplyActivity substitute = (ChapterReplyActivity)target;
    substitute.chapterCommentId = substitute.getIntent().getIntExtra("chapterCommentId", substitute.chapterCommentId);
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    if (null != serializationService) {
      substitute.novelData = serializationService.parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }
    substitute.listenPostId = substitute.getIntent().getIntExtra("listenPostId", substitute.listenPostId);
    substitute.episodeId = substitute.getIntent().getIntExtra("episodeId", substitute.episodeId);
    substitute.listenId = substitute.getIntent().getIntExtra("listenId", substitute.listenId);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
    substitute.fromMsg = substitute.getIntent().getBooleanExtra("fromMsg", substitute.fromMsg);
    // book and chapter are read as parcelables and become null when their extras are absent.
    substitute.book = substitute.getIntent().getParcelableExtra("book");
    substitute.chapter = substitute.getIntent().getParcelableExtra("mChapter");
  }
}
