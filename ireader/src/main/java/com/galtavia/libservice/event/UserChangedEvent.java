package com.galtavia.libservice.event;

/**
 * Posted when the stored profile of the signed-in user has changed (for example a new phone).
 */
public class UserChangedEvent {
}
