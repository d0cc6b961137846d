/*
 * Wraps the listening-book calls of ListenServer's api in one singleton: each method sends one
 * request, composes it with the server's applyScheduler transformer and subscribes to it. Results
 * go back through Kotlin function callbacks, not return values, and failures are shown to the user
 * as toasts. Most methods show a ServerException's own message and a fixed text for any other
 * error. The class holds no state; each method calls ListenServer.get() again, and the
 * subscription is dropped, so no request can be cancelled from here.
 */
package com.galtavia.ireader.listen.server;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.ireader.listen.server.entity.ListenDirectoryBean;
import com.galtavia.libbase.exception.ServerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * description ：听书net
 */
public final class ListenNetManager {

    /**
     * Shared instance that callers use, in the style of a Kotlin object; the private constructor
     * keeps it the only one.
     */
    @NotNull
    public static final ListenNetManager INSTANCE = new ListenNetManager();

    private ListenNetManager() {
    }

    /**
     * 听书详情
     */
    @SuppressLint("CheckResult")
    public final void getListenDetail(int listen_id, @NotNull Function1<? super ListenShell, Unit> block) {
        // CheckResult is suppressed because the Disposable that subscribe returns is dropped; the
        // request runs to its end.
        ListenServer server = ListenServer.get();
        server.api().getListenDetail(listen_id)
                .compose(server.applyScheduler())
                .subscribe(data -> block.invoke(data), throwable -> {
                    // Only server errors show their message; other errors fail without a toast but
                    // still reach the callback.
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                    // On any failure the callback gets null, so the listener parameter must handle
                    // a missing ListenShell.
                    block.invoke(null);
                });
    }

    /**
     * 订阅
     */
    @SuppressLint("CheckResult")
    public final void listenSubscribe(int listen_id, @NotNull String episode_ids, @NotNull Function1<? super Boolean, Unit> block) {
        ListenServer server = ListenServer.get();
        server.api().listenSubscribe(listen_id, episode_ids)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    ToastUtils.showShort("订阅成功");
                    // The callback gets true on success and false on any failure, so a caller can
                    // reset its UI in both cases.
                    block.invoke(true);
                }, throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("订阅失败");
                    }
                    block.invoke(false);
                });
    }

    /**
     * 更新提醒状态
     */
    @SuppressLint("CheckResult")
    public final void updateListenRemind(int id, int type, @NotNull Function1<? super Boolean, Unit> block) {
        ListenServer server = ListenServer.get();
        // On success the callback gets type == 1, so type 1 means on; for example, type 0 gives
        // false. On failure the callback is not invoked, so callers keep their earlier state.
        server.api().updateListenRemind(id, type)
                .compose(server.applyScheduler())
                .subscribe(result -> block.invoke(type == 1), throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("操作失败");
                    }
                });
    }

    /**
     * 更新置顶状态
     */
    @SuppressLint("CheckResult")
    public final void updateListenShelfTop(int id, int type, @NotNull Function1<? super Boolean, Unit> block) {
        ListenServer server = ListenServer.get();
        // Uses the same type-to-boolean rule as updateListenRemind, and likewise gives no callback
        // on failure.
        server.api().updateListenShelfTop(id, type)
                .compose(server.applyScheduler())
                .subscribe(result -> block.invoke(type == 1), throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("操作失败");
                    }
                });
    }

    /**
     * 开启关闭自动追订
     */
    @SuppressLint("CheckResult")
    public final void updateListenAutomatic(int listen_id, int type, @NotNull Function1<? super Boolean, Unit> block) {
        ListenServer server = ListenServer.get();
        // The api takes the id as a string here, so the int is converted; success shows an on or
        // off toast based on type.
        server.api().updateListenAutomatic(String.valueOf(listen_id), type)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    ToastUtils.showShort(type == 1 ? "开启自动追订" : "关闭自动追订");
                    block.invoke(type == 1);
                }, throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("操作失败");
                    }
                });
    }

    /**
     * 更新无痕状态
     */
    @SuppressLint("CheckResult")
    public final void updateListenNotrace(int listen_id, int type, @NotNull Function1<? super Boolean, Unit> block) {
        // Unlike its siblings, this ignores ServerException messages: every failure shows the same
        // generic text and gives the callback false.
        ListenServer server = ListenServer.get();
        server.api().updateListenNotrace(String.valueOf(listen_id), type)
                .compose(server.applyScheduler())
                .subscribe(result -> {
                    ToastUtils.showShort(type == 1 ? "开启无痕订阅" : "关闭无痕订阅");
                    block.invoke(type == 1);
                }, throwable -> {
                    ToastUtils.showShort("操作失败");
                    block.invoke(false);
                });
    }

    /**
     * 获取听书目录
     */
    @SuppressLint("CheckResult")
    public final void getListenDirectory(int listen_id, @NotNull Function1<? super ListenDirectoryBean, Unit> block) {
        ListenServer server = ListenServer.get();
        // The directory is always requested in ascending order; on failure only a toast is shown
        // and the callback never runs.
        server.api().getListenDirectory(listen_id, "asc")
                .compose(server.applyScheduler())
                .subscribe(data -> block.invoke(data), throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("获取目录失败");
                    }
                });
    }

    /**
     * 获取分组
     */
    @SuppressLint("CheckResult")
    public final void getListenGroups(@NotNull Function1<? super List<? extends Group>, Unit> block) {
        ListenServer server = ListenServer.get();
        // Asks for page 1 with 20 entries, so callers see at most that many groups; the callback
        // gets the inner list from the paged response.
        server.api().listenShellGroup(1, 20)
                .compose(server.applyScheduler())
                .subscribe(data -> block.invoke(data.getData()), throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("操作失败");
                    }
                });
    }

    /**
     * Creates a group named title and hands the created Group to the callback; on failure only a
     * toast is shown.
     */
    @SuppressLint("CheckResult")
    public final void createListenGroup(@NotNull String title, @NotNull Function1<? super Group, Unit> block) {
        ListenServer server = ListenServer.get();
        server.api().createListenGroup(title)
                .compose(server.applyScheduler())
                .subscribe(data -> block.invoke(data), throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("创建分组失败");
                    }
                });
    }

    /**
     * listen_ids is passed through as one string, so several books can be moved in a single call;
     * the no-argument callback runs only on success.
     */
    @SuppressLint("CheckResult")
    public final void addListenGroup(@NotNull String listen_ids, int group_id, @NotNull Function0<Unit> block) {
        ListenServer server = ListenServer.get();
        server.api().addListenGroup(listen_ids, group_id)
                .compose(server.applyScheduler())
                .subscribe(result -> block.invoke(), throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort("移动分组失败");
                    }
                });
    }

    /**
     * 听书道具互动
     */
    @SuppressLint("CheckResult")
    public final void listenInteract(int listen_id, int props_id, @NotNull String showContent) {
        // Sends no callback; the result is shown only by a toast that adds a success or failure
        // word to showContent.
        ListenServer server = ListenServer.get();
        server.api().listenInteract(listen_id, props_id)
                .compose(server.applyScheduler())
                .subscribe(result -> ToastUtils.showShort(showContent + "成功"), throwable -> {
                    if (throwable instanceof ServerException) {
                        ToastUtils.showShort(throwable.getMessage());
                    } else {
                        ToastUtils.showShort(showContent + "失败");
                    }
                });
    }
}
