package com.galtavia.ireader.common.event;

/**
 * Posted when the reading settings changed, so the reader lays its pages out again.
 */
public class ReadEvent {
}
