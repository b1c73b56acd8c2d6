/*
 * Data-binding adapters that turn one sync item and the shared list of sync status entries into a
 * row's text, icon, indicator background and separator alpha. Each adapter returns early when the
 * item or the list is null. Otherwise it asks the SyncDisplayState companion for the newest list
 * entry matching the item by runtime class and title, and maps that entry's state to a display
 * state. The adapter then hands the view to that state's setter. Because all four adapters share
 * this lookup, the text, icon, background and separators of a row always reflect the same display
 * state.
 */
package de.bradetor.mobil.commons.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.commons.ui.init.State
import de.bradetor.mobil.commons.ui.init.SuccessStatus
import kotlin.jvm.JvmStatic

object StammdatenSyncStatusViewBinder {

    /**
     * With requireAll = true, data binding calls this adapter only when a layout sets both
     * attributes; the nullable parameters still cover bound expressions that evaluate to null.
     */
    @BindingAdapter("sync_item", "sync_status", requireAll = true)
    @JvmStatic
    fun bindSyncStatusAsText(textView: TextView, item: StammdatenSyncStatus?, syncStatus: List<StammdatenSyncStatus>?) {
        // A null item or list leaves the view exactly as it was, keeping text and alpha from any
        // earlier binding.
        if (item == null || syncStatus == null) return

        val stateForCurrentSyncStatus = SyncDisplayState.getDisplayStateForCurrentSyncStatus(item, syncStatus)
        stateForCurrentSyncStatus.setText(textView, item)
    }

    /**
     * The animated drawable comes from the layout so that the same instance is shown for every
     * running, non-SuccessStatus item bound with it.
     */
    @BindingAdapter("sync_item", "sync_status", "animated_sync_drawable", requireAll = true)
    @JvmStatic
    fun bindSyncStatusToIndicator(imageView: ImageView,
                                  item: StammdatenSyncStatus?,
                                  syncStatus: List<StammdatenSyncStatus>?,
                                  animatedSyncDrawable: AnimatedVectorDrawableCompat) {
        if (item == null || syncStatus == null) return

        val stateForCurrentSyncStatus = SyncDisplayState.getDisplayStateForCurrentSyncStatus(item, syncStatus)
        stateForCurrentSyncStatus.setImageDrawable(imageView, item, animatedSyncDrawable)
    }

    /**
     * This adapter keys on sync_item_background rather than sync_item, so a layout can bind the
     * background without also triggering the icon adapter.
     */
    @BindingAdapter("sync_item_background", "sync_status", requireAll = true)
    @JvmStatic
    fun bindSyncStatusToIndicatorBackground(imageView: ImageView,
                                            item: StammdatenSyncStatus?,
                                            syncStatus: List<StammdatenSyncStatus>?) {
        if (item == null || syncStatus == null) return

        val stateForCurrentSyncStatus = SyncDisplayState.getDisplayStateForCurrentSyncStatus(item, syncStatus)
        stateForCurrentSyncStatus.setIndicatorBackground(imageView)
    }

    @BindingAdapter("sync_item_separator", "sync_status", requireAll = true)
    @JvmStatic
    fun bindSyncStatusToSeparatorLines(view: View, item: StammdatenSyncStatus?, syncStatus: List<StammdatenSyncStatus>?) {
        if (item == null || syncStatus == null) return

        val stateForCurrentSyncStatus = SyncDisplayState.getDisplayStateForCurrentSyncStatus(item, syncStatus)
        stateForCurrentSyncStatus.setSeparatorAlpha(view)
    }

    /**
     * A backend State.PENDING shows as RUNNING, while an item with no entry in the list yet shows
     * as PENDING.
     */
    private enum class SyncDisplayState {
        RUNNING, PENDING, FINISHED, FAILED;

        /**
         * Only PENDING dims the view to half opacity; the other three states stay fully opaque.
         */
        private val alpha: Float
            get() = when (this) {
                RUNNING -> 1F
                FINISHED -> 1F
                PENDING -> 0.5F
                FAILED -> 1F
            }

        /**
         * For RUNNING, the title is passed as the format argument to commons_formatted_loading;
         * every other state shows the bare title.
         */
        fun setText(textView: TextView, stammdatenSyncStatus: StammdatenSyncStatus) {
            textView.text = when (this) {
                RUNNING -> textView.resources.getString(R.string.commons_formatted_loading, stammdatenSyncStatus.getTitle())
                else -> stammdatenSyncStatus.getTitle()
            }
            textView.alpha = this.alpha
        }

        /**
         * A SuccessStatus item shows the login icon while RUNNING or PENDING, instead of the sync
         * animation or the static sync icon.
         */
        fun setImageDrawable(imageView: ImageView, stammdatenSyncStatus: StammdatenSyncStatus, animatedSyncDrawable: AnimatedVectorDrawableCompat) {
            val resources = imageView.resources
            val theme = imageView.context.theme

            val drawable = when (this) {
                RUNNING -> if (stammdatenSyncStatus is SuccessStatus) {
                    resources.getDrawable(R.drawable.commons_ic_login)
                } else {
                    animatedSyncDrawable
                }
                PENDING -> if (stammdatenSyncStatus is SuccessStatus) {
                    resources.getDrawable(R.drawable.commons_ic_login)
                } else {
                    resources.getDrawable(R.drawable.commons_ic_sync)
                }
                FINISHED -> resources.getDrawable(R.drawable.commons_ic_cloud_done)
                FAILED -> resources.getDrawable(R.drawable.commons_ic_cloud_failed)
            }
            imageView.setImageDrawable(drawable)
            imageView.alpha = this.alpha
        }

        fun setIndicatorBackground(imageView: ImageView) {
            val resources = imageView.resources
            val theme = imageView.context.theme

            val drawable = when (this) {
                RUNNING -> resources.getDrawable(R.drawable.commons_indicator_background_pending_running)
                PENDING -> resources.getDrawable(R.drawable.commons_indicator_background_pending_running)
                FINISHED -> resources.getDrawable(R.drawable.commons_indicator_background_finished)
                FAILED -> resources.getDrawable(R.drawable.commons_indicator_background_failed)
            }
            // The start call runs after the drawable is set; if the loaded resource is not an
            // AnimatedVectorDrawableCompat, the safe cast yields null and nothing is started.
            imageView.setImageDrawable(drawable)

            (drawable as? AnimatedVectorDrawableCompat)?.start()
            imageView.alpha = this.alpha
        }

        /**
         * The top separator follows the state alpha, so it is 0.5 only for PENDING. Every other
         * separator is 1 only for FINISHED. For example, a RUNNING item gets a top line at 1 and a
         * bottom line at 0.5.
         */
        fun setSeparatorAlpha(view: View) {
            val alpha = if (view.id == R.id.separator_line_top) {
                this.alpha;
            } else when (this) {
                FINISHED -> 1f
                RUNNING -> 0.5f
                PENDING -> 0.5f
                FAILED -> 0.5f
            }
            view.alpha = alpha

        }

        companion object {

            /**
             * For example, the list [A(PENDING), B(FAILED), A(SUCCESS)] for item A finds the last
             * A, SUCCESS, and yields FINISHED. An empty list, or one without A, yields PENDING.
             */
            fun getDisplayStateForCurrentSyncStatus(syncItem: StammdatenSyncStatus, statusList: List<StammdatenSyncStatus>): SyncDisplayState {
                val latestStatusForItem = getLatestStatusForItem(syncItem, statusList)
                return latestStatusForItem?.let {
                    when (it.state) {
                        State.PENDING -> RUNNING
                        State.SUCCESS -> FINISHED
                        State.FAILED -> FAILED
                    }
                }
                        ?: PENDING
            }

            // Walks the list from the end so the most recent matching status wins
            private fun getLatestStatusForItem(item: StammdatenSyncStatus, statusList: List<StammdatenSyncStatus>): StammdatenSyncStatus? {
                // Starting the iterator at size puts it past the last element, so the first
                // previous() returns the final entry.
                val iterator = statusList.listIterator(statusList.size)
                while (iterator.hasPrevious()) {
                    val listItem = iterator.previous()
                    // An entry matches only when both checks hold, so two entries with the same
                    // title but different subclasses are kept apart.
                    if (listItem.hasSameType(item) && listItem.hasSameSubject(item)) {
                        return listItem
                    }
                }
                return null
            }

            /**
             * This compares exact runtime classes, so a subclass instance never matches an
             * instance of its parent class.
             */
            private fun StammdatenSyncStatus.hasSameType(another: StammdatenSyncStatus) = this::class.java == another::class.java

            private fun StammdatenSyncStatus.hasSameSubject(another: StammdatenSyncStatus) = this.getTitle() == another.getTitle()
        }
    }
}
