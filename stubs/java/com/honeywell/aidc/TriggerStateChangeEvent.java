/*
 * Stand-in for the Honeywell AIDC device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.honeywell.aidc;

public final class TriggerStateChangeEvent {

    private final boolean state;

    TriggerStateChangeEvent(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
