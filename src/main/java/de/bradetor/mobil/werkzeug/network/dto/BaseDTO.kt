package de.bradetor.mobil.werkzeug.network.dto

/**
 * Every implementation shown defaults uuid to an empty string until one is assigned.
 */
interface BaseDTO {
    // Jedes DTO wird über seine uuid identifiziert
    val uuid: String
}
