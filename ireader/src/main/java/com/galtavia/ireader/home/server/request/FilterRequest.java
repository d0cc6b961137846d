/*
 * Holds a set of book-list filter values, eight integers plus the tag and second-name strings,
 * normally created through the nested Builder. A caller chains Builder methods and then calls
 * build, and the private constructor copies the ten filter values into this object through the
 * setters. The public setters still allow changes after that. A value that was never set on the
 * Builder keeps the Java default, which is 0 for the integers and null for the two strings.
 */
package com.galtavia.ireader.home.server.request;

public class FilterRequest {

    private int novel_sex;
    private int second_type;
    private int type_id;
    private String tag;
    private int novel_process;
    private int novel_sell;
    private int novel_sign_id;
    private int time_type;
    private int word_type;


    private String second_name;

    public int getNovel_process() {
        return novel_process;
    }

    public int getNovel_sell() {
        return novel_sell;
    }

    public int getNovel_sex() {
        return novel_sex;
    }

    public int getNovel_sign_id() {
        return novel_sign_id;
    }

    public String getSecond_name() {
        return second_name;
    }

    public int getSecond_type() {
        return second_type;
    }

    public String getTag() {
        return tag;
    }

    public int getTime_type() {
        return time_type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getWord_type() {
        return word_type;
    }

    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public void setNovel_sell(int novel_sell) {
        this.novel_sell = novel_sell;
    }

    public void setNovel_sex(int novel_sex) {
        this.novel_sex = novel_sex;
    }

    public void setNovel_sign_id(int novel_sign_id) {
        this.novel_sign_id = novel_sign_id;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setWord_type(int word_type) {
        this.word_type = word_type;
    }

    /**
     * Lists all ten fields by name and wraps the two strings in single quotes, so a null tag
     * prints as tag='null'.
     */
    @Override
    public String toString() {
        return "FilterRequest{" +
                "novel_sex=" + novel_sex +
                ", second_type=" + second_type +
                ", type_id=" + type_id +
                ", tag='" + tag + '\'' +
                ", novel_process=" + novel_process +
                ", novel_sell=" + novel_sell +
                ", novel_sign_id=" + novel_sign_id +
                ", time_type=" + time_type +
                ", word_type=" + word_type +
                ", second_name='" + second_name + '\'' +
                '}';
    }

    /**
     * Called from Builder.build. It copies each Builder value through the setters, so a Builder
     * that was never touched gives all zeros and nulls.
     */
    private FilterRequest(Builder builder) {
        setNovel_sex(builder.novel_sex);
        setSecond_type(builder.second_type);
        setType_id(builder.type_id);
        setTag(builder.tag);
        setNovel_process(builder.novel_process);
        setNovel_sell(builder.novel_sell);
        setNovel_sign_id(builder.novel_sign_id);
        setTime_type(builder.time_type);
        setWord_type(builder.word_type);
        setSecond_name(builder.second_name);
    }


    /**
     * A fluent builder in which each method stores one value and returns the same Builder, so
     * calls can be chained. Calling the same method twice keeps the last value. Several method
     * names differ from the fields they fill, so read the body of each method rather than its
     * name.
     */
    public static final class Builder {
        private int novel_sex;
        private int second_type;
        private int type_id;
        private String tag;
        private int novel_process;
        private int novel_sell;
        private int novel_sign_id;
        private int time_type;
        private int word_type;
        private int page;

        private String second_name;

        public Builder() {
        }

        /**
         * Creates a new FilterRequest from the current values on every call, so the Builder can be
         * changed and built again without affecting requests already built.
         */
        public FilterRequest build() {
            return new FilterRequest(this);
        }

        /**
         * Writes novel_sell. Like isSign, second, third, time, word and sex, its name differs from
         * the field it fills; for example, third(5) gives a request with type_id 5.
         */
        public Builder isCharge(int val) {
            novel_sell = val;
            return this;
        }

        public Builder isSign(int val) {
            novel_sign_id = val;
            return this;
        }

        public Builder novel_process(int val) {
            novel_process = val;
            return this;
        }

        public Builder second(int val) {
            second_type = val;
            return this;
        }

        /**
         * Accepts null and stores it as is, and toString then shows second_name='null'.
         */
        public Builder secondName(String val) {
            second_name = val;
            return this;
        }

        public Builder sex(int val) {
            novel_sex = val;
            return this;
        }

        public Builder tag(String val) {
            tag = val;
            return this;
        }

        /**
         * Fills type_id, not any field named third. In the same way, second fills second_type.
         */
        public Builder third(int val) {
            type_id = val;
            return this;
        }

        public Builder time(int val) {
            time_type = val;
            return this;
        }

        public Builder word(int val) {
            word_type = val;
            return this;
        }
    }
}
