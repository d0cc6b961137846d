/*
 * Header listing up to fifteen tags of a category in a tag layout, with one tag highlighted as the
 * current selection. The constructor copies the tags and category id, and initView extracts their
 * texts and preselects the first one. Taps and setIndex move the highlight by redrawing every tag
 * and then recolouring one. A registered OnTagSelectListener hears tap and first-tag selections,
 * and the "more" label opens the tag route with the category id and the last selected text.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.TypeTag;
import com.galtavia.libbase.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class TypeTagHeader extends BaseView {

    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.tv_tag_more)
    TextView tvTagMore;
    /**
     * Texts of at most the first 15 tags, in order, so an index here matches that tag's position
     * in the container.
     */
    private List<String> tagTexts;
    private List<TypeTag> tags = new ArrayList<>();
    private int typeId;
    private OnTagSelectListener listener;
    /**
     * Null until a tag is selected; sent as the "tag" extra when "more" is tapped.
     */
    private String selectedTag;

    public TypeTagHeader(Context context, List<TypeTag> list, int type_id) {
        super(context, null, 0);
        tags.addAll(list);
        this.typeId = type_id;
        tagTexts = new ArrayList<>();
    }

    @Override
    protected void initView() {
        if (!tags.isEmpty()) {
            // at most 15 tags are shown
            for (int i = 0; i < tags.size(); i++) {
                tagTexts.add(tags.get(i).getTag_tag());
                // Stops after index 14, so 20 tags give 15 texts while 3 tags give 3.
                if (i == 14) break;
            }
        }
        tagContainer.setTags(tagTexts);
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {

            @Override
            public void onTagCrossClick(int position) {
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagClick(int position, String text) {
                // The selection is recorded only while a listener is set; without one the tap
                // still moves the highlight, but selectedTag keeps its old value.
                if (listener != null) {
                    listener.onTagSelected(text);
                    selectedTag = text;
                }
                // Re-setting all tags clears the previous highlight before the tapped tag is
                // coloured.
                tagContainer.removeAllTags();
                tagContainer.setTags(tagTexts);
                tagContainer.getTagView(position).setTagBorderColor(getResources().getColor(R.color.ali_blue));
                tagContainer.getTagView(position).setTagTextColor(getResources().getColor(R.color.ali_blue));
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        // Has no effect if no listener is registered yet.
        selectFirstTag();
    }

    public void selectFirstTag() {
        // With an empty tag list or no listener, nothing is selected or coloured.
        if (listener != null && !tagTexts.isEmpty()) {
            listener.onTagSelected(tagTexts.get(0));
            tagContainer.getTagView(0).setTagBorderColor(getResources().getColor(R.color.ali_blue));
            tagContainer.getTagView(0).setTagTextColor(getResources().getColor(R.color.ali_blue));
            selectedTag = tagTexts.get(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_type_tag;
    }

    @OnClick(R.id.tv_tag_more)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_tag_more) {
            ARouter.getInstance().build("/main/type_tag")
                    .withInt("type_id", typeId)
                    .withString("tag", selectedTag)
                    .navigation();
        }
    }

    /**
     * Moves the highlight without notifying the listener. An index above 14 leaves every tag
     * uncoloured and selectedTag unchanged.
     */
    public void setIndex(int index) {
        tagContainer.removeAllTags();
        tagContainer.setTags(tagTexts);
        if (index <= 14) {
            selectedTag = tagTexts.get(index);
            tagContainer.getTagView(index).setTagBorderColor(getResources().getColor(R.color.ali_blue));
            tagContainer.getTagView(index).setTagTextColor(getResources().getColor(R.color.ali_blue));
        }
    }

    public void setOnTagClickListener(OnTagSelectListener onTagClickListener) {
        this.listener = onTagClickListener;
    }

    public interface OnTagSelectListener {
        void onTagSelected(String selectedTag);
    }
}
