/*
 * Backs the messages list by mapping repository messages into MeldungItem rows with formatted time
 * stamps and read styling. The rows feed a list adapter that shows an empty view when there are
 * none. Lifecycle callbacks clear the message notification on start and on pause. On pause it also
 * marks every message read, but only when the currently mapped list still holds an unread one.
 */
package de.bradetor.mobil.werkzeug.ui.meldungen

import android.app.NotificationManager
import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations

import de.bradetor.mobil.werkzeug.util.Constant
import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.PDSApplication
import de.bradetor.mobil.werkzeug.base.Result
import de.bradetor.mobil.werkzeug.gears.repository.MeldungRepository
import de.bradetor.mobil.werkzeug.ui.base.PullToRefreshStammdatenViewModel
import de.bradetor.mobil.werkzeug.util.isToday

import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import toothpick.Scope

class MeldungenViewModel(scope: Scope) : PullToRefreshStammdatenViewModel(scope) {

    /**
     * Filled from the scope by MeldungenViewModel$$MemberInjector.
     */
    @Inject lateinit var meldungRepository: MeldungRepository

    /**
     * Re-maps on every repository emission; read messages get an invisible marker and normal text,
     * unread ones a visible marker and bold text.
     */
    private val meldungen = Transformations.map(meldungRepository.getAll()) { input ->
        input.map { meldung ->
            MeldungItem(
                    uuid = meldung.uuid,
                    title = meldung.bezeichnung,
                    zeitpunkt = buildDateTime(meldung.zeitpunkt),
                    text = meldung.text,
                    referenzAusgabe = meldung.referenzAusgabe,
                    wasRead = meldung.wasRead,
                    visibility = if (meldung.wasRead) View.INVISIBLE else View.VISIBLE,
                    textStyle = if(meldung.wasRead) "normal" else "bold"
            )
        }
    }

    /**
     * Renders the mapped list with item_meldung rows and shows empty_view_meldungen when the list
     * is empty.
     */
    val adapter = SimpleItemAdapter<MeldungenViewModel, MeldungItem>(this, meldungen, R.layout.item_meldung)
            .apply {
                setEmptyView(R.layout.empty_view_meldungen)
            }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        cancelNotification()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The notification is cleared again on pause, so one posted while the screen was open does
        // not linger.
        cancelNotification()
        // The repository write is wrapped in async, and its Result is not used here.
        async {
            updateMeldungenAsRead()
        }
    }

    private fun cancelNotification() {
        val notificationManager = getApplication<PDSApplication>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification under the tag and id ListMeldungenService posts it with.
        notificationManager.cancel(Constant.Notification.MELDUNG_TAG, Constant.Notification.MELDUNG_ID)
    }

    /**
     * A time stamp from today yields only the short time; any other day yields the dd.MM.yy date,
     * a space, then the time.
     */
    private fun buildDateTime(dateTime: DateTime): String {
        val date = convertToDateString(dateTime)
        val time = convertToTimeString(dateTime)
        return if (!dateTime.isToday()) date + " " + time else time
    }

    private fun convertToDateString(dateTime: DateTime): String {
        val format = DateTimeFormat.forPattern("dd.MM.yy").withLocale(Locale.getDefault())
        return dateTime.toString(format)
    }

    private fun convertToTimeString(dateTime: DateTime): String {
        // shortTime follows the default locale's short style, so the 12- or 24-hour form matches
        // the device.
        return dateTime.toLocalTime().toString(DateTimeFormat.shortTime().withLocale(Locale.getDefault()))
    }

    /**
     * Returns failure("null") before the list has a value, and success(0) when everything is
     * already read, which skips the write. Otherwise it returns the repository update's result.
     */
    private fun updateMeldungenAsRead(): Result<String, Int> {
        return meldungen.value?.let {
            if (containsUnreadMeldung(it)) meldungRepository.updateAllWasRead() else Result.success(0)
        } ?: Result.failure("null")
    }

    private fun containsUnreadMeldung(list: List<MeldungItem>): Boolean {
        return list.any { !it.wasRead }
    }

}
