/*
 * Copies routing extras into the injected fields of AddTagActivity, and each field keeps its
 * current value when its extra is absent. Int and boolean extras are read straight from the
 * intent. String extras are read only when the intent has an extras bundle; otherwise the field is
 * left unchanged.
 */
package com.galtavia.ireader.community.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddTagActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddTagActivity substitute = (AddTagActivity)target;
        // Without an id extra, categoryId keeps its initial 0, which submitBlog treats as no tag
        // chosen.
        substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
        substitute.category = substitute.getIntent().getExtras() == null ? substitute.category : substitute.getIntent().getExtras().getString("category", substitute.category);
        substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", substitute.isModify);
        substitute.blogContent = substitute.getIntent().getExtras() == null ? substitute.blogContent : substitute.getIntent().getExtras().getString("blog_content", substitute.blogContent);
        substitute.blogTitle = substitute.getIntent().getExtras() == null ? substitute.blogTitle : substitute.getIntent().getExtras().getString("blog_title", substitute.blogTitle);
        substitute.blogId = substitute.getIntent().getIntExtra("blog_id", substitute.blogId);
    }
}
