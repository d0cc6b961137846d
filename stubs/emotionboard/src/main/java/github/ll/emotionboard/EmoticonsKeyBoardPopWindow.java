/*
 * Stand-in for the emotion board's EmoticonsKeyBoardPopWindow (github.ll.emotionboard), written for
 * galtavia: a pop-up at the bottom of the screen holding the adapter's emoticon grid.
 */
package github.ll.emotionboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import github.ll.emotionboard.adpater.EmoticonPacksAdapter;

public class EmoticonsKeyBoardPopWindow extends PopupWindow {
    private final Context context;

    public EmoticonsKeyBoardPopWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (220 * context.getResources().getDisplayMetrics().density));
        setBackgroundDrawable(new ColorDrawable(Color.rgb(245, 245, 245)));
        setOutsideTouchable(true);
    }

    public void setAdapter(EmoticonPacksAdapter adapter) {
        setContentView(adapter.createView(context));
    }

    public void showPopupWindow() {
        if (!isShowing() && context instanceof Activity) {
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
