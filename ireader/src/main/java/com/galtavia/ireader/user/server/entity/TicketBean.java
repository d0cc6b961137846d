package com.galtavia.ireader.user.server.entity;

/**
 * The user's tickets as the server answers them; no screen in the tree reads a field of it.
 */
public class TicketBean {
}
