package com.galtavia.ireader.mall.server.entity;

/**
 * One picture of a product's gallery (ProductDetail.images).
 */
public class ProductImage {
    private String file_path;

    public String getFile_path() {
        return file_path;
    }
}
