package com.galtavia.ireader.data.emoji;

import android.util.ArrayMap;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.EmojiConstant;
import com.galtavia.ireader.community.server.entity.list.EmojiBean;

import java.util.List;

/**
 * Fetches the emoji groups once into EmojiConstant, in the server's order: EMOJI_LIST maps each
 * group's key to its tab icon, EMOJI_DATA_LIST maps it to its emoji (code to image).
 */
public class EmojiDataManager {

    private static final EmojiDataManager instance = new EmojiDataManager();

    public static EmojiDataManager getInstance() {
        return instance;
    }

    public interface Callback {
        /** allFinish: whether the groups were loaded. */
        void onLoaded(boolean allFinish);
    }

    /** callback may be null. */
    @SuppressWarnings("CheckResult")
    public void load(Callback callback) {
        CommunityServer server = CommunityServer.get();
        server.api().getEmojiList().compose(server.applyScheduler())
                .subscribe(groups -> {
                    fill(groups);
                    if (callback != null) {
                        callback.onLoaded(true);
                    }
                }, error -> {
                    if (callback != null) {
                        callback.onLoaded(false);
                    }
                });
    }

    public void loadEmojiData(Callback callback) {
        load(callback);
    }

    @SuppressWarnings("unchecked")
    private static synchronized void fill(List<EmojiBean> groups) {
        EmojiConstant.EMOJI_LIST.clear();
        EmojiConstant.EMOJI_DATA_LIST.clear();
        for (EmojiBean group : groups) {
            ArrayMap<String, Object> emoji = new ArrayMap<>();
            if (group.getList() != null) {
                for (EmojiBean.Emoji item : group.getList()) {
                    emoji.put(item.getCode(), item.getPath());
                }
            }
            EmojiConstant.EMOJI_LIST.put(group.getType(), group.getIcon());
            EmojiConstant.EMOJI_DATA_LIST.put(group.getType(), emoji);
        }
    }
}
