/*
 * Callbacks for ChooseShudanAdapter: row taps and checkbox state by position.
 */
package com.galtavia.adapter.faxian;

import android.view.View;

public interface ChooseShudanClickListener {

    void onItemClickListener(View view, int position);

    void checkGroup(int position, boolean isChecked);

}
