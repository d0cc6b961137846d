/*
 * An image page for the preview library with zooming switched off and a long-press save menu.
 * onViewCreated reads the ImagePreview bean from the base fragment, disables zoom and, on a long
 * press, opens ImageDialog as a bottom popup. Choosing save loads the URL through Glide as a
 * bitmap and writes it to the album as JPEG, with a toast for success or failure. It matches
 * PreviewFragment except for the setZoomable(false) call.
 */
package com.galtavia.libservice.component.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.previewlibrary.view.BasePhotoFragment;
import com.galtavia.libservice.R;

public class NoZoomPreviewFragment extends BasePhotoFragment {

    /**
     * Set in onViewCreated. saveImage is reachable only from the long press registered there, so
     * the bean is available by then.
     */
    private ImagePreview imagePreview;

    private void saveImage() {
        // Only URLs beginning with "http", which includes "https", are downloaded. An empty or
        // local path does nothing and shows no toast.
        if (!TextUtils.isEmpty(imagePreview.getUrl()) && imagePreview.getUrl().startsWith("http")) {
            // The Glide request is bound to the activity's lifecycle. onResourceReady runs only
            // when the bitmap loads, so a failed download shows no toast.
            Glide.with(getActivity()).asBitmap().load(imagePreview.getUrl()).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {

                    //首先保存图片
                    if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                        ToastUtils.showShort("已保存至相册");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                }
            });
        }
    }

    /**
     * isDestroyOnDismiss(true) builds a fresh ImageDialog on every long press and destroys it when
     * closed. A tap outside closes it without saving.
     */
    private boolean showSaveDialog(View view) {
        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(new ImageDialog(getContext(), () -> {
                    saveImage();
                }))
                .show();
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_photo_layout_my, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base class runs first, before imageView and getBeanViewInfo are used below.
        super.onViewCreated(view, savedInstanceState);
        imagePreview = (ImagePreview) getBeanViewInfo();
        imageView.setZoomable(false);

        // Returning false leaves the long press unconsumed, so other handling on the view can
        // still run.
        imageView.setOnLongClickListener(view1 -> {
            showSaveDialog(view1);
            return false;
        });
    }

}
