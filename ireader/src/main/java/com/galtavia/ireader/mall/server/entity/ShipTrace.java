/*
 * Holds one shipment trace entry as three strings, content, format_time and time, with plain
 * getters and setters and no parsing or checking of the time values.
 */
package com.galtavia.ireader.mall.server.entity;

public class ShipTrace {

    private String content;
    private String format_time;
    private String time;

    public String getContent() {
        return content;
    }

    public String getFormat_time() {
        return format_time;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFormat_time(String format_time) {
        this.format_time = format_time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
