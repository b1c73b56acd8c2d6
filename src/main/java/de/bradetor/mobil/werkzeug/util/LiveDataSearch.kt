package de.bradetor.mobil.werkzeug.util

import android.util.Log
import android.view.MenuItem
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import de.bradetor.mobil.projekt.base.speech.StartSpeechIntentEvent
import de.bradetor.mobil.werkzeug.R
import org.greenrobot.eventbus.EventBus

/**
 * Magically setup an [SearchView] in a MenuItem to treat Android’s Search as [LiveData].
 *
 * This finds a [SearchView] within the MenuItem via `actionView` cast
 * and sets up the necessary listener and sets up the `query` LiveData with the following logic:
 *
 * Our [query] is a `LiveData<String>`,
 * so that it is accessible from our normal Fragment code.
 *
 * The following happens:
 *  - When our `query`s value is not empty, expand the MenuItem and pre-set the SearchView to that value
 *  - Text changes of the SearchView are passed to our `query` via [DebouncedQueryTextListener]
 *
 * So, basically `query` owns the result, not the SearchView itself.
 */
fun MenuItem.setupLiveDataSearch(
    query: MutableLiveData<String>,
    withVoiceSearch: Boolean,
    @StringRes
    hintRes: Int? = null
) {
    // If the action view is not an appcompat SearchView, only an error is logged and nothing else
    // is set up.
    val searchView = actionView as? SearchView
    if (searchView != null) {
        hintRes?.let {
            val resources = searchView.context.resources
            searchView.queryHint = resources.getString(it)
        }

        // Only a non-empty stored value expands the item. Passing false to setQuery fills the
        // field without submitting it.
        query.value
            ?.takeIf(String::isNotEmpty)
            ?.also {
                expandActionView()
                searchView.setQuery(query.value, false)
            }

        // The listener is attached after pre-filling, so the restored value is not passed back
        // into query as a new change.
        searchView.setOnQueryTextListener(DebouncedQueryTextListener(query))

        if (withVoiceSearch) {
            try {
                // The voice button of the SearchView is only enabled via its private field
                val searchVoiceButtonField = searchView.javaClass.getDeclaredField("mVoiceButtonEnabled")
                // The field is private, so it has to be made accessible before it can be set.
                searchVoiceButtonField.isAccessible = true
                searchVoiceButtonField.setBoolean(searchView, true)

                // The spoken text goes through setQuery, so it reaches query through the same
                // listener as typed text.
                val event = StartSpeechIntentEvent { spokenQuery ->
                    searchView.setQuery(spokenQuery, false)
                }
                // If any reflection step throws, the catch below leaves voice input off while text
                // search keeps working.
                searchView.findViewById<ImageView>(R.id.search_voice_btn)
                    ?.setOnClickListener {
                        EventBus.getDefault().post(event)
                    }
            } catch (e: Exception) {
                // ignored
            }
        }
    } else {
        Log.e("MagicExtensions", "MenuItem.setupLiveDataSearch: This is not a MenuItem with a androidx.appcompat.widget.SearchView!")
    }
}
