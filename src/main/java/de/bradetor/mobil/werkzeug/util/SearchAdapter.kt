/*
 * Shows a list of SearchHit items in a RecyclerView, choosing a view holder for each item from its
 * typ. getItemViewType maps the typ to a view-type code, onCreateViewHolder maps that code to a
 * holder class, and onBindViewHolder passes the item to that holder's bind.
 */
package de.bradetor.mobil.werkzeug.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.bradetor.mobil.werkzeug.database.model.SearchHit

class SearchAdapter(val searchHits: List<SearchHit>) : RecyclerView.Adapter<SearchHitViewHolder>() {

    /**
     * The four codes must stay distinct, because onCreateViewHolder tells the holder classes apart
     * only by them.
     */
    val HEADER_ITEM : Int = 100
    val SUCHWORT : Int = 200
    val INFOFELD : Int = 300
    val LAGERORT : Int = 400


    override fun getItemViewType(position: Int): Int {
        return when (searchHits.get(position).typ) {
            null -> HEADER_ITEM
            SearchHit.SearchHitTyp.SUCHWORT -> SUCHWORT
            SearchHit.SearchHitTyp.INFOFELD -> INFOFELD
            SearchHit.SearchHitTyp.LAGERORT -> LAGERORT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHitViewHolder {

        when (viewType) {
            HEADER_ITEM -> return SearchHitHeaderViewHolder(parent)
            SUCHWORT -> return SearchHitSuchwortViewHolder(parent)
            INFOFELD -> return SearchHitInfofeldViewHolder(parent)
            LAGERORT -> return SearchHitLagerortViewHolder(parent)
        }
        // Any other code falls back to a header holder.
        return SearchHitHeaderViewHolder(parent)
    }

    override fun getItemCount(): Int {
           return searchHits.size
    }

    override fun onBindViewHolder(holder: SearchHitViewHolder, position: Int) {
        holder.bind(searchHits.get(position) )
    }
}
