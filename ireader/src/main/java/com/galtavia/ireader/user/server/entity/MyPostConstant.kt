package com.galtavia.ireader.user.server.entity

/**
 * The modules of "my posts" as the server's directory names them, and the kinds of post within
 * them, as the release lists take them.
 */
class MyPostConstant {
    class PostModule {
        companion object {
            val MODULE_NOVEL = "novel"
            val MODULE_LISTEN = "listen"
            val MODULE_FORUM = "forum"
            val MODULE_BOOKLIST = "booklist"
            val MODULE_INFORMATION = "information"
            val MODULE_COLUMN = "column"
            val MODULE_SPECIAL = "special"
        }
    }

    class PostType {
        companion object {
            val NOVEL_POST = "novel_post"
            val CHAPTER_POST = "chapter_post"
            val SEGMENT_POST = "segment_post"
            val LISTEN_POST = "listen_post"
            val EPISODE_POST = "episode_post"
            val THREAD = "thread"
            val FORUM_POST = "forum_post"
            val BOOKLIST_POST = "booklist_post"
            val NOTICE_POST = "notice_post"
            val NEWS_POST = "news_post"
        }
    }
}
