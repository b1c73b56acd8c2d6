/*
 * Carries the request code and target uuids posted by EntitySelectionSection.deleteEntity.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

class OnEntityDeletedEvent(
    val requestCode: Int,
    val targetUuids: Array<String>
)
