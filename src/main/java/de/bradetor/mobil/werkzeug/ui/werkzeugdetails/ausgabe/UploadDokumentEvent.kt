/*
 * Carries the DMS entry that the fragment hands to the view model's document upload.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe

import de.bradetor.mobil.commons.database.model.DMSEntry

data class UploadDokumentEvent(val dmsEntry: DMSEntry)
