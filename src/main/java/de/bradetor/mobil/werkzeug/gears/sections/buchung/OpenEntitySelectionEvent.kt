package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.content.Intent

/**
 * Posted when an enabled selection section is opened. requestCode tells the sections apart.
 */
class OpenEntitySelectionEvent(
    /**
     * Intent used for the selection; may carry the extra TARGET_UUIDS (array of String).
     */
    val intent: Intent,
    val requestCode: Int
)
