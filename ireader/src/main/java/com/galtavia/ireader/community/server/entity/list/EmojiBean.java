package com.galtavia.ireader.community.server.entity.list;

import java.util.List;

/**
 * One group of emoji the comment inputs offer: its key, name, tab icon and emoji.
 */
public class EmojiBean {
    private String type;
    private String type_name;
    private String icon;
    private List<Emoji> list;

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getIcon() {
        return icon;
    }

    public List<Emoji> getList() {
        return list;
    }

    /** One emoji: the code written into the text and the image shown for it. */
    public static class Emoji {
        private String code;
        private String path;

        public String getCode() {
            return code;
        }

        public String getPath() {
            return path;
        }
    }
}
