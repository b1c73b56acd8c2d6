/*
 * Runs the given lambda off the main thread by handing it to a BackgroundTask.
 */
package de.bradetor.mobil.werkzeug.util

fun async(runnable: () -> Unit) {
  BackgroundTask(runnable).execute()
}
