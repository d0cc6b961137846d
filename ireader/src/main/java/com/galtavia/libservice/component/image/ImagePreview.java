/*
 * A parcelable description of one picture for the preview library: its url, an optional thumbnail
 * url and the on-screen bounds of the thumbnail. The parcel constructor and writeToParcel carry
 * the same three fields in the same order.
 */
package com.galtavia.libservice.component.image;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the preview screen: its address and the place of its thumbnail, where
 * the preview opens from.
 */
public class ImagePreview implements IThumbViewInfo {
    private String url;
    private Rect bounds;
    private String thumbUrl;

    public ImagePreview(String url) {
        this.url = url;
    }

    protected ImagePreview(Parcel in) {
        url = in.readString();
        // Reads must follow the order writeToParcel writes: url, bounds, thumbUrl; a changed order
        // would hand one field's bytes to another.
        bounds = in.readParcelable(Rect.class.getClassLoader());
        thumbUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        // Null until setBounds is called.
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    /** The address of the thumbnail the preview opens from. */
    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /** Pictures only: no video. */
    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(thumbUrl);
    }

    /**
     * The creator Android's parcel machinery uses to rebuild single instances and arrays of them
     * from a Parcel.
     */
    public static final Creator<ImagePreview> CREATOR = new Creator<ImagePreview>() {
        @Override
        public ImagePreview createFromParcel(Parcel in) {
            return new ImagePreview(in);
        }

        @Override
        public ImagePreview[] newArray(int size) {
            return new ImagePreview[size];
        }
    };
}
