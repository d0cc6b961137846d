package com.galtavia.libservice.event;

/**
 * Asks the avatar screen to change the avatar from a picture (as a tap on the avatar does).
 */
public class EventMessage {
}
