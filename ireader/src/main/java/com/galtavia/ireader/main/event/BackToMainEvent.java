package com.galtavia.ireader.main.event;

/**
 * Posted when the reader goes back to the main screen's shelf.
 */
public class BackToMainEvent {
}
