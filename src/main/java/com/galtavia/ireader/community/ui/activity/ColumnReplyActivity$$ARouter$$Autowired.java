/*
 * Copies the intent extras onto the reply activity's annotated fields when ARouter injection runs.
 * The comment arrives as a parcelable.
 */
package com.galtavia.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;

public class ColumnReplyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ColumnReplyActivity substitute = (ColumnReplyActivity) target;
        substitute.columnComment = (ColumnComment) substitute.getIntent().getParcelableExtra("column_comment");
        // Each int extra falls back to the field's current value, so a missing key leaves the
        // field unchanged.
        substitute.ownerId = substitute.getIntent().getIntExtra("owner_id", substitute.ownerId);
        substitute.articleId = substitute.getIntent().getIntExtra("article_id", substitute.articleId);
        substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    }
}
