/*
 * Signals a directory that could not be created; the message names dir.
 */
package de.bradetor.mobil.commons.sync.dimex

class CreateDirException(val dir: String) : Exception(){
    override fun getLocalizedMessage(): String = "Ordner konnte nicht erstellt werden ${dir}"

}
