/*
 * Lets items expose a nullable bildUuid, as WerkzeugGeplanteWartungItem does.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list.geplante

interface WerkzeugWithBildUuid {
    val bildUuid: String?
}
