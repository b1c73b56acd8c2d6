package de.bradetor.mobil.commons.utils.nfc

/**
 * Content of an employee NFC tag: who the employee is and when the tag was written.
 */
class MitarbeiterZeitNFCTag {
    var uuid: String? = null
    var firstname: String? = null
    var name: String? = null
    var timestamp: Long = 0
    var allowManualTimeRecording: Boolean = false
    var reportServerIds: ReportServerIds? = null

    /**
     * Report servers the employee books to; the tags this app writes name none.
     */
    class ReportServerIds
}
