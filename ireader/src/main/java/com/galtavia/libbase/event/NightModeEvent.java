package com.galtavia.libbase.event;

/**
 * Posted when the day/night mode changes; screens restyle on it unless it is marked ignored.
 */
public class NightModeEvent {
    private boolean ignored;

    public boolean isIgnored() {
        return ignored;
    }
}
