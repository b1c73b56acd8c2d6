package de.bradetor.mobil.werkzeug.gears

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.bradetor.mobil.werkzeug.model.Settings
import de.velvorio.ms.util.trampolin.Trampolin
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import toothpick.Scope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The server the app talks to in these tests: answers each REST path the test names, records
 * every request, and points the app's settings at itself.
 */
class GearsTestServer(private val answer: (path: String, body: JsonObject?) -> String?) {

    val requests = CopyOnWriteArrayList<Pair<String, String>>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringAfter("/pds/rest/pdsWerkzeug/")
                val body = request.body.readUtf8()
                requests += path to body
                val json = body.takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }
                return answer(path, json)?.let { MockResponse().setBody(it) }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    fun requestsTo(path: String) = requests.filter { it.first.startsWith(path) }.map { JsonParser.parseString(it.second) }

    /** Settings of a device that went through the start flow, with this server configured. */
    fun connectApp(): Scope {
        Trampolin.getAppScope().getInstance(Settings::class.java).apply {
            serverUrl = server.url("/mobil").toString()
            deviceId = "tablet-1"
            monteurId = "monteur-1"
            setChangesetsMigrated(true)
            isInitialized = true
        }
        return Trampolin.getAppScope()
    }

    /** Also lets the device forget its setup, which the settings would carry into the next test's app start. */
    fun shutdown() {
        server.shutdown()
        Trampolin.getAppScope().getInstance(Settings::class.java).isInitialized = false
    }
}

/** Lets posted main-thread work and background tasks finish until the condition holds. */
fun awaitMain(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not reached" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Runs the block on a worker thread, as the app runs its database and network work. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    kotlin.concurrent.thread { result = runCatching(block) }.join()
    return result!!.getOrThrow()
}
