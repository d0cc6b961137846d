package com.dalrevex.libfeatures.reader.page.entities

/** Which way a page turn goes; NONE before a gesture has chosen one. */
enum class PageDirection { NONE, PREV, NEXT }
