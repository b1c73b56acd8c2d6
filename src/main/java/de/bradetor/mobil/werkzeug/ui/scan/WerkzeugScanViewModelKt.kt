/*
 * Turns a DoneEvent into a WerkzeugScanResultEvent with the same uuids and flag.
 */
@file:JvmName("WerkzeugScanViewModelKt")

package de.bradetor.mobil.werkzeug.ui.scan

fun DoneEvent.toResultEvent() = WerkzeugScanResultEvent(uuids, openBottomSheet)
