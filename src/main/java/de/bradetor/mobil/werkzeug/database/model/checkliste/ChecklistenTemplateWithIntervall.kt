/*
 * A ChecklistenTemplate paired with its Wartungsintervall, whose fields Room maps from the same
 * row.
 */
package de.bradetor.mobil.werkzeug.database.model.checkliste

import androidx.room.Embedded
import de.bradetor.mobil.werkzeug.database.model.Wartungsintervall

class ChecklistenTemplateWithIntervall(uuid: String, @Embedded val wartungsIntervall: Wartungsintervall) : ChecklistenTemplate(uuid)
