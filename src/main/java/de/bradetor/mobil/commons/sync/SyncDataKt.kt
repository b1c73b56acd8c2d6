/*
 * Limits SyncData uses for retry counting and history length.
 */
@file:JvmName("SyncDataKt")

package de.bradetor.mobil.commons.sync

/*
 * Configuration for Synchronisation.
 */
const val MAX_RETRIES_BEFORE_SYNC_FAILURE = 10
const val MAX_LOG_LINES = 150
