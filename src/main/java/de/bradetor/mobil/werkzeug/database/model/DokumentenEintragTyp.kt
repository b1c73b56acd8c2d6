/*
 * Defines a document entry type entity with a generated UUID and a label, plus an enum of fixed
 * types, each keyed by a UUID string. The enum's companion maps an ordinal, a UUID or another
 * enum's constant back to a constant, and returns null when nothing matches.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity

import java.util.UUID

class DokumentenEintragTyp : BaseEntity{
    /**
     * Each new instance gets a random UUID unless the property is assigned afterwards.
     */
    override var uuid: String = UUID.randomUUID().toString()
    var bezeichnung: String = ""

    enum class Constants(val uuid: String) {
        RUBRIK("42f56e5e-675d-11e9-a923-1681be663d3e"),
        PREISANFRAGE("593a1cca-a164-4be8-a13a-6ed88c190254"),
        BEDARFSMELDUNG("c369f2b1-c1d9-4ab9-8f02-2b8e09be4def"),
        BESTELLUNG("c112589b-d374-4b23-aa33-7ff47893bb83"),
        WARENEINGANG("1d11041b-a43c-45fc-8f39-72b544e99528"),
        RUECKLIEFERUNG("03e5642e-9bed-4c6e-ae54-396765116ebb"),
        EINGANGSRECHNUNG("5a95542c-a661-4faa-9d15-1b80d59ec19a"),
        ANGEBOT("9afa769e-f2bf-49bd-9dd1-bc96eb7b9b49"),
        SERVICEAUFTRAG("43519ebd-3421-442f-ab72-efb85b4a601e"),
        RECHNUNG("00d1854f-7610-43b2-b92d-afa309793cb6"),
        RUECKLAUF("9e0cfe54-697c-4005-8854-bbc76815d702"),
        AUFTRAG("99728db6-df8f-4359-8f7c-c8ff6a5e4aa4"),
        LIEFERSCHEIN("c92a73aa-74d6-4238-a8b4-8230adcf6f33"),
        GUTSCHRIFT("eef66275-3e8f-423a-b0b0-84871d789b58"),
        AUFMASS("0c2394b5-7100-4bad-bb21-3feab8407265"),
        RUECKNAHME("ab92aa7f-ff5f-484c-bb6c-57012f009d99"),
        AUFTRAGSBESTAETIGUNG("cfe13e52-bba6-4aef-9516-1cdc553802da"),
        PROJEKTTAGESBERICHT("8dadd6e5-70e5-49b2-b11a-03a453d6c740"),
        ABRUFAUFTRAG("ca91fefe-c72b-4b0f-b5a2-a677f8a09a4e");

        companion object {
            /**
             * Returns null for an ordinal outside 0 to 18, such as -1 or 19, since there are 19
             * constants.
             */
            fun fromOrdinal(ordinal: Int) = values().getOrNull(ordinal)
            /**
             * The match is an exact, case-sensitive string comparison, so a null uuid or an
             * uppercased stored value yields null.
             */
            fun fromUuid(uuid: String?) = values().firstOrNull { it.uuid == uuid }
            /**
             * Matches on the constant name only, so a same-named constant from any enum type maps
             * here. A null argument never matches.
             */
            fun fromEnum(e: Enum<*>?) = values().firstOrNull { it.name == e?.name }
            /**
             * Lets callers write uuid in Constants as a membership test built on fromUuid.
             */
            operator fun contains(uuid: String?) = fromUuid(uuid) != null
        }
    }

}
