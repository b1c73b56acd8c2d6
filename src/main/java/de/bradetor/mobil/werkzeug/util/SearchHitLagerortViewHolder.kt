/*
 * View holder for LAGERORT hits: it inflates item_search_hit_info_feld and fills txt_title with
 * the title and txt_value with the value, each only when that view is found.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.ViewGroup
import android.widget.TextView
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.SearchHit

class SearchHitLagerortViewHolder(itemView: ViewGroup) : SearchHitViewHolder(itemView, R.layout.item_search_hit_info_feld) {

    override fun bind(searchHit: SearchHit) {
        val titleView: TextView? = itemView.findViewById(R.id.txt_title)
        titleView?.apply {
            text = searchHit.title
        }

        val valueView: TextView? = itemView.findViewById(R.id.txt_value)
        valueView?.apply {
            text = searchHit.value
        }
    }

}
