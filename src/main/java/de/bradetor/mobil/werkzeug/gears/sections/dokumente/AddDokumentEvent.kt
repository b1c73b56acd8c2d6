/*
 * Event carrying which PickType a new document should be added with.
 */
package de.bradetor.mobil.werkzeug.gears.sections.dokumente

import de.velvorio.ms.util.schnipsel.enums.PickType

data class AddDokumentEvent(val pickType: PickType)
