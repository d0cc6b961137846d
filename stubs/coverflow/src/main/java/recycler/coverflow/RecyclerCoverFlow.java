/*
 * Stand-in for RecyclerCoverFlow (recycler.coverflow), written for galtavia: a RecyclerView on a
 * CoverFlowLayoutManger that snaps an item to the middle and reports which item is there.
 */
package recycler.coverflow;

import android.content.Context;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerCoverFlow extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private CoverFlowLayoutManger.OnSelected onSelected;
    private int selected = -1;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CoverFlowLayoutManger(context));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    View middle = snapHelper.findSnapView(getLayoutManager());
                    if (middle != null) {
                        select(getChildAdapterPosition(middle));
                    }
                }
            }
        });
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected onSelected) {
        this.onSelected = onSelected;
    }

    public int getSelectedPos() {
        return selected;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        select(position);
    }

    private void select(int position) {
        if (position != NO_POSITION && position != selected) {
            selected = position;
            if (onSelected != null) {
                onSelected.onItemSelected(position);
            }
        }
    }
}
