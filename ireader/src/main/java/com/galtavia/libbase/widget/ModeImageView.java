/*
 * Image view that tints its drawable for a night mode and for a highlighted state. The night flag
 * is read from Hawk storage under "modeNight" at construction and can be changed with
 * setNightMode. The blue and red highlight setters take priority over it. An unselected view falls
 * back to gray in night mode or to no filter in day mode. filterSelected only records the last
 * highlight call, for isFilterSelected.
 */
package com.galtavia.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.orhanobut.hawk.Hawk;
import com.galtavia.libbase.R;

public class ModeImageView extends AppCompatImageView {
    private boolean filterSelected = false;
    private boolean nightMode;

    public ModeImageView(@NonNull Context context) {
        this(context, null);
    }

    public ModeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to false when nothing is stored under the key, so the view starts without a
        // tint.
        nightMode = Hawk.get("modeNight", Boolean.FALSE).booleanValue();
        if (nightMode)
            setColorFilter(context.getResources().getColor(R.color.gray_999));
        else
            clearColorFilter();
    }

    public void setFilterBlue(boolean filterSelected) {
        this.filterSelected = filterSelected;
        if (filterSelected)
            setColorFilter(getContext().getResources().getColor
                    (R.color.ali_blue));
        else if (nightMode)
            setColorFilter(getContext().getResources().getColor(R.color.gray_999));
        else
            clearColorFilter();
    }

    public void setFilterRed(boolean filterSelected) {
        this.filterSelected = filterSelected;
        if (filterSelected)
            setColorFilter(getContext().getResources().getColor
                    (R.color.home_red));
        else if (nightMode)
            setColorFilter(getContext().getResources().getColor(R.color.gray_999));
        else
            clearColorFilter();
    }

    public void setImg(int id) {
        // A new image does not get a blue or red highlight back; only the night gray or no filter
        // is applied afterwards.
        setImageResource(id);
        if (nightMode)
            setColorFilter(getContext().getResources().getColor(R.color.gray_999));
        else
            clearColorFilter();
    }

    public void setNightMode(boolean nightMode) {
        // Replaces any highlight tint with the night or day filter, while filterSelected keeps its
        // old value.
        this.nightMode = nightMode;
        if (nightMode)
            setColorFilter(getContext().getResources().getColor(R.color.gray_999));
        else
            clearColorFilter();
    }

    public boolean isFilterSelected() {
        return filterSelected;
    }
}
