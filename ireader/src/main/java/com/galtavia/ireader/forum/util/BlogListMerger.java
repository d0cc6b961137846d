package com.galtavia.ireader.forum.util;

import com.galtavia.ireader.community.server.entity.forum.Blog;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Joins a board's next page to the threads shown: a thread that moved up into the new page while
 * the list was read is not listed twice.
 */
public class BlogListMerger {
    private static final BlogListMerger instance = new BlogListMerger();

    public static BlogListMerger getInstance() {
        return instance;
    }

    /** The threads of the page that the shown list does not hold yet, in the page's order. */
    public List<Blog> merge(List<Blog> shown, List<Blog> page) {
        Set<Integer> ids = new HashSet<>();
        for (Blog blog : shown) {
            ids.add(blog.getId());
        }
        List<Blog> added = new ArrayList<>();
        for (Blog blog : page) {
            if (ids.add(blog.getId())) {
                added.add(blog);
            }
        }
        return added;
    }
}
