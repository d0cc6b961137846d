package com.galtavia.ireader.message.event;

/**
 * Posted once the user has signed out; the shelf reloads on it.
 */
public class LogoutEvent {
}
