/*
 * Copies this screen's route extras from its intent into the matching fields. The id, fromHome and
 * toComment fields keep their current values when their extras are missing.
 */
package com.galtavia.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.community.server.entity.forum.Blog;

public class BlogDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlogDetailActivity substitute = (BlogDetailActivity)target;
    substitute.threadId = substitute.getIntent().getIntExtra("id", substitute.threadId);
    // Read as a Parcelable with no fallback, so blog becomes null when the extra is missing.
    substitute.blog = (Blog) substitute.getIntent().getParcelableExtra("blog");
    substitute.isFromHome = substitute.getIntent().getBooleanExtra("fromHome", substitute.isFromHome);
    substitute.isToComment = substitute.getIntent().getBooleanExtra("toComment", substitute.isToComment);
  }
}
