/*
 * Event that asks WerkzeugDetailsFragment to open FotoActivity for a new picture, using the given
 * pickType.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

import de.velvorio.ms.util.schnipsel.enums.PickType

class OnEditImageEvent(val pickType: PickType)
