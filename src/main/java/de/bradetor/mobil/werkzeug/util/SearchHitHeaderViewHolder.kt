/*
 * View holder for header rows, which SearchAdapter uses for hits whose typ is null; it writes the
 * hit's title into txt_title when the layout has that view.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.ViewGroup
import android.widget.TextView
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.SearchHit

class SearchHitHeaderViewHolder(itemView: ViewGroup) : SearchHitViewHolder(itemView, R.layout.item_search_hit_header) {

    override fun bind(searchHit: SearchHit) {
        val titleView: TextView? = itemView.findViewById(R.id.txt_title)
        titleView?.apply {
            text = searchHit.title
        }
    }

}
