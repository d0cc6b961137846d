package com.galtavia.ireader.home.server.entity;

/**
 * A section of column articles; no screen in the build reads a field of it yet.
 */
public class SectionBean {
}
