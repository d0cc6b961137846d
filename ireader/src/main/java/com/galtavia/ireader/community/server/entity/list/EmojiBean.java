package com.galtavia.ireader.community.server.entity.list;

/**
 * A group of emoji the comment input offers; the input is not in the build yet, so no field is read.
 */
public class EmojiBean {
}
