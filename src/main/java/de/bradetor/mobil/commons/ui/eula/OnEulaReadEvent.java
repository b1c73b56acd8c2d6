package de.bradetor.mobil.commons.ui.eula;

/**
 * It represents the event posted when the EULA has been read and its status is known.
 */
public class OnEulaReadEvent {
    /**
     * True after accept and false after decline. The activity continues or closes based on it.
     */
    public boolean accepted;

    public OnEulaReadEvent(boolean accepted) {
        this.accepted = accepted;
    }
}
