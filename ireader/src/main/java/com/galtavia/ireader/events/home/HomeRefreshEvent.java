package com.galtavia.ireader.events.home;


/**
 * The main screen was brought back to the front and may reload.
 */
public class HomeRefreshEvent {
}
