/*
 * Copies the launching intent's extras into ReplyActivity's fields. For each int or boolean key
 * the current field value is passed as the default, so an absent extra leaves the field unchanged.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.user.server.entity.NovelData;

public class ReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyActivity substitute = (ReplyActivity)target;
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
    substitute.replyId = substitute.getIntent().getIntExtra("replyId", substitute.replyId);
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    // novelData arrives as a string and is parsed only when a SerializationService is registered;
    // without one, the field keeps its prior value.
    if (null != serializationService) {
      substitute.novelData = serializationService.parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }
    substitute.postId = substitute.getIntent().getIntExtra("postId", substitute.postId);
    substitute.listenId = substitute.getIntent().getIntExtra("listenId", substitute.listenId);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
  }
}
