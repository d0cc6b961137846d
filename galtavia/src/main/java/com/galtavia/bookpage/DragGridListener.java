/*
 * Callbacks through which a grid reports reordering, hiding, moving to first, removal and refresh
 * of items.
 */
package com.galtavia.bookpage;

public interface DragGridListener {
	public void reorderItems(int originalPosition, int newPosition);
	public void setHideItem(int hidePosition);
	public void setItemToFirst(int hidePosition);
	public void removeItem(int position);
	public void nitifyDataRefresh();
}
