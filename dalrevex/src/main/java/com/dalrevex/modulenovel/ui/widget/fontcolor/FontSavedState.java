/*
 * Parcelable snapshot of the picker's selected color and brightness-mode flag, stored on top of
 * the view's base saved state. The boolean is written as 1 or 0, and the fields are read back in
 * the order they were written.
 */
package com.dalrevex.modulenovel.ui.widget.fontcolor;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class FontSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<FontSavedState> CREATOR = new Parcelable.Creator<FontSavedState>() {
        @Override
        public FontSavedState createFromParcel(Parcel in) {
            return new FontSavedState(in);
        }

        @Override
        public FontSavedState[] newArray(int size) {
            return new FontSavedState[size];
        }
    };

    public int selectedColor;
    public boolean brightnessMode;

    public FontSavedState(Parcelable state) {
        super(state);
    }

    /**
     * The base class state must be read first, because its fields come before these in the parcel.
     */
    private FontSavedState(Parcel in) {
        super(in);
        selectedColor = in.readInt();
        brightnessMode = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selectedColor);
        out.writeInt(brightnessMode ? 1 : 0);
    }
}
