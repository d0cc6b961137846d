package com.galtavia.ireader.util;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.common.event.AddBooksEvent;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.listen.server.ListenServer;
import com.galtavia.ireader.user.server.UserServer;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a book to the user's shelf or takes it off, and takes a listen off it. The callback runs
 * only once the server has done it; a failure shows the server's message.
 */
public class BookCollectManager {

    private static final BookCollectManager instance = new BookCollectManager();

    public static BookCollectManager getInstance() {
        return instance;
    }

    public interface Callback {
        void onDone();
    }

    @SuppressWarnings("CheckResult")
    public void addToShelf(int userId, int novelId, Callback callback) {
        BookServer server = BookServer.get();
        server.api().addShell(userId, novelId).compose(server.applyScheduler())
                .subscribe(result -> {
                    ToastUtils.showShort("加入书架成功");
                    EventBus.getDefault().post(new AddBooksEvent(novelId));
                    callback.onDone();
                }, error -> ToastUtils.showShort(error.getMessage()));
    }

    /** Adds the book to the shelf with no more to do once it is there. */
    public void addToShelf(int userId, int novelId) {
        addToShelf(userId, novelId, () -> {
        });
    }

    public void collect(int userId, int novelId) {
        addToShelf(userId, novelId);
    }

    /** Collects a book list (collBooklist). */
    @SuppressWarnings("CheckResult")
    public void collect(int booklistId, Callback callback) {
        CommunityServer server = CommunityServer.get();
        server.api().listStar(booklistId).compose(server.applyScheduler())
                .subscribe(result -> callback.onDone(), error -> ToastUtils.showShort(error.getMessage()));
    }

    @SuppressWarnings("CheckResult")
    public void removeFromShelf(int userId, int novelId, Callback callback) {
        UserServer server = UserServer.get();
        server.api().deleteShellWithNovelId(userId, String.valueOf(novelId)).compose(server.applyScheduler())
                .subscribe(result -> callback.onDone(), error -> ToastUtils.showShort(error.getMessage()));
    }

    @SuppressWarnings("CheckResult")
    public void deleteShelf(int listenId, Callback callback) {
        ListenServer server = ListenServer.get();
        server.api().removeListenShelf(String.valueOf(listenId)).compose(server.applyScheduler())
                .subscribe(result -> callback.onDone(), error -> ToastUtils.showShort(error.getMessage()));
    }
}
