/*
 * Copies the route arguments of a CommentAllFragment into its @Autowired fields, each under the
 * key from its annotation.
 */
package com.galtavia.ireader.book.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentAllFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentAllFragment substitute = (CommentAllFragment)target;
    // Each read falls back to the field's current value, so an absent key keeps defaults such as
    // listenId = 0. getArguments() must not be null, or this line throws NullPointerException.
    substitute.novelId = substitute.getArguments().getInt("novel_id", substitute.novelId);
    substitute.listenId = substitute.getArguments().getInt("listen_id", substitute.listenId);
    substitute.isBest = substitute.getArguments().getInt("isbest", substitute.isBest);
    substitute.isAuthor = substitute.getArguments().getInt("is_author", substitute.isAuthor);
    substitute.index = substitute.getArguments().getInt("index", substitute.index);
  }
}
