package com.galtavia.ireader.community.component.rich;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows a server's HTML text (a notice, a chip-in, a thread's body) in the rich editor's page.
 */
public class RichText extends RichEditor {

    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes each picture of the HTML set last report a tap to the page's "connect" bridge with
     * its address and where it stands (showImg(src, top, bottom)).
     */
    public void refreshContent() {
        exec("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){var r=this.getBoundingClientRect();"
                + "window.connect.showImg(this.src,Math.round(r.top),Math.round(r.bottom));};}})()");
    }
}
