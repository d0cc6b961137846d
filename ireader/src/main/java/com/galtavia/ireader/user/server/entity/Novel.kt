package com.galtavia.ireader.user.server.entity

/** The novel an audiobook is read from or a post is written on: its name heads a post's row. */
class Novel(val novel_name: String? = null)
