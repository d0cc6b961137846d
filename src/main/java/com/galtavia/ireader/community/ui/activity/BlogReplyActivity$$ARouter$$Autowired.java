/*
 * Copies the post_id, thread_id and owner_id extras from BlogReplyActivity's intent into its
 * fields when ARouter injects it.
 */
package com.galtavia.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlogReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlogReplyActivity substitute = (BlogReplyActivity)target;
    // Each read falls back to the field's current value, so a missing extra leaves 0, which
    // initData answers by finishing when postId is 0.
    substitute.postId = substitute.getIntent().getIntExtra("post_id", substitute.postId);
    substitute.threadId = substitute.getIntent().getIntExtra("thread_id", substitute.threadId);
    substitute.ownerId = substitute.getIntent().getIntExtra("owner_id", substitute.ownerId);
  }
}
