/*
 * Lists five transfer states; InfoFeldService posts every one except UPLOADING.
 */
package de.bradetor.mobil.werkzeug.gears.service

enum class DownloadState {
    NONE, DOWNLOADING, UPLOADING, FINISHED, FAILED
}
