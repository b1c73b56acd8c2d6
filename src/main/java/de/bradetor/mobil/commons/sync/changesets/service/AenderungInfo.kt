/*
 * Progress record: a subject's total change count and how many remain.
 */
package de.bradetor.mobil.commons.sync.changesets.service

data class AenderungInfo(val anzahl: Int, val verbleibend: Int, val subject: String)
