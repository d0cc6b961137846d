/*
 * Stand-in for NineGridImageView's click listener (com.jaeger.ninegridimageview), written for
 * ireader: a tap on one image of the grid, with its index and all the grid's items.
 */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
