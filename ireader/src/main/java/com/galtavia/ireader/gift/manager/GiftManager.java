package com.galtavia.ireader.gift.manager;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.GiftItem;
import com.galtavia.ireader.listen.server.ListenServer;

import java.util.List;

/**
 * The props a book or listen can be given. The books' list is fetched once and kept; a listen's
 * props are fetched by kind each time. A failed request answers null.
 */
public class GiftManager {

    private static final GiftManager instance = new GiftManager();

    private List<GiftItem> gifts;

    public static GiftManager getInstance() {
        return instance;
    }

    public interface Callback {
        void onLoaded(List<GiftItem> list);
    }

    /** The books' props once fetched, else null. */
    public List<GiftItem> getGifts() {
        return gifts;
    }

    @SuppressWarnings("CheckResult")
    public void fetchGifts(Callback callback) {
        HomeServer server = HomeServer.get();
        server.api().getGift().compose(server.applyScheduler())
                .subscribe(list -> {
                    gifts = list;
                    callback.onLoaded(list);
                }, error -> callback.onLoaded(null));
    }

    /** kind: listen_reward, listen_urge or listen_props. */
    @SuppressWarnings("CheckResult")
    public void listen(String kind, Callback callback) {
        ListenServer server = ListenServer.get();
        server.api().listenPropsList(kind).compose(server.applyScheduler())
                .subscribe(callback::onLoaded, error -> callback.onLoaded(null));
    }
}
