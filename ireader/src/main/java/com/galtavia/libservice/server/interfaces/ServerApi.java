/*
 * Turns a stream of ServerResult envelopes into a stream of their data, with failures mapped to
 * ServerException. applyScheduler first composes the RxUtil scheduler transformer, then replaces
 * upstream errors through errorResult, then unwraps each result through serverResult. Network
 * failures and non-200 codes therefore both reach subscribers as a ServerException carrying a
 * numeric code and a user-facing message.
 */
package com.galtavia.libservice.server.interfaces;

import com.google.gson.JsonParseException;

import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.utils.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Description : 承接retrofit和接口之间的转换层
 */
public abstract class ServerApi<API> extends IServeApi<API> {

    /**
     * Only code 200 with non-null data passes through. Code 400 keeps the server's own message;
     * 405, 201 and 401 keep their code with a fixed message; any other code becomes a generic
     * server error.
     */
    private <T> Function<ServerResult<T>, T> serverResult() {
        return new Function<ServerResult<T>, T>() {
            @Override
            public T apply(ServerResult<T> result) throws Exception {

                int code = result.getCode();
                if (code == 200) {
                    T data = result.getData();
                    if (data == null) {
                        // Code 256 marks a 200 reply whose data is null, since an RxJava 2 map may
                        // not emit null.
                        throw new ServerException(256,
                                "服务器返回数据错误！");
                    }
                    return data;
                } else if (code == 400) {
                    throw new ServerException(result.getCode(),result.getMessage());
                } else if (code == 405) {
                    throw new ServerException(result.getCode(), "请求方式错误！");
                } else if (code == 201) {
                    throw new ServerException(result.getCode(), "书币不足！");
                } else if (code == 401) {
                    throw new ServerException(result.getCode(), "请重新登录！");
                } else {
                    throw new ServerException(code, "服务器发生错误！");
                }
            }
        };
    }

    /**
     * Maps a transport or parse failure to an error Observable carrying a ServerException code:
     * 512 for timeouts, 1024 for connection failures, 2048 for JSON parse errors and 8192 for
     * other I/O; any other throwable passes through unchanged.
     */
    private <T> Function<Throwable, ObservableSource<? extends ServerResult<T>>> errorResult() {
        return new Function<Throwable, ObservableSource<? extends ServerResult<T>>>() {
            @Override
            public ObservableSource<? extends ServerResult<T>> apply(Throwable e) {
                if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                    return Observable.error(new ServerException(512,
                            "连接超时，请检查网络！"));
                } else if (e instanceof ConnectException) {
                    return Observable.error(new ServerException(1024,
                            "连接服务器失败，请稍后再试！"));
                } else if (e instanceof JsonParseException) {
                    return Observable.error(new ServerException(2048,
                            "数据解析失败！"));
                } else if (e instanceof IOException) {
                    // UnknownHostException is an IOException, so it is tested inside this branch.
                    // SocketTimeoutException and ConnectException are IOExceptions too, which is
                    // why they are checked earlier.
                    if (e instanceof UnknownHostException) {
                        return Observable.error(new ServerException(1024,
                                "连接服务器失败，请检查本地网络！"));
                    }
                    return Observable.error(new ServerException(8192, e.getMessage()));
                } else if (e instanceof HttpException) {
                    return Observable.error(new ServerException(1024,
                            "连接服务器失败，请稍后再试！"));
                } else {
                    return Observable.error(e);
                }
            }
        };
    }

    public <T> ObservableTransformer<ServerResult<T>, T> applyScheduler() {
        return new ObservableTransformer<ServerResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ServerResult<T>> upstream) {
                // errorResult sits before map, so a ServerException thrown by serverResult is not
                // rewritten by it and reaches the subscriber as thrown.
                return upstream
                        .compose(RxUtil.applyScheduler())
                        .onErrorResumeNext(errorResult())
                        .map(serverResult());
            }
        };
    }

}
