/*
 * Copies the three integer route extras from the activity's intent into its id fields, reading
 * each one with the field's current value as the fallback.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InterMarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InterMarkActivity substitute = (InterMarkActivity)target;
    // With no novel_id extra, the field keeps 0, so initData in the activity skips loadDetail.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.chapterId = substitute.getIntent().getIntExtra("chapter_id", substitute.chapterId);
    substitute.segmentId = substitute.getIntent().getIntExtra("segment_id", substitute.segmentId);
  }
}
