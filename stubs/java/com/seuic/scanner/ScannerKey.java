/*
 * Stand-in for the Seuic scanner device SDK, written for this project (the SDK ships with the
 * device and no registry serves it). Only the members the project calls.
 */
package com.seuic.scanner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The scan key of the device. getKeyEvent waits for the next event like a read of the key device:
 * 1 pressed, 0 released, -1 when none came within a short time. {@link #press} stands for the key.
 */
public final class ScannerKey {

    private static final LinkedBlockingQueue<Integer> events = new LinkedBlockingQueue<>();

    private ScannerKey() {
    }

    public static int open() {
        return 0;
    }

    public static int close() {
        return 0;
    }

    public static int getKeyEvent() {
        try {
            Integer event = events.poll(100, TimeUnit.MILLISECONDS);
            return event == null ? -1 : event;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /** The scan key is pressed (true) or let go (false). */
    public static void press(boolean pressed) {
        events.add(pressed ? 1 : 0);
    }
}
