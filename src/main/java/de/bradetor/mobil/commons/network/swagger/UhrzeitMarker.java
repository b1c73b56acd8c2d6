/*
 * Provides a single Joda-Time zone, reachable through INSTANCE, that has its own ID but answers
 * every offset, name and transition query by delegating to the built-in UTC zone. It therefore
 * behaves exactly like UTC while staying distinguishable by its ID.
 */
package de.bradetor.mobil.commons.network.swagger;

import org.joda.time.DateTimeZone;

public class UhrzeitMarker extends DateTimeZone {

    public static final UhrzeitMarker INSTANCE = new UhrzeitMarker();

    private UhrzeitMarker() {
        super("UTC-PDSTIME");
    }


    @Override
    public String getNameKey(long instant) {
        return DateTimeZone.UTC.getNameKey(instant);
    }

    @Override
    public int getOffset(long instant) {
        return DateTimeZone.UTC.getOffset(instant);
    }

    @Override
    public int getStandardOffset(long instant) {
        return DateTimeZone.UTC.getStandardOffset(instant);
    }

    @Override
    public boolean isFixed() {
        return DateTimeZone.UTC.isFixed();
    }

    @Override
    public long nextTransition(long instant) {
        return DateTimeZone.UTC.nextTransition(instant);
    }

    @Override
    public long previousTransition(long instant) {
        return DateTimeZone.UTC.previousTransition(instant);
    }

    @Override
    public boolean equals(Object object) {
        // Counts as equal to the UTC zone itself or to any instance of this class.
        return DateTimeZone.UTC.equals(object) || UhrzeitMarker.class.isInstance(object);
    }
}
