/*
 * Stand-in for the emotion board's EmoticonPacksAdapter (github.ll.emotionboard.adpater), written
 * for galtavia: the packs a board shows, as a grid of their emoticons (rows of the pack's page
 * factory) that reports a tapped emoticon to the click listener.
 */
package github.ll.emotionboard.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.data.EmoticonPack;
import github.ll.emotionboard.interfaces.OnEmoticonClickListener;
import github.ll.emotionboard.utils.UriUtils;

import java.util.ArrayList;
import java.util.List;

public class EmoticonPacksAdapter {
    private final List<? extends EmoticonPack<? extends Emoticon>> packList;
    private OnEmoticonClickListener<Emoticon> clickListener;

    public EmoticonPacksAdapter(List<? extends EmoticonPack<? extends Emoticon>> packList) {
        this.packList = packList;
    }

    public List<? extends EmoticonPack<? extends Emoticon>> getPackList() {
        return packList;
    }

    public void setClickListener(OnEmoticonClickListener<Emoticon> clickListener) {
        this.clickListener = clickListener;
    }

    public OnEmoticonClickListener<Emoticon> getClickListener() {
        return clickListener;
    }

    /** A grid of every pack's emoticons. */
    public View createView(final Context context) {
        final List<Emoticon> all = new ArrayList<>();
        int columns = 7;
        for (EmoticonPack<? extends Emoticon> pack : packList) {
            all.addAll(pack.getEmoticons());
            columns = pack.getPageFactory().getRow();
        }
        final int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return all.size();
            }

            @Override
            public Object getItem(int position) {
                return all.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setImageResource(UriUtils.INSTANCE.getResourceID(context, all.get(position).getUri()));
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (clickListener != null) {
                clickListener.onEmoticonClick(all.get(position));
            }
        });
        return grid;
    }
}
