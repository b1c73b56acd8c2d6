/*
 * Turns user confirmation and NFC tag intents into a write or clear of a tag. The activity calls
 * handleNFCDisabled or onNFCReady. onNFCReady may first ask the user to confirm clearing, then
 * shows the write dialog. Showing that dialog sets writingEnabled, which gates handleIntent.
 * handleIntent writes the DATA text as a single text record. It uses Ndef for tags that already
 * support NDEF and NdefFormatable for tags that do not. On success it posts a sticky
 * FinishWithSuccessEvent whose message depends on type. Every failure becomes an
 * NFCWriteToTagException that is shown as a toast, and the activity stays open for another
 * attempt.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

import android.content.Intent
import android.nfc.FormatException
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.TagTechnology
import android.widget.Toast

import androidx.annotation.StringRes

import de.velvorio.ms.util.trampolin.args.BundledEnum
import de.velvorio.ms.util.trampolin.args.BundledString
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.nfcadmin.NFCWriteToTagException.NFCError
import de.bradetor.mobil.werkzeug.ui.settings.NFCWriteEventType
import de.bradetor.mobil.werkzeug.util.FinishActivityEvent

import java.io.IOException

import toothpick.Scope

/**
 * data and type are filled from the DATA and TYPE extras of the intent made by
 * NfcWriteActivity.newIntent.
 */
class NfcWriteViewModel(
    scope: Scope,
    @BundledString(key = NfcWriteActivity.DATA) val data: String,
    @BundledEnum(key = NfcWriteActivity.TYPE) val type: NFCWriteEventType
) : BaseViewModel(scope) {

    /**
     * Within this class it is only ever set to true, in showWriteDialog.
     */
    var writingEnabled = false

    /**
     * Set once the user confirms clearing, so later onNFCReady calls, such as after a resume, go
     * straight to the write dialog.
     */
    var clearHintWasShown = false

    fun handleNFCDisabled() {
        makeTrampolinDialog()
            .setTitle(R.string.warning_title)
            .setMessage(R.string.message_nfc_disabled)
            .setPositiveButton(R.string.enable_nfc) {
                // The activity handles this event by opening the system NFC settings.
                postEvent(OpenNFCSettings())
            }
            .setNegativeButton(R.string.abbrechen) {
                postEvent(FinishActivityEvent())
            }
            .show()
    }

    fun onNFCReady() {

        // The dialog branch depends on data, not on type: data of "" or "  " counts as clearing.
        if (data.isBlank()) {
            if(!clearHintWasShown) {
                makeTrampolinDialog()
                    .setTitle(R.string.title_clear_tag)
                    .setMessage(R.string.clear_tag)
                    .setPositiveButton(R.string.clear) {
                        clearHintWasShown = true
                        showWriteDialog(R.string.title_clear_tag)
                    }
                    .setNegativeButton(R.string.abbrechen) {
                        postEvent(FinishActivityEvent())
                    }
                    .setCanceledOnTouchOutside(false)
                    .show()
            } else {
                showWriteDialog(R.string.title_clear_tag)
            }
        } else {
            showWriteDialog(R.string.title_write_tag)
        }
    }

    /**
     * Enables writing and shows the dialog asking the user to hold a tag to the device.
     */
    private fun showWriteDialog(@StringRes titleRes: Int) {
        // Set before the dialog appears, so a tag held up while it shows is accepted.
        writingEnabled = true

        makeTrampolinDialog()
            .setTitle(titleRes)
            .setMessage(R.string.hint_write_to_tag)
            .setNegativeButton(R.string.abbrechen) {
                postEvent(FinishActivityEvent())
            }
            .setCanceledOnTouchOutside(false)
            .show()
    }

    fun handleIntent(intent: Intent?) {
        // Tag intents that arrive before the write dialog are ignored.
        if (!writingEnabled) {
            return
        }

        val tag = intent?.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        // Without a tag nothing is written or cleared, so neither type may report success.
        if (tag == null) {
            handleWriteException(NFCWriteToTagException(NFCError.unknownError))
            return
        }

        try {
            writeToTag(tag)
            // type only picks the success message: CLEAR gives the emptied text and WRITE gives
            // the written text.
            @StringRes val i = when (type) {
                NFCWriteEventType.CLEAR -> R.string.nfc_tag_successfully_emptied
                NFCWriteEventType .WRITE -> R.string.nfc_written_successfully
            }
            // Posted sticky so a subscriber that registers after the post still receives it.
            postStickyEvent(FinishWithSuccessEvent(i))
        } catch (e: NFCWriteToTagException) {
            handleWriteException(e)
        }
    }

    private fun writeToTag(tag: Tag?) {
        if (tag == null) {
            return
        }

        // The payload is the raw UTF-8 data without status byte or language code
        val message = NdefMessage(
            NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, null, data.toByteArray(Charsets.UTF_8)),
            *emptyArray<NdefRecord>()
        )
        // Ndef.get gives null when the tag has no NDEF support, which leads to the formatting
        // branch.
        val ndef = Ndef.get(tag)

        if (ndef != null) {
            try {
                ndef.connect()
            } catch (e: IOException) {
                throw NFCWriteToTagException(NFCError.unknownError)
            }

            // These early exits close the connection themselves, because the finally block below
            // only covers the write.
            if (!ndef.isWritable) {
                closeQuietly(ndef)
                throw NFCWriteToTagException(NFCError.ReadOnly)
            }

            // Example: "abc" encodes as a short record of 1 header, 1 type length, 1 payload
            // length, 1 type and 3 payload bytes, which is 7 bytes. A tag with maxSize 6 fails
            // here.
            val size = message.toByteArray().size
            if (ndef.maxSize < size) {
                closeQuietly(ndef)
                throw NFCWriteToTagException(NFCError.NoEnoughSpace)
            }

            try {
                ndef.writeNdefMessage(message)
            } catch (e: TagLostException) {
                throw NFCWriteToTagException(NFCError.tagLost, e)
            } catch (e: IOException) {
                throw NFCWriteToTagException(NFCError.formattingError, e)
            } catch (e: FormatException) {
                throw NFCWriteToTagException(NFCError.formattingError, e)
            } finally {
                closeQuietly(ndef)
            }
        } else {
            // This branch covers tags without NDEF that can be formatted; format writes the
            // message while formatting.
            val format = NdefFormatable.get(tag)
            if (format == null) {
                throw NFCWriteToTagException(NFCError.noNdefError)
            }

            try {
                format.connect()
                format.format(message)
            } catch (e: TagLostException) {
                throw NFCWriteToTagException(NFCError.tagLost, e)
            } catch (e: IOException) {
                throw NFCWriteToTagException(NFCError.formattingError, e)
            } catch (e: FormatException) {
                throw NFCWriteToTagException(NFCError.formattingError, e)
            } finally {
                closeQuietly(format)
            }

        }
    }

    /**
     * Errors on close are swallowed so they cannot hide the result or the exception already being
     * thrown.
     */
    private fun closeQuietly(tech: TagTechnology) {
        try {
            tech.close()
        } catch (e: IOException) {
        }
    }


    fun handleWriteException(e: NFCWriteToTagException) {
        // The toast uses the application context with the exception's message resource.
        Toast.makeText(getApplication(), e.getMessageRes(), Toast.LENGTH_SHORT).show()
    }
}
