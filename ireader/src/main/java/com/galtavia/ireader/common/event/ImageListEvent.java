package com.galtavia.ireader.common.event;

import java.util.List;

/**
 * Hands uploaded pictures to the comment being written on the comments page's first tab.
 */
public class ImageListEvent {
    private final List<String> imageList;

    public ImageListEvent(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
