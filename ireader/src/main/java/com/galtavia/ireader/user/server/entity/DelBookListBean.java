package com.galtavia.ireader.user.server.entity;

/**
 * The answer to deleting a book list's comment or reply; no screen reads it.
 */
public class DelBookListBean {
}
