/*
 * Wraps a lambda in an AsyncTask whose doInBackground calls it once and returns null.
 */
package de.bradetor.mobil.werkzeug.util

import android.os.AsyncTask

class BackgroundTask(private val task: () -> Unit) : AsyncTask<Void, Void, Void>() {
  override fun doInBackground(vararg params: Void?): Void? {
    task()
    return null
  }
}
