/*
 * Carries upload failure details beyond the message: appendDMSEntry and appendState each add a
 * bracketed block to additionalMessage, and getLocalizedMessage returns the base message, a space,
 * then everything appended so far. Blocks stack in call order, so appending an entry and then a
 * state yields both blocks in that sequence, and saveManaged passes the finished exception to
 * PDSCrashManager.
 */
package de.bradetor.mobil.commons.sync.dimex

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.utils.PDSCrashManager

class UploadException : Exception {

    constructor(message: String) : super(message) {

    }

    constructor(message: String, throwable: Throwable) : super(message, throwable) {

    }

    /**
     * Starts empty, so without any append getLocalizedMessage only adds a trailing space to the
     * base message.
     */
    var additionalMessage = ""

    fun appendDMSEntry(dmsEntry: DMSEntry) {
        // Calls getPhotoFile twice, once for the absolute path and once for the existence check.
        additionalMessage += "\nDMSEntry[" +
                "\nuuid:${dmsEntry.uuid}" +
                "\nstorageUuid:${dmsEntry.storageUuid}" +
                "\nfiletransferUuid:${dmsEntry.filetransferUuid}" +
                "\ndmsUUID:${dmsEntry.dmsUUID}" +
                "\nbemerkung:${dmsEntry.bemerkung}" +
                "\nisNew:${dmsEntry.isNew}" +
                "\nphotoFile.absoluteFile:${dmsEntry.getPhotoFile().absoluteFile}" +
                "\nphotoFile.exists:${dmsEntry.getPhotoFile().exists()}" +
                "\nsyncData.history:${dmsEntry.syncData.history}" +
                "\n]\n"
    }

    fun appendState(state: DMSUploadState) {
        additionalMessage += "\nDMSUploadState[" +
                "\nuuid:${state.uuid}" +
                "\nstorageUuid:${state.storageUuid}" +
                "\nfiletransferUuid:${state.filetransferUuid}" +
                "\nfilePath:${state.filePath}" +
                "\nchunk:${state.chunk}" +
                "\ntotalChunks:${state.totalChunks}" +
                "\navailableBytes:${state.availableBytes}" +
                "\nreadBytes:${state.readBytes}" +
                "\n]\n"
    }

    override fun getLocalizedMessage(): String {
        return super.getLocalizedMessage() + " " + additionalMessage
    }

    fun saveManaged(pdsCrashManager: PDSCrashManager){
        pdsCrashManager.saveManagedException(this)
    }

}
