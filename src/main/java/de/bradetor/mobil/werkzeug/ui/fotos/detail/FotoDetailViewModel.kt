/*
 * Backs a photo detail screen by observing the repository entry for id once attached to a
 * lifecycle and mirroring it into observable fields for data binding. The date picker, the time
 * picker and remark edits change the held DMSEntry in place and persist it through updateFoto.
 * updateFoto writes on a background task and posts DokumentChangedEvent only while
 * postedChangedEvent is false. That flag is carried through instance-state save and restore.
 * fotoRepository must be injected before onAttachedToLifecycle runs, because that method uses it
 * straight away.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.detail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import de.velvorio.ms.util.trampolin.args.BundledBoolean
import de.velvorio.ms.util.trampolin.args.BundledString
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.fotos.DokumentChangedEvent
import de.bradetor.mobil.werkzeug.ui.fotos.DokumentNewEvent
import javax.inject.Inject
import toothpick.Scope

class FotoDetailViewModel(scope: Scope, @BundledString(key = "fotoId")
val id: String, @BundledBoolean(key = "editable", defaultValue = false)
val editable: Boolean) : BaseViewModel(scope) {

    @Inject
    lateinit var fotoRepository: FotoRepository

    /**
     * Set before the first DokumentChangedEvent is posted, so later saves post no further event,
     * and saved under the key "postedChangedEvent" with the instance state.
     */
    var postedChangedEvent: Boolean = false

    var foto = ObservableField<DMSEntry>()
    var bemerkung = ObservableField<String>()
    var canEditMeta = ObservableBoolean(false)

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)

        fotoRepository.getDocumentForId(id).observe(owner, Observer { result ->
            if (result==null) return@Observer
            foto.set(result)
            // Compares by equality and skips a set that would only repeat the stored remark and
            // trigger another binding update.
            if (bemerkung.get() != result.bemerkung) {
                bemerkung.set(result.bemerkung)
            }
            // Metadata is editable only while the entry reports isNew, and the same flag is posted
            // as DokumentNewEvent on every emission.
            canEditMeta.set(result.isNew)
            postEvent(DokumentNewEvent(result.isNew))
        })
    }

    fun onTimeClicked(view: View) {
        val dokument = foto.get()
        dokument?.let { entry ->
            val timePickerDialog = TimePickerDialog(view.context, R.style.dialogAlertTheme, { _, hourOfDay, minute ->
                val newDateTime = entry.datum.withHourOfDay(hourOfDay).withMinuteOfHour(minute)
                // Only hour and minute change; the date part of datum is kept, and the change is
                // written at once.
                entry.datum = newDateTime
                updateFoto()
            }, entry.datum.hourOfDay, entry.datum.minuteOfHour, true)
            timePickerDialog.setTitle("Uhrzeit w\u00e4hlen")
            timePickerDialog.show()
        }
    }

    fun onDateClicked(view: View) {
        val dokument = foto.get()
        dokument?.let { entry ->
            // DatePicker months are zero-based, Joda months start at 1
            val datePickerDialog = DatePickerDialog(view.context, R.style.dialogAlertTheme, { _, year, month, dayOfMonth ->
                val newDateTime = entry.datum.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth)
                entry.datum = newDateTime
                updateFoto()
            }, entry.datum.year, entry.datum.monthOfYear - 1, entry.datum.dayOfMonth)
            datePickerDialog.setTitle("Datum w\u00e4hlen")
            datePickerDialog.show()
        }
    }

    fun updateBemerkung() {
        // No write happens when the text equals the stored remark. If foto is null the right side
        // is null, so any non-null text calls updateFoto, which then finds no entry and does
        // nothing.
        if (bemerkung.get() != foto.get()?.bemerkung) {
            updateFoto()
        }
    }

    fun updateFoto() {
        async {
            foto.get()?.let { entry ->
                entry.bemerkung = bemerkung.get() ?: ""
                fotoRepository.updateDocumentBlocking(entry)

                // The flag is set on the background task, while the event itself is posted on the
                // UI thread.
                if (!postedChangedEvent) {
                    postedChangedEvent = true
                    runOnUiThread { postEvent(DokumentChangedEvent()) }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("postedChangedEvent", postedChangedEvent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // With no saved state this falls back to false, so a fresh screen can post the event
        // again.
        postedChangedEvent = (savedInstanceState?.getBoolean("postedChangedEvent") ?: false)
    }

}
