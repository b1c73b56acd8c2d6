/*
 * Turns an InfoFeldRESTModel into an InfoFeldDefinition entity by copying its uuid, label, field
 * content uuid and content.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinition
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinitionTyp
import de.bradetor.mobil.werkzeug.network.dto.InfoFeldRESTModel

fun InfoFeldRESTModel.toEntity(): InfoFeldDefinition {
    val infoFeldDefinition = InfoFeldDefinition()
    infoFeldDefinition.uuid = uuid
    infoFeldDefinition.bezeichnung = bezeichnung
    infoFeldDefinition.feldInhaltUuid = feldInhaltUuid
    infoFeldDefinition.inhalt = inhalt
    // Each REST TypEnum constant maps to the InfoFeldDefinitionTyp of the same name, so a new REST
    // type needs a matching branch here; a null type stays null.
    infoFeldDefinition.typ = when (typ) {
        InfoFeldRESTModel.TypEnum.TEXT ->  InfoFeldDefinitionTyp.TEXT
        InfoFeldRESTModel.TypEnum.DATUM ->  InfoFeldDefinitionTyp.DATUM
        InfoFeldRESTModel.TypEnum.DECIMAL ->  InfoFeldDefinitionTyp.DECIMAL
        InfoFeldRESTModel.TypEnum.IMAGE ->  InfoFeldDefinitionTyp.IMAGE
        InfoFeldRESTModel.TypEnum.DOKUMENT ->  InfoFeldDefinitionTyp.DOKUMENT
        InfoFeldRESTModel.TypEnum.COMBOBOX ->  InfoFeldDefinitionTyp.COMBOBOX
        null -> null
    }

    return infoFeldDefinition
}
