/*
 * Adds a tag_tag String to a SectionEntity, whose constructor receives the header flag and header
 * text unchanged.
 */
package com.galtavia.ireader.home.server.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TypeTag extends SectionEntity {
    private String tag_tag;

    public TypeTag(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getTag_tag() {
        return tag_tag;
    }

    public void setTag_tag(String tag_tag) {
        this.tag_tag = tag_tag;
    }
}
