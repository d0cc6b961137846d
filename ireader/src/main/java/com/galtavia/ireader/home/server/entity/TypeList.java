package com.galtavia.ireader.home.server.entity;

/**
 * One category of the recommend page's category picks; no screen in the tree reads a field of it.
 */
public class TypeList {
}
