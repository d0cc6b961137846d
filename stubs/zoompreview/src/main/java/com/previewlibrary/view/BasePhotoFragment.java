/*
 * Stand-in for ZoomPreviewPicture's BasePhotoFragment (com.previewlibrary), written for ireader: a
 * page of the preview screen holding one picture; the app's layout names its image "photoView".
 * Drawing and zooming the picture are the library's renderer, which this stand-in leaves out.
 */
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {
    static final String KEY_ITEM = "key_item";

    protected SmoothImageView imageView;

    public IThumbViewInfo getBeanViewInfo() {
        return getArguments() == null ? null : getArguments().getParcelable(KEY_ITEM);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int id = getResources().getIdentifier("photoView", "id", requireContext().getPackageName());
        imageView = view.findViewById(id);
    }
}
