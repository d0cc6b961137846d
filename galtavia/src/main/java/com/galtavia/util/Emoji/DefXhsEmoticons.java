package com.galtavia.util.Emoji;

/**
 * The comment boards' emoticons, each "drawable name,code".
 */
public class DefXhsEmoticons {
    public static final String[] xhsEmoticonArray = {
            "emyoudu001,[微笑]", "emyoudu002,[大笑]", "emyoudu003,[害羞]", "emyoudu004,[流泪]",
            "emyoudu005,[生气]", "emyoudu006,[惊讶]", "emyoudu007,[点赞]", "emyoudu008,[爱心]"};
}
