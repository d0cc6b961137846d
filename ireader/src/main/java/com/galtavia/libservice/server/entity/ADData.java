package com.galtavia.libservice.server.entity;

/**
 * Which ad network serves a position: type "csj", "ylh" or "self", with its display name.
 */
public class ADData {
    private String type;
    private String type_name;

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }
}
