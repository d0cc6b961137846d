/*
 * Pager tab title that draws its text with fake bold paint and limits its width to eight ems.
 */
package com.galtavia.ireader.user.component;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldPageTitleView extends SimplePagerTitleView {

    public BoldPageTitleView(Context context) {
        super(context);
        getPaint().setFakeBoldText(true);
        setMaxEms(8);
    }



}
