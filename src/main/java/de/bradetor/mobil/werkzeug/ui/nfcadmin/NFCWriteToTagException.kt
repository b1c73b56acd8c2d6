package de.bradetor.mobil.werkzeug.ui.nfcadmin

import androidx.annotation.StringRes

import de.bradetor.mobil.werkzeug.R

/**
 * A failed write to an NFC tag; [error] says why and gives the message shown to the user.
 */
class NFCWriteToTagException(val error: NFCError, cause: Throwable? = null) : Exception(error.name, cause) {

    enum class NFCError(@StringRes val messageRes: Int) {
        unknownError(R.string.nfc_error_unknown),
        ReadOnly(R.string.nfc_error_read_only),
        NoEnoughSpace(R.string.nfc_error_no_space),
        tagLost(R.string.nfc_error_tag_lost),
        formattingError(R.string.nfc_error_formatting),
        noNdefError(R.string.nfc_error_no_ndef)
    }

    @StringRes
    fun getMessageRes(): Int = error.messageRes
}
