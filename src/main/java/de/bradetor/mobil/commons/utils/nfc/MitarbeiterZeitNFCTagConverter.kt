package de.bradetor.mobil.commons.utils.nfc

import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject

/**
 * Text form of [MitarbeiterZeitNFCTag] on an NFC tag: a JSON object.
 */
class MitarbeiterZeitNFCTagConverter @Inject constructor() {

    private val gson = Gson()

    fun serialize(tag: MitarbeiterZeitNFCTag): String = gson.toJson(tag)

    /**
     * Null when the content is no employee tag, e.g. the plain uuid of a tool tag.
     */
    fun deserialize(content: String?): MitarbeiterZeitNFCTag? {
        return try {
            gson.fromJson(content, MitarbeiterZeitNFCTag::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
