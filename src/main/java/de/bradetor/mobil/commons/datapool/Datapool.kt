package de.bradetor.mobil.commons.datapool

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import de.velvorio.ms.util.trampolin.Trampolin
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Eine Implementierung für das Datenquellen-Abfragesystem.
 *
 * Die ContentProviderUri soll nach folgenden Regeln identifiziert werden:
 *
 *        <app_id>.datapool:/<data_source_name>
 *
 * Dabei ist <app_id> die App-ID der Applikation gemäß build.gradle (wie z.B. "de.bradetor.mobil.zug") und
 * <data_source_name> der Identifikator für die entsprechende Datenquelle (z.B. "nationalExpResult").
 */
class Datapool : ContentProvider() {

    private val handlers: List<DatapoolHandler> by lazy {
        Trampolin.getAppScope().getInstance(DatapoolHandlerProvider::class.java)?.createDatapoolHandlers() ?: emptyList()
    }
    private val uriMatcher: UriMatcher by lazy {
        val authority = Trampolin.getApplicationId() + ".datapool"
        UriMatcher(UriMatcher.NO_MATCH).apply {
            handlers.forEachIndexed { index, handler ->
                addURI(authority, handler.id, index)
            }
        }
    }

    companion object {

        /** Wird verwendet, um zu warten bis die App gestartet wird. */
        private val latch = CountDownLatch(1)

        /**
         * Benachrichtigt den Datapool darüber, dass die App gestartet wurde und alle Abhängigkeiten initialisiert sind.
         *
         */
        @JvmStatic
        fun notifyAppIsReady() {
            latch.countDown()
        }
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun getType(uri: Uri): Nothing? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        if(!latch.await(1, TimeUnit.SECONDS)) {
            // content providers get initialized before Application.onCreate, so the app may not be ready yet
            throw IllegalStateException("Application is not ready yet")
        }
        val handler = try {
            handlers[uriMatcher.match(uri)]
        } catch (e: Exception) {
            throw IllegalArgumentException("Die angefragte Datenquelle \"$uri\" ist unbekannt", e)
        }
        return handler.query(projection, selection, selectionArgs, sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }
}
