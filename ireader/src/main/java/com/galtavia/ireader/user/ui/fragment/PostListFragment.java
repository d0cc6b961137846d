package com.galtavia.ireader.user.ui.fragment;

/**
 * The kinds of the user's replies the "my replies" lists tell apart (MyReplyListFragment's
 * "index"): replies to novel, chapter and paragraph comments, on forum threads, and book list
 * comments.
 */
public final class PostListFragment {
    public static final Companion Companion = new Companion();

    private PostListFragment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int getTypeNovelComment() {
            return 0;
        }

        public int getTypeChapterComment() {
            return 1;
        }

        public int getTypeSegmentComment() {
            return 2;
        }

        public int getTypeBlog() {
            return 3;
        }

        public int getTypeBookList() {
            return 4;
        }
    }
}
