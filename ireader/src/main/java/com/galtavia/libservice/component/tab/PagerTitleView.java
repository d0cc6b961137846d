/*
 * Tab title text view for a MagicIndicator navigator. It switches between the normal and selected
 * color and size when the navigator selects or deselects it. It also reports where its text sits,
 * so an indicator can be fitted to the text rather than the whole view. Scroll progress is
 * ignored, so the change snaps at selection.
 */
package com.galtavia.libservice.component.tab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.galtavia.libbase.core.app.AppContextHolder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    private float selectedSize = 0.0f;
    private float normalSize = 0.0f;
    protected int selectedColor;
    protected int normalColor;
    private int index;

    public PagerTitleView(Context context,int index) {
        super(context,null);
        this.index = index;
        initView(context);
        initFont();
    }

    private void initView(Context context){
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    /**
     * Both calls sit in one try, so if fetching or applying the typeface throws, font padding is
     * left on as well.
     */
    private void initFont(){
        try{
            Typeface typeFace = AppContextHolder.getInstance().getTypeface();
            setTypeface(typeFace);
            setIncludeFontPadding(false);
        }catch (Exception e){
            // keep the default typeface if the custom one can't be applied
        }
    }

    /**
     * Replaces the custom typeface set by initFont with the system default bold face.
     */
    public void applyBoldTypeface() {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        // A size of 0, the initial value, means no size was set, so the current text size is kept;
        // setTextSize reads the value as sp.
        if(normalSize != 0){
            setTextSize(normalSize);
        }
    }

    /**
     * Same as onDeselected, with the selected color and size.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if(selectedSize != 0){
            setTextSize(selectedSize);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentBottom() {
        // Top and bottom center the font's full line height, bottom minus top, on the view's
        // middle: a view 60 px tall with a 20 px line gives top 20 and bottom 40.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int)(getHeight() / 2 + contentHeight / 2);
    }

    @Override
    public int getContentLeft() {
        // Left and right center the measured text width on the view's middle in parent
        // coordinates: left 100, width 80 and text width 40 give 120 and 160.
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int)(getHeight() / 2 - contentHeight / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalSize(float mTextSize) {
        this.normalSize = mTextSize;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedSize(float textSize) {
        selectedSize = textSize;
    }
}
