/*
 * Copies the route extras into ReplyListActivity's fields when inject is called on it. Each int
 * and boolean extra falls back to the field's current value, so showTitle stays false when absent.
 * novelData arrives as a string and is parsed into NovelData only when a SerializationService is
 * registered; otherwise the field keeps its value.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.user.server.entity.NovelData;

public class ReplyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyListActivity substitute = (ReplyListActivity)target;
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
    substitute.postId = substitute.getIntent().getIntExtra("postId", substitute.postId);
    substitute.listenId = substitute.getIntent().getIntExtra("listenId", substitute.listenId);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
    substitute.novelId = substitute.getIntent().getIntExtra("novelId", substitute.novelId);
    if (null != serializationService) {
      substitute.novelData = serializationService.parseObject(substitute.getIntent().getStringExtra("novelData"), new TypeWrapper<NovelData>(){}.getType());
    }
  }
}
