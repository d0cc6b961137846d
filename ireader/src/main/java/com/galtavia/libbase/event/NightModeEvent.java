package com.galtavia.libbase.event;

/**
 * Posted when the day/night mode changes; screens restyle on it.
 */
public class NightModeEvent {
}
