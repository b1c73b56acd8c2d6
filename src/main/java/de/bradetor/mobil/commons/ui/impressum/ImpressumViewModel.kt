/*
 * Loads the impressum.txt asset into the text LiveData the first time the view model attaches to a
 * lifecycle; if an IOException occurs, text keeps no value.
 */
package de.bradetor.mobil.commons.ui.impressum

import androidx.lifecycle.MutableLiveData
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel
import java.io.IOException
import java.io.InputStream
import java.util.Scanner
import toothpick.Scope

class ImpressumViewModel constructor(scope: Scope) : TrampolinViewModel(scope) {

    val text = MutableLiveData<String>()

    override fun onFirstAttachToLifecycle() {
        super.onFirstAttachToLifecycle()
        setText()
    }

    private fun setText() {
        try {
            val inputStream = resources.assets.open("impressum.txt")
            text.value = inputStream.use { convertStreamToString(it) }
        }
        catch (e: IOException){

        }

    }

    private fun convertStreamToString(`is`: InputStream): String {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token, and empty input gives an empty string.
        val s: Scanner = Scanner(`is`).useDelimiter("\\A")
        return if (s.hasNext()) s.next() else ""
    }

}
