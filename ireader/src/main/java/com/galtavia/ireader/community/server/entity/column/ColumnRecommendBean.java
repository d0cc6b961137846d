package com.galtavia.ireader.community.server.entity.column;

/**
 * The column picks of an ad slot; no screen in the build reads a field of it yet.
 */
public class ColumnRecommendBean {
}
