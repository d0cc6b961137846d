package com.galtavia.ireader.read.event;

/**
 * Posted when the reader closes.
 */
public class ReadExitEvent {
}
