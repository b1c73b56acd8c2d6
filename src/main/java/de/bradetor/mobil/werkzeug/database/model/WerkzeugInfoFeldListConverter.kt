/*
 * Turns InfoFeld lists into JSON text and back with Gson; a null list stays null.
 */
package de.bradetor.mobil.werkzeug.database.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WerkzeugInfoFeldListConverter {

    @JvmStatic
    fun toJson(infoFelder: List<InfoFeld>?): String? {
        return infoFelder?.let { Gson().toJson(it) }
    }

    @JvmStatic
    fun fromJson(json: String?): List<InfoFeld>? {
        // TypeToken keeps the generic element type, so Gson builds InfoFeld objects, not maps.
        val listType = object : TypeToken<List<InfoFeld>>() {}.type
        return Gson().fromJson(json, listType)
    }

}
