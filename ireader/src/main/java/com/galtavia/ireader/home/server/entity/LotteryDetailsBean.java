package com.galtavia.ireader.home.server.entity;

/**
 * The lucky draw's details as the server answers them; no screen in the tree reads a field of it.
 */
public class LotteryDetailsBean {
}
