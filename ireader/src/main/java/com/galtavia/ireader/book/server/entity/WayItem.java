/*
 * Holds one day of update entries and builds display text from them. getDate re-renders the stored
 * yyyy-MM-dd string as month and day, getYear derives the year from that same string, and
 * getRemark joins the remarks of the ListBean entries into a bulleted block. The year and remark
 * fields set through setters are not read by those getters, which always work from date and list
 * instead. showYear is a plain flag with an accessor pair.
 */
package com.galtavia.ireader.book.server.entity;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 连更数据
 */
public class WayItem {

    private boolean showYear;
    private int year;
    private String date;
    private String remark;
    private List<ListBean> list;

    /**
     * Parses date as yyyy-MM-dd and formats it as MM月dd日. An empty or null date is returned as is.
     * If parsing fails, the stack trace is printed and the raw string is returned. Fresh
     * SimpleDateFormat objects are built on each call, so no formatter state is shared between
     * callers.
     */
    public String getDate() {
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
            Date d = null;
            try {
                d = format.parse(date);
                return format2.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Builds one line per list entry, each prefixed with "· ", with newlines between lines but
     * none after the last. A null or empty remark gives a bare bullet, so remarks "a" and null
     * give "· a\n· ". A null or empty list gives "".
     */
    public String getRemark() {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append("· ");
                String remarkLine = TextUtils.isEmpty(list.get(i).getRemark()) ? "" : list.get(i).getRemark();
                stringBuilder.append(remarkLine);
                if (i != list.size() - 1) {
                    stringBuilder.append("\n");
                }
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Date.getYear counts years since 1900, so 1900 is added back to give the calendar year. When
     * date is empty, null or unparseable, the method returns a fixed fallback year instead of the
     * year field.
     */
    public int getYear() {
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                d = format.parse(date);
                int y = d.getYear();
                return 1900 + y;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 2020;
    }

    public boolean isShowYear() {
        return showYear;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * One update entry. Only its remark is read by WayItem.getRemark; the other fields pass
     * through plain accessors unchanged.
     */
    public static class ListBean {
        private int create_time;
        private int tag_type;
        private int novel_id;
        private String tag;
        private String sign;
        private String remark;
        private String date;

        public int getCreate_time() {
            return create_time;
        }

        public String getDate() {
            return date;
        }

        public int getNovel_id() {
            return novel_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getSign() {
            return sign;
        }

        public String getTag() {
            return tag;
        }

        public int getTag_type() {
            return tag_type;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setNovel_id(int novel_id) {
            this.novel_id = novel_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTag_type(int tag_type) {
            this.tag_type = tag_type;
        }
    }
}
