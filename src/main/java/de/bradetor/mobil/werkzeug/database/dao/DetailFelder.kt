/*
 * Wraps only a nullable list of InfoFeld, the row type that getAllInfoFelderBlocking returns.
 */
package de.bradetor.mobil.werkzeug.database.dao

import de.bradetor.mobil.werkzeug.database.model.InfoFeld

data class DetailFelder (
    val detailFelder: List<InfoFeld>?
)
