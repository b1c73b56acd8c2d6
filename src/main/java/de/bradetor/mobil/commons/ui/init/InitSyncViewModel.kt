/*
 * Drives the initial sync screen: the adapter shows the subclass's items plus a closing
 * SuccessStatus row, and every list posted to syncStatus goes through handleStatus. When the last
 * configured item succeeds, a pending SuccessStatus is appended; after a 500 ms pause it is
 * republished as SUCCESS, which marks settings initialized. A FAILED entry opens a dialog offering
 * retry or cancel.
 */
package de.bradetor.mobil.commons.ui.init

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.ui.base.BaseInitViewModel
import java.util.concurrent.TimeUnit
import toothpick.Scope

abstract class InitSyncViewModel(scope: Scope) : BaseInitViewModel(scope) {

    /**
     * Declared before adapter so its null initializer runs first; buildInitSyncItems then sets it
     * to the last subclass item.
     */
    var lastSyncItem: StammdatenSyncStatus? = null

    var syncStatus: MutableLiveData<List<StammdatenSyncStatus>>? = null

    /**
     * Built during construction, so getInitSyncItems runs before subclass properties are
     * initialized and must return a non-empty list, since last() throws on an empty one.
     */
    val adapter = SimpleItemAdapter<InitSyncViewModel, StammdatenSyncStatus>(this, buildInitSyncItems(), R.layout.item_init_sync)

    val oneItemOffset = getResources().getDimension(R.dimen.commons_init_sync_item_height)

    val animatedSyncDrawable = AnimatedVectorDrawableCompat.create(getApplication(), R.drawable.commons_animated_ic_sync)

    val statusObserver = Observer<List<StammdatenSyncStatus>> { handleStatus(it) }

    override fun onFirstAttachToLifecycle() {
        super.onFirstAttachToLifecycle()
        // Runs only on first attach; later attaches re-observe this same LiveData.
        syncStatus = connectSyncState()
    }

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)
        syncStatus?.observe(owner, statusObserver)
        animatedSyncDrawable?.start()
    }

    open fun onInitSuccess() {
        settings.isInitialized = true
        initFork()
    }

    private fun handleStatus(status: List<StammdatenSyncStatus>?) {
        if (status.isNullOrEmpty()) return

        // keep the next pending item in view
        val layoutManager = adapter.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Scrolls to the index equal to the SUCCESS count, e.g. two finished rows put row 2
            // one item height from the top.
            layoutManager.scrollToPositionWithOffset(status.filter { it.state == State.SUCCESS }.size, oneItemOffset.toInt())
        }

        val lastStatus = status.last()

        if (lastStatus is SuccessStatus) {
            if (lastStatus.state == State.PENDING) {
                // Blocks the calling thread before the pending row is republished as SUCCESS.
                TimeUnit.MILLISECONDS.sleep(500)
                publishStatus(SuccessStatus(State.SUCCESS))
            } else if (lastStatus.state == State.SUCCESS) {
                onInitSuccess()
            }
        } else {
            // Matches on typ, so only success of the last configured item starts the final row.
            if (lastStatus.typ == lastSyncItem?.typ && lastStatus.state == State.SUCCESS) {
                publishStatus(SuccessStatus(State.PENDING))
            } else if (lastStatus.state == State.FAILED) {
                showFailureDialog(lastStatus)
            }
        }
    }

    fun publishStatus(newStatus: StammdatenSyncStatus) {
        // Copies the current list so the posted value is a new instance; if syncStatus is still
        // null the new status is dropped.
        val list = syncStatus?.value?.toMutableList() ?: mutableListOf()
        list.add(newStatus)
        syncStatus?.postValue(list)
        TimeUnit.MILLISECONDS.sleep(100)
    }

    abstract fun connectSyncState(): MutableLiveData<List<StammdatenSyncStatus>>

    abstract fun getInitSyncItems(): List<StammdatenSyncStatus>

    fun showFailureDialog(state: StammdatenSyncStatus){
        makeTrampolinDialog()
                .setTitle(R.string.error)
                .setMessage(R.string.general_error)
                .setPositiveButton(R.string.retry) { retry(state) }
                .setNegativeButton(android.R.string.cancel, this::cancel)
                .setCanceledOnTouchOutside(false)
                .show()
    }

    fun cancel() {
        // Clears the stored login data before initFork runs.
        settings.isInitialized = false
        settings.serverUrl = ""
        settings.userId = ""

        initFork()
    }

    abstract fun retry(failedState: StammdatenSyncStatus)

    private fun buildInitSyncItems(): ObservableField<List<StammdatenSyncStatus>> {
        val items = mutableListOf<StammdatenSyncStatus>()
        val initSyncItems = getInitSyncItems()
        items.addAll(initSyncItems)
        lastSyncItem = initSyncItems.last()
        items.add(SuccessStatus())
        return ObservableField(items)
    }
}
