/*
 * View holder for SUCHWORT hits that inflates the suchwort layout and shows only the hit's value,
 * in txt_value; it does nothing if that view is absent.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.ViewGroup
import android.widget.TextView
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.SearchHit

class SearchHitSuchwortViewHolder (itemView: ViewGroup) : SearchHitViewHolder(itemView, R.layout.item_search_hit_suchwort) {

    override fun bind(searchHit: SearchHit) {
        val valueView: TextView? = itemView.findViewById(R.id.txt_value)
        valueView?.apply {
            text = searchHit.value
        }
    }

}
