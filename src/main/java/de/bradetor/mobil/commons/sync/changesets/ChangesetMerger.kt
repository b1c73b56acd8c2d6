/*
 * Collapses all stored changesets for one subject into two disjoint sets of server ids: those
 * whose last change was a change and those whose last change was a delete. Both sets are computed
 * on the first getter call and cached, so callers must call reset after the storage changes to see
 * new data.
 */
package de.bradetor.mobil.commons.sync.changesets

/**
 *
 *
 * //abgelöst durch Datenbank. Kann in Zukunft entfallen. (wenn alle Apps mindestens auf commons 21.4.0 geupdated wurden.
 */
@Deprecated("""Abgelöst durch Datenbank. Kann in Zukunft entfallen. (wenn alle Apps mindestens auf commons 21.4.0 geupdated wurden.""")
class ChangesetMerger<ChangeSubject : Enum<*>>(private val subject: ChangeSubject, private val storage: ChangesetStorage<ChangeSubject>) {

    /**
     * Null means not yet computed; calculateChanges always fills both sets together.
     */
    private var changedIds: MutableSet<String>? = null
    private var removedIds: MutableSet<String>? = null

    fun reset() {
        changedIds = null
        removedIds = null
    }

    fun getChangedIds(): Set<String> {
        if (changedIds == null) calculateChanges()
        return changedIds!!
    }

    fun getRemovedIds(): Set<String> {
        if (removedIds == null) calculateChanges()
        return removedIds!!
    }

    /**
     * Replays changes in storage order so the latest entry per id wins, e.g. UPDATE a, DELETE a,
     * UPDATE a leaves a only in changedIds; each id ends in at most one set.
     */
    private fun calculateChanges() {
        changedIds = HashSet()
        removedIds = HashSet()

        for (changeset in storage.getChangesetsForType(subject)) {
            for (change in changeset.changes) {
                // Any type other than DELETE counts as a change.
                if (change.type == ChangeType.DELETE) {
                    changedIds?.remove(change.serverId)
                    removedIds?.add(change.serverId)
                } else {
                    changedIds?.add(change.serverId)
                    removedIds?.remove(change.serverId)
                }
            }
        }
    }
}
