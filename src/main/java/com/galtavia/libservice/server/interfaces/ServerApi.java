package com.galtavia.libservice.server.interfaces;

import b.h.c.m;
import b.h.c.v;

import com.galtavia.libbase.f.b_2;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.utils.rx.RxUtil;

import d.a.b0;
import d.a.g0;
import d.a.h0;
import d.a.x0.o;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import l.j_2;

/**
 * Description : 承接retrofit和接口之间的转换层
 */
public abstract class ServerApi<API> extends IServeApi<API> {

    /**
     * Only code 200 with non-null data reaches downstream; every other result is thrown with its
     * own code.
     */
    private <T> o<ServerResult<T>, T> serverResult() {
        return new o<ServerResult<T>, T>() {
            @Override
            public T apply(ServerResult<T> result) throws Exception {

                int code = result.getCode();
                if (code == 200) {
                    T data = result.getData();
                    // A 200 with null data still fails, as code 256, so T handed on is never null.
                    if (data == null) {
                        throw new b_2(256,
                                "服务器返回数据错误！");
                    }
                    return data;
                } else if (code == 400) {
                    // Only code 400 keeps the server's own message; the other codes use fixed
                    // text.
                    throw new b_2(result.getCode(),result.getMessage());
                } else if (code == 405) {
                    throw new b_2(result.getCode(), "请求方式错误！");
                } else if (code == 201) {
                    throw new b_2(result.getCode(), "书币不足！");
                } else if (code == 401) {
                    throw new b_2(result.getCode(), "请重新登录！");
                } else {
                    throw new b_2(code, "服务器发生错误！");
                }
            }
        };
    }

    /**
     * Order matters: timeout, connect and unknown-host exceptions are all IOExceptions, so they
     * must be tested before the generic IOException branch.
     */
    private <T> o<Throwable, g0<? extends ServerResult<T>>> errorResult() {
        return new o<Throwable, g0<? extends ServerResult<T>>>() {
            @Override
            public g0<? extends ServerResult<T>> apply(Throwable e) {
                if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                    return b0.e2(new b_2(512,
                            "连接超时，请检查网络！"));
                } else if (e instanceof ConnectException) {
                    return b0.e2(new b_2(1024,
                            "连接服务器失败，请稍后再试！"));
                } else if (e instanceof m || e instanceof v) {
                    return b0.e2(new b_2(2048,
                            "数据解析失败！"));
                } else if (e instanceof IOException) {
                    // Shares code 1024 with connection failures; only the message differs.
                    if (e instanceof UnknownHostException) {
                        return b0.e2(new b_2(1024,
                                "连接服务器失败，请检查本地网络！"));
                    }
                    return b0.e2(new b_2(8192, e.getMessage()));
                } else if (e instanceof j_2) {
                    return b0.e2(new b_2(1024,
                            "连接服务器失败，请稍后再试！"));
                } else {
                    // Any other throwable keeps its own type and message; nothing wraps it.
                    return b0.e2(e);
                }
            }
        };
    }

    /**
     * Chains RxUtil's scheduler, errorResult and serverResult, in that order, into one transformer
     * from ServerResult<T> to T.
     */
    public <T> h0<ServerResult<T>, T> applyScheduler() {
        return new h0<ServerResult<T>, T>() {
            @Override
            public g0<T> apply(b0<ServerResult<T>> upstream) {
                return upstream
                        .r0(RxUtil.applyScheduler())
                        .f4(errorResult())
                        .z3(serverResult());
            }
        };
    }

}
