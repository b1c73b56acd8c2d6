/*
 * Checks the scanner library per device type under Robolectric. A Collector registered for an
 * exclusive URI records every scan and state change that the started scan service sends. start()
 * runs BlitzdingsBuilder with EAN13 and QR_CODE allowed, checks which service class the builder
 * started, and then creates and starts that service. Each test selects its device only by setting
 * the manufacturer or granting a permission, and then feeds a read in the way that device's
 * service receives it. The last two tests check device detection and barcode types disabled in
 * BarcodeSettings.
 */
package de.velvorio.ms.util.blitzdings

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.honeywell.aidc.BarcodeReader
import com.seuic.scanner.Scanner
import com.seuic.scanner.ScannerKey
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.blitzdings.core.BarcodeSettings
import de.velvorio.ms.util.blitzdings.core.DeviceType
import de.velvorio.ms.util.blitzdings.core.ScannerState
import de.velvorio.ms.util.blitzdings.core.StateData
import de.velvorio.ms.util.blitzdings.services.honeywell.HoneywellScanService
import de.velvorio.ms.util.blitzdings.services.seuic.SeuicScanService
import de.velvorio.ms.util.blitzdings.services.unitech.UnitechBarcodeNotAllowedException
import de.velvorio.ms.util.blitzdings.services.unitech.UnitechScanService
import de.velvorio.ms.util.blitzdings.services.zebra.ZebraScanService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

/** A scan on each scanner device reaches the receiver the app registers; device detection and set filtering. */
@RunWith(RobolectricTestRunner::class)
class ScanDevicesTest {

    /**
     * Keeps scans and state changes in the order they arrive, so tests can check exact sequences.
     */
    class Collector : BlitzdingsReceiver() {
        val scans = mutableListOf<BarcodeData>()
        val states = mutableListOf<StateData>()
        override fun onBarcodeScanned(data: BarcodeData) { scans += data }
        override fun onStateChanged(data: StateData) { states += data }
    }

    /**
     * The same URI is given to the builder as its exclusive URI and to the receiver, so that this
     * receiver gets the scans.
     */
    private val uri = "test.blitzdings.SCAN"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val receiver = Collector()

    @Before
    fun setUp() {
        // Blitzdings keeps its settings in a static field across tests.
        ReflectionHelpers.setStaticField(Blitzdings::class.java, "barcodeSettings", null)
        // Starts every test from a manufacturer that selects no device.
        ShadowBuild.setManufacturer("unknown")
        receiver.register(app, uri)
    }

    private fun <T : Service> start(serviceClass: Class<T>): ServiceController<T> {
        // start() must report success, and the next started service has to be exactly the expected
        // class; startCommand(0, 1) passes flags 0 and start id 1.
        assertTrue(BlitzdingsBuilder(app).setExclusiveURI(uri).setAllowedBarcodes(Barcode.EAN13, Barcode.QR_CODE).start())
        val intent = shadowOf(app).nextStartedService
        assertEquals(serviceClass.name, intent.component!!.className)
        return Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a Honeywell read while the trigger is held reaches the receiver`() {
        shadowOf(app).grantPermissions("com.honeywell.decode.permission.DECODE")
        start(HoneywellScanService::class.java)
        idle() // the AIDC manager connects

        // With the trigger held, the read must be accepted. The states must then go SCANNING and
        // then IDLE, and the "d" type must come through as EAN13.
        BarcodeReader.pressTrigger(true)
        assertTrue(BarcodeReader.readBarcode("4006381333931", "d"))
        idle()

        assertEquals(listOf(ScannerState.SCANNING, ScannerState.IDLE), receiver.states.map { it.scannerState })
        assertEquals("4006381333931", receiver.scans.single().barcodeContent)
        assertEquals(Barcode.EAN13, receiver.scans.single().barcodeType)
    }

    @Test
    fun `a Seuic read after the scan key reaches the receiver`() {
        ShadowBuild.setManufacturer("SEUIC")
        val service = start(SeuicScanService::class.java)

        ScannerKey.press(true)
        // Retries the read every 10 ms for up to 5 s until it is accepted.
        val until = System.currentTimeMillis() + 5000
        while (!Scanner.readBarcode("W-17", "QR") && System.currentTimeMillis() < until) Thread.sleep(10)
        idle()
        // The service is destroyed only after the main looper has delivered the scan.
        service.destroy()

        assertEquals("W-17", receiver.scans.single().barcodeContent)
        assertEquals(Barcode.QR_CODE, receiver.scans.single().barcodeType)
    }

    @Test
    fun `a Zebra DataWedge read reaches the receiver, a type outside the set is dropped`() {
        shadowOf(app).grantPermissions("com.symbol.emdk.permission.EMDK")
        start(ZebraScanService::class.java)

        // DataWedge was told to broadcast reads to the service's action
        val config = shadowOf(app).broadcastIntents.single { it.hasExtra("com.symbol.datawedge.api.SET_CONFIG") }
            .getBundleExtra("com.symbol.datawedge.api.SET_CONFIG")!!
        val intentPlugin = config.getParcelableArrayList<Bundle>("PLUGIN_CONFIG")!!.single { it.getString("PLUGIN_NAME") == "INTENT" }
        val action = intentPlugin.getBundle("PARAM_LIST")!!.getString("intent_action")
        fun read(data: String, type: String) = app.sendBroadcast(Intent(action)
            .putExtra("com.symbol.datawedge.data_string", data).putExtra("com.symbol.datawedge.label_type", type))
        // CODE39 is outside the allowed EAN13 and QR_CODE set, so only the QR read may reach the
        // receiver.
        read("X-1", "LABEL-TYPE-CODE39")
        read("W-18", "LABEL-TYPE-QRCODE")
        idle()

        assertEquals(listOf("W-18"), receiver.scans.map { it.barcodeContent })
        assertEquals(Barcode.QR_CODE, receiver.scans.single().barcodeType)
    }

    @Test
    fun `a Unitech read reaches the receiver, a type outside the set is a failure`() {
        ShadowBuild.setManufacturer("Unitech")
        start(UnitechScanService::class.java)

        fun read(data: String, type: Int) {
            // Each read is two broadcasts, the content first and its type second.
            app.sendBroadcast(Intent("unitech.scanservice.data").putExtra("text", data))
            app.sendBroadcast(Intent("unitech.scanservice.datatype").putExtra("text", type))
        }
        // The assertions expect type 11 to arrive as EAN13 and type 1 as CODE39.
        read("4006381333931", 11)
        read("X-1", 1)
        idle()

        assertEquals(Barcode.EAN13, receiver.scans.single().barcodeType)
        assertEquals("4006381333931", receiver.scans.single().barcodeContent)
        // The read outside the set gives no scan. Instead it gives a single state whose exception
        // names its type.
        val failure = receiver.states.single().exceptionOnFailure as UnitechBarcodeNotAllowedException
        assertEquals(Barcode.CODE39, failure.barcodeType)
    }

    @Test
    fun `Zebra wins over Honeywell, and a device without scanner is stored as unsupported`() {
        shadowOf(app).grantPermissions("com.honeywell.decode.permission.DECODE", "com.symbol.emdk.permission.EMDK")
        // With both permissions granted, detection must pick ZEBRA and store that in
        // BarcodeSettings.
        assertTrue(Blitzdings.hasScanner(app))
        assertEquals(DeviceType.ZEBRA, BarcodeSettings(app).deviceType)

        // Clearing the stored settings makes detection run again; with both permissions denied,
        // start() fails, UNSUPPORTED is stored and no service is started.
        app.getSharedPreferences("BARCODE_SETTINGS", 0).edit().clear().commit()
        shadowOf(app).denyPermissions("com.honeywell.decode.permission.DECODE", "com.symbol.emdk.permission.EMDK")
        assertFalse(BlitzdingsBuilder(app).start())
        assertEquals(DeviceType.UNSUPPORTED, BarcodeSettings(app).deviceType)
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun `types disabled in the settings are left out, and a change restarts the service`() {
        // Reads the allowed types from the extra of the next started service; each call takes one
        // started service off the shadow's queue.
        fun sentTypes() = Barcode.fromInt(shadowOf(app).nextStartedService.getIntExtra("BLITZDINGS_ALLOWED_BARCODES_KEY", 0))
        shadowOf(app).grantPermissions("com.symbol.emdk.permission.EMDK")
        // EAN13 is disabled before start, so of the two requested types only QR_CODE is passed to
        // the service.
        BarcodeSettings(app).setBarcodeEnabled(Barcode.EAN13, false)
        BlitzdingsBuilder(app).setAllowedBarcodes(Barcode.EAN13, Barcode.QR_CODE).start()
        assertEquals(setOf(Barcode.QR_CODE), sentTypes())

        // Enabling EAN13 again must stop the running service and start it once more with both
        // types.
        BarcodeSettings(app).setBarcodeEnabled(Barcode.EAN13, true)
        idle()

        assertEquals(ZebraScanService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(setOf(Barcode.EAN13, Barcode.QR_CODE), sentTypes())
    }
}
