/*
 * Copies ReportActivity's router extras from its launching intent into its fields when the router
 * calls inject. A missing int falls back to the field's current value, which is 0 unless it was
 * set earlier. A missing string becomes null, which initWidget treats as a report on the whole
 * work.
 */
package com.galtavia.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.chapterId = substitute.getIntent().getIntExtra("chapter_id", substitute.chapterId);
    substitute.chapterName = substitute.getIntent().getStringExtra("chapter_name");
    substitute.novelName = substitute.getIntent().getStringExtra("novel_name");
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
  }
}
