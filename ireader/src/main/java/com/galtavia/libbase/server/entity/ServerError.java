/*
 * Integer constants shared by network code: a page size, two negative codes, single-bit client
 * error codes, and three large server codes.
 */
package com.galtavia.libbase.server.entity;

public interface ServerError {

    int PAGE_SIZE = 10;
    int ERROR_CODE_NULL = -1000;
    int ERROR_CODE_TOKEN = -10000;
    /**
     * 1 << 8 through 1 << 15 give distinct bits, 256 up to 32768.
     */
    int ERROR_CODE_FORMAT = 1 << 8;             // 接口返回 data格式错误
    int ERROR_CODE_TIMEOUT = 1 << 9;            // 网络请求超时
    int ERROR_CODE_CONNECT = 1 << 10;           // 无法连接至服务器
    int ERROR_CODE_JSON = 1 << 11;              // 数据解析错误
    int ERROR_CODE_REPEAT = 1 << 12;            // 操作重复
    int ERROR_CODE_DATA = 1 << 13;
    int ERROR_CODE_SELF = 1 << 14;              // 不能操作自己
    int ERROR_CODE_COIN = 1 << 15;              // 折币不足

    int ERROR_CODE_DYNAMIC_DELETED = 280005;     // 动态已被删除
    int ERROR_CODE_TOPIC_SENSITIVE = 280009;
    int ERROR_CODE_MIND_DELETED = 260008;
}
