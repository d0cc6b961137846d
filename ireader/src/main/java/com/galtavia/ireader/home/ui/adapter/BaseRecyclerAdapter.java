/*
 * Keeps a list of items for a RecyclerView and reports each change with the matching notify call,
 * so additions, removals and clears touch only the affected rows. Subclasses create and bind the
 * holders. This class tags each row view with its holder and routes row clicks through one shared
 * handler to an optional listener, passing the holder's adapter position and item id.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * One handler serves all rows and forwards only when itemClickListener is set. Rows created
     * before a listener is set therefore still report clicks once it is.
     */
    private ItemClickListener clickHandler;
    protected LayoutInflater inflater;
    protected List<T> items = new ArrayList<>();

    private BaseRecyclerAdapter.OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        clickHandler = new BaseRecyclerAdapter.ItemClickListener(){

            @Override
            public void onItemClick(int position, long id) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    /**
     * Null or empty input changes nothing. Otherwise the new rows are announced starting at the
     * old size. Example: 4 items plus 3 more notifies an insert of 3 at position 4.
     */
    void addAll(List<T> itemsToAdd){
        if(itemsToAdd != null && itemsToAdd.size() > 0){
            int start = items.size();
            items.addAll(itemsToAdd);
            notifyItemRangeInserted(start, itemsToAdd.size());
        }
    }

    /**
     * Returns null for any index outside the list instead of throwing.
     */
    final T getItem(int position){
        if(position >= 0 && position < items.size()){
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final void add(T itemToAdd){
        if(itemToAdd != null){
            items.add(itemToAdd);
            notifyItemInserted(items.size() - 1);
        }
    }

    protected final void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it bypass the notify calls.
     */
    final List<T> getItems(){
        return items;
    }

    protected final void removeAt(int position){
        if(getItemCount() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public final void remove(T item) {
        // Finds the first equal item. When items repeat, only that first one is removed and
        // notified.
        if (items.contains(item)) {
            int index = items.indexOf(item);
            items.remove(item);
            notifyItemRemoved(index);
        }
    }


    void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder =  onCreateItemViewHolder(parent, viewType);
        // The tag lets the shared click handler get back from the clicked view to its holder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickHandler);
        return holder;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T pairing, int position);

    interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
    // Listener for clicks on each list item
    abstract static class ItemClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Reads the holder that onCreateViewHolder stored as the view's tag, so only views set
            // up there can use this handler.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }
        public abstract void onItemClick(int position, long id);
    }
}
