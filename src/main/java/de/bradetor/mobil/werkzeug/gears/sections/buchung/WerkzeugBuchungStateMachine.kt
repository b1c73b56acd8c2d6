package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.util.Log

import de.bradetor.mobil.werkzeug.util.BuchungsTyp

/**
 * Drives the booking screens. isSingle picks one of two transition tables, and
 * stateChangedCallback fires only when the state actually changes.
 */
class WerkzeugBuchungStateMachine(val stateChangedCallback: ((BuchungState) -> Unit)?) {

    /**
     * Starts as true. getNextState reads this field, set from the call's own value, when multiple
     * tools handle START_BUCHUNG.
     */
    var isMandantenIdentisch: Boolean = true

    val initialState = BuchungState(BuchungStateType.PREPARING)
    var currentState: BuchungState = initialState

    fun handleEvent(
        event: BuchungEvent,
        typ: BuchungsTyp,
        isSingle: Boolean,
        isMandantenIdentisch: Boolean
    ): Boolean {
        // Any exception, including the IllegalStateException for a forbidden event/state pair, is
        // logged and yields false. currentState is left as it was.
        try {
            this.isMandantenIdentisch = isMandantenIdentisch
            val nextState = getNextState(event, typ, isSingle)
            val stateChanged = nextState != currentState
            Log.d(
                "BuchungStateMachine",
                "$currentState --[$event]--> $nextState" + " stateChanged=$stateChanged"
            )
            if (stateChanged) {
                currentState = nextState
                // currentState is assigned before the callback runs, so the callback sees the new
                // state. A null callback is skipped.
                stateChangedCallback?.invoke(currentState)
            }
            return stateChanged
        } catch (e: Exception) {
            Log.e("WBST", "Fehler beim verarbeiten des Events", e)
            return false
        }
    }

    private fun getNextState(
        event: BuchungEvent,
        typ: BuchungsTyp,
        isSingle: Boolean
    ): BuchungState =
        if (isSingle) {
            // The single-tool table never consults isMandantenIdentisch.
            getNextStateForSingleWerkzeug(event, typ)
        } else {
            when (event) {
                BuchungEvent.MUST_SCAN_WERKZEUGE -> BuchungState(BuchungStateType.SCAN_FOR_ENTNAHME)
                // Buchungsstart führt bei einer Rücknahme zur Summary, sonst je nach Mandant zu EDIT_GENERAL oder EDIT_DETAILS
                BuchungEvent.START_BUCHUNG -> when (typ) {
                    BuchungsTyp.RUECKNAHME -> BuchungState(BuchungStateType.SUMMARY)
                    else -> if (isMandantenIdentisch) BuchungState(BuchungStateType.EDIT_GENERAL)
                    else BuchungState(BuchungStateType.EDIT_DETAILS)
                }

                // Forward order is EDIT_GENERAL -> DRY_RUN -> SUMMARY -> BOOK. A RUECKNAHME from
                // EDIT_DETAILS skips DRY_RUN.
                BuchungEvent.NEXT_STEP -> when (currentState.type) {
                    // These throws are caught in handleEvent, which then returns false.
                    BuchungStateType.PREPARING,
                    BuchungStateType.SCAN_FOR_ENTNAHME,
                    BuchungStateType.BOOKING_FINISHED,
                    BuchungStateType.BOOK,
                        -> throw IllegalStateException("Diese Aktion sollte es hier nicht geben")

                    BuchungStateType.EDIT_GENERAL -> BuchungState(BuchungStateType.DRY_RUN)
                    // Bei einer Rücknahme von EDIT_DETAILS direkt zur Summary, sonst zum DryRun
                    BuchungStateType.EDIT_DETAILS -> if (typ == BuchungsTyp.RUECKNAHME) BuchungState(
                        BuchungStateType.SUMMARY
                    ) else BuchungState(BuchungStateType.DRY_RUN)
                    // Von DryRun immer weiter zur Summary
                    BuchungStateType.DRY_RUN -> BuchungState(BuchungStateType.SUMMARY)
                    // Von der Summary aus direkt weiter zur Buchung
                    BuchungStateType.SUMMARY -> BuchungState(BuchungStateType.BOOK)
                }

                BuchungEvent.PREVIOUS_STEP -> when (currentState.type) {
                    // Diese Aktion sollte es hier nicht geben
                    BuchungStateType.BOOKING_FINISHED,
                        -> throw IllegalStateException("Diese Aktion sollte es hier nicht geben")

                    // Bei einer Rücknahme bleibt die Summary, ansonsten wieder zu EDIT_GENERAL
                    BuchungStateType.SUMMARY -> if (typ == BuchungsTyp.RUECKNAHME) currentState
                    else BuchungState(BuchungStateType.EDIT_GENERAL)
                    BuchungStateType.PREPARING -> BuchungState(BuchungStateType.PREPARING)
                    // Ganz vorne kann direkt nur wieder dieser State ausgelöst werden
                    BuchungStateType.EDIT_GENERAL,
                    BuchungStateType.SCAN_FOR_ENTNAHME,
                        -> currentState
                    BuchungStateType.EDIT_DETAILS -> BuchungState(BuchungStateType.SUMMARY)
                    BuchungStateType.DRY_RUN -> BuchungState(BuchungStateType.DRY_RUN)
                    // Von der Buchung zu den EDIT Details
                    BuchungStateType.BOOK -> BuchungState(BuchungStateType.EDIT_DETAILS)

                }

                BuchungEvent.EDIT_SINGLE_WERKZEUG -> BuchungState(BuchungStateType.EDIT_DETAILS)
                // After a failed booking with several tools, the flow goes back to the summary.
                BuchungEvent.BOOKING_FAILED -> BuchungState(BuchungStateType.SUMMARY)
                BuchungEvent.BOOKING_SUCCESS -> BuchungState(BuchungStateType.BOOKING_FINISHED)
            }
        }

    /**
     * In this table, SUMMARY and EDIT_GENERAL are never entered. BOOKING_FAILED leads to
     * EDIT_DETAILS instead.
     */
    private fun getNextStateForSingleWerkzeug(
        event: BuchungEvent,
        typ: BuchungsTyp
    ): BuchungState =
        when (event) {
            BuchungEvent.MUST_SCAN_WERKZEUGE -> BuchungState(BuchungStateType.SCAN_FOR_ENTNAHME)
            // Bei einer Rücknahme führt der Buchungsstart gleich in die Detailansicht, sonst zum DryRun
            BuchungEvent.START_BUCHUNG -> when (typ) {
                BuchungsTyp.RUECKNAHME -> BuchungState(BuchungStateType.EDIT_DETAILS)
                else -> BuchungState(BuchungStateType.DRY_RUN)
            }

            BuchungEvent.NEXT_STEP -> when (currentState.type) {
                BuchungStateType.PREPARING,
                BuchungStateType.EDIT_GENERAL,
                BuchungStateType.SUMMARY,
                BuchungStateType.BOOKING_FINISHED,
                BuchungStateType.SCAN_FOR_ENTNAHME,
                BuchungStateType.BOOK,
                    -> throw IllegalStateException("Diese Aktion sollte es hier nicht geben")
                // Von den Details gleich in die Buchung
                BuchungStateType.EDIT_DETAILS -> BuchungState(BuchungStateType.BOOK)
                // Anstatt der Summary komme ich jetzt in die Details
                BuchungStateType.DRY_RUN -> BuchungState(BuchungStateType.EDIT_DETAILS)
            }

            BuchungEvent.PREVIOUS_STEP -> when (currentState.type) {
                // Diese Aktion sollte es hier nicht geben
                BuchungStateType.PREPARING,
                BuchungStateType.EDIT_GENERAL,
                BuchungStateType.SUMMARY,
                    -> throw IllegalStateException("Diese Aktion sollte es hier nicht geben")
                BuchungStateType.BOOKING_FINISHED -> currentState
                // Von der Buchung zu den EDIT Details
                BuchungStateType.BOOK -> BuchungState(BuchungStateType.EDIT_DETAILS)
                BuchungStateType.EDIT_DETAILS -> currentState
                BuchungStateType.SCAN_FOR_ENTNAHME -> currentState
                // Summary wird übersprungen, davor gehts nur direkt in die EDIT Details
                BuchungStateType.DRY_RUN -> BuchungState(BuchungStateType.EDIT_DETAILS)
            }

            // Editing a single tool from the list exists only with several tools, so handleEvent
            // returns false here.
            BuchungEvent.EDIT_SINGLE_WERKZEUG -> throw IllegalStateException("Diese Aktion sollte es hier nicht geben")
            BuchungEvent.BOOKING_FAILED -> BuchungState(BuchungStateType.EDIT_DETAILS)
            BuchungEvent.BOOKING_SUCCESS -> BuchungState(BuchungStateType.BOOKING_FINISHED)
        }
}
