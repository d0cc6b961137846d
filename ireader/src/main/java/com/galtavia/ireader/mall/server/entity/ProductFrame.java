package com.galtavia.ireader.mall.server.entity;

/**
 * One picture of a product's description (ProductDetail.details), shown below the header.
 */
public class ProductFrame {
    private String file_path;

    public String getFile_path() {
        return file_path;
    }
}
