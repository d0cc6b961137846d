package com.galtavia.ireader.user.server.entity;

/**
 * One entry of the give-gold record; its list adapter is not in the tree, so no field is read.
 */
public class GiveGoldBean {
}
