/*
 * Converts ChecklistenTemplateDTO to and from JSON, creating a new Gson per call; @JvmStatic lets
 * Java call both directly.
 */
package de.bradetor.mobil.werkzeug.database.model

import com.google.gson.Gson
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenTemplateDTO

object ChecklistenDTOTypeConverter {

    @JvmStatic
    fun toJson(checkliste: ChecklistenTemplateDTO?): String? = checkliste?.let {
        Gson().toJson(it)
    }

    @JvmStatic
    fun fromJson(json: String?): ChecklistenTemplateDTO? = Gson().fromJson(json, ChecklistenTemplateDTO::class.java)
}
