/*
 * A view model for swipe-to-refresh that runs a master-data sync when the user pulls. The sync
 * runs on the IO dispatcher inside viewModelScope, and isRefreshing stays true while it runs. A
 * toast reports a failed sync.
 */
package de.bradetor.mobil.werkzeug.ui.base

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.network.StammdatenSyncService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toothpick.Lazy
import toothpick.Scope

open class PullToRefreshStammdatenViewModel(scope: Scope): BaseViewModel(scope), SwipeRefreshLayout.OnRefreshListener {
    val isRefreshing = ObservableBoolean(false)

    @Inject lateinit var stammdatenSyncServiceByLazy: Lazy<StammdatenSyncService>

    override fun onRefresh() {
        // The view model scope runs on the main thread, so setting the flag and showing the toast
        // happen there while only the sync moves to IO.
        viewModelScope.launch {
            isRefreshing.set(true)
            val success = executeStammdatenSync()
            if (!success) {
                Toast.makeText(getApplication(), R.string.error_swipe_refresh, Toast.LENGTH_SHORT).show()
            }
            isRefreshing.set(false)
        }
    }

    /**
     * Whatever the sync call returns is treated as the success flag, tagged with the reason
     * "Pull-To-Refresh".
     */
    private suspend fun executeStammdatenSync() = withIOContext { stammdatenSyncServiceByLazy.get().syncWithReason("Pull-To-Refresh", SyncSubject.STAMMDATEN) }

    private suspend fun<T> withIOContext(f: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, f)
}
