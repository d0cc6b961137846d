/*
 * Holds the string keys naming the kinds of object a user action targets. Top-level kinds are
 * booklist, column_article, episode, listen, novel, thread and user. Comment-style kinds pair
 * "_comment" with "_reply" (booklist, chapter, notice, novel, segment, special), while
 * article-style kinds add "_post" (column_article, episode, listen, thread). Because each key is a
 * static final String literal, Java inlines it into every class that reads it, so changing a value
 * means recompiling those callers as well.
 */
package app.user;

import org.jetbrains.annotations.NotNull;

/**
 * 定义用户操作的对象类型常量，用于确定用户行为作用于哪个类型的对象。
 * 作为单例对象，用户可直接通过类名访问这些常量值。
 */
public final class ObjectTypes {

    /**
     * 表示用户操作的对象类型为书单
     */
    @NotNull
    public static final String OBJ_TYPE_BOOKLIST = "booklist";
    /**
     * 表示用户操作的对象类型为书单评论
     */
    @NotNull
    public static final String OBJ_TYPE_BOOKLIST_COMMENT = "booklist_comment";

    /**
     * 表示用户操作的对象类型为书单评论回复
     */
    @NotNull
    public static final String OBJ_TYPE_BOOKLIST_REPLY = "booklist_reply";

    /**
     * 用户操作对象为章节评论的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_CHAPTER_COMMENT = "chapter_comment";

    /**
     * 用户操作对象为章节评论回复的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_CHAPTER_REPLY = "chapter_reply";

    /**
     * 用户操作对象为专栏文章的类型标识常量
     */
    @NotNull
    public static final String OBJ_TYPE_COLUMN_ARTICLE = "column_article";

    /**
     * 用户操作对象为专栏文章下的帖子的类型标识常量
     */
    @NotNull
    public static final String OBJ_TYPE_COLUMN_ARTICLE_POST = "column_article_post";

    /**
     * 表示用户操作对象为剧集的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_EPISODE = "episode";

    /**
     * 表示用户操作对象为剧集下的帖子的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_EPISODE_POST = "episode_post";

    /**
     * 表示用户操作的对象类型为听书对象的常量
     */
    @NotNull
    public static final String OBJ_TYPE_LISTEN = "listen";

    /**
     * 表示用户操作的对象类型为听书下的帖子的常量
     */
    @NotNull
    public static final String OBJ_TYPE_LISTEN_POST = "listen_post";

    /**
     * 用户操作对象为通知评论的类型标识符
     */
    @NotNull
    public static final String OBJ_TYPE_NOTICE_COMMENT = "notice_comment";

    /**
     * 用户操作对象为通知回复的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_NOTICE_REPLY = "notice_reply";

    /**
     * 用户操作对象为小说的类型标识常量
     */
    @NotNull
    public static final String OBJ_TYPE_NOVEL = "novel";

    /**
     * 表示用户操作的对象类型为小说评论的常量
     */
    @NotNull
    public static final String OBJ_TYPE_NOVEL_COMMENT = "novel_comment";

    /**
     * 表示用户操作的对象类型为小说评论回复
     */
    @NotNull
    public static final String OBJ_TYPE_NOVEL_REPLY = "novel_reply";

    /**
     * 表示评论操作的对象类型为段落评论
     */
    @NotNull
    public static final String OBJ_TYPE_SEGMENT_COMMENT = "segment_comment";

    /**
     * 表示用户操作的对象类型为段落评论回复
     */
    @NotNull
    public static final String OBJ_TYPE_SEGMENT_REPLY = "segment_reply";

    /**
     * 用户操作对象为专题评论的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_SPECIAL_COMMENT = "special_comment";

    /**
     * 用户操作对象为专题评论回复的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_SPECIAL_REPLY = "special_reply";

    /**
     * 用户操作对象为帖子的类型标识
     */
    @NotNull
    public static final String OBJ_TYPE_THREAD = "thread";

    /**
     * 用户操作对象为帖子下的回帖的类型
     */
    @NotNull
    public static final String OBJ_TYPE_THREAD_POST = "thread_post";

    /**
     * 用户操作对象为用户时的常量定义
     */
    @NotNull
    public static final String OBJ_TYPE_USER = "user";

    /**
     * The constants are static, so reading them never needs this instance; it is the only
     * ObjectTypes object created.
     */
    @NotNull
    public static final ObjectTypes INSTANCE = new ObjectTypes();

    /**
     * Private so that no further instances can be made outside the class.
     */
    private ObjectTypes() {

    }
}
