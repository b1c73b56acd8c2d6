/*
 * View holder for INFOFELD hits: it inflates the info-field layout and copies the hit's title and
 * value into txt_title and txt_value, skipping either view when the layout lacks it.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.ViewGroup
import android.widget.TextView
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.SearchHit

class SearchHitInfofeldViewHolder(itemView: ViewGroup) : SearchHitViewHolder(itemView, R.layout.item_search_hit_info_feld) {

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
