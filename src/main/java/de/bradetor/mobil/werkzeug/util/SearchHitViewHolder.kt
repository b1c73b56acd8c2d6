/*
 * Base for the search-hit holders: it inflates the given layout without attaching it, because
 * RecyclerView attaches item views itself, and subclasses fill it in bind.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.bradetor.mobil.werkzeug.database.model.SearchHit

abstract class SearchHitViewHolder protected constructor(parent: ViewGroup, viewItemResourceId: Int) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(viewItemResourceId, parent, false)) {
    abstract fun bind(searchHit: SearchHit)
}
