/* Stand-in for ConvenientBanner's OnItemClickListener (com.bigkoo.convenientbanner.listener), written for galtavia. */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
