package com.galtavia.ireader.home.server.entity;

/**
 * The column index page; its page is not in the build yet, so no field is read.
 */
public class ColumnIndexResult {
}
