/*
 * Data-binding adapter for the searchHits attribute: it first clears the RecyclerView's adapter,
 * then sets a new SearchAdapter only when the list is non-null.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import de.bradetor.mobil.werkzeug.database.model.SearchHit

object SearchHitBinder {
    @BindingAdapter("searchHits")
    @JvmStatic
    fun bindSearchHitAdapter(view: RecyclerView, searchHits: List<SearchHit>?) {
        view.adapter = null
        if (searchHits != null) {
            val adapter = SearchAdapter(searchHits)
            view.adapter = adapter
        }
    }


}
