package com.galtavia.ireader.common.util;

import java.util.List;

/**
 * Lists the server takes as one parameter.
 */
public class FormatUtils {

    /** Ids joined with commas, as in "3,5,8"; an empty list gives "". */
    public static String formatList(List<Integer> ids) {
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.toString();
    }
}
