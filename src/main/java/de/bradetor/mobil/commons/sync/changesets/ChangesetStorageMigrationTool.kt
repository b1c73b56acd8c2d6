/*
 * Moves pending changes from ChangesetStorage into the ChangesetRepository table. For each subject
 * constant it merges the stored changesets, writes one UPDATE row per changed id and one DELETE
 * row per removed id, and clears that subject's stored changesets only when the insert count
 * matches. The migrated flag is set only if every subject succeeded, so a failed run is repeated
 * on the next call, while subjects already cleared then yield no entries.
 */
package de.bradetor.mobil.commons.sync.changesets

import de.bradetor.mobil.commons.sync.changesets.database.Change
import de.bradetor.mobil.commons.utils.InitSettings

import javax.inject.Inject

class ChangesetStorageMigrationTool<ChangeSubject : Enum<*>> @Inject constructor(
    private val initSettings: InitSettings,
    private val storage: ChangesetStorage<ChangeSubject>,
    private val changeSubjectProvider: ChangeSubjectProvider,
    private val changesetRepository: ChangesetRepository
) {
    fun migratePendingChanges() {
        if (!initSettings.isChangesetsMigrated) {
            var success = true
            for (value in changeSubjectProvider.getEnumValues()) {
                // values that are no enum constants are skipped
                val subject = value as? Enum<*> ?: continue
                @Suppress("UNCHECKED_CAST")
                subject as ChangeSubject

                // A fresh merger per subject, so its cached sets cover only this subject.
                val merger = ChangesetMerger(subject, storage)

                val entries = ArrayList<Change>()
                for (changedId in merger.getChangedIds()) {
                    entries.add(Change(uuid = changedId, subject = subject.name, type = ChangeType.UPDATE))
                }
                for (removedId in merger.getRemovedIds()) {
                    entries.add(Change(uuid = removedId, subject = subject.name, type = ChangeType.DELETE))
                }

                val entriesSaved = if (entries.isNotEmpty()) {
                    // Compares the number of returned row ids to the merged id count, e.g. 3
                    // changed and 2 removed ids need 5 ids back; no entries counts as success.
                    changesetRepository.saveList(entries)?.size == merger.getChangedIds().size + merger.getRemovedIds().size
                } else {
                    true
                }

                if (entriesSaved) {
                    storage.clearChangesets(subject)
                } else {
                    // Storage for this subject is kept so a later run can retry it.
                    success = false
                }
            }

            initSettings.isChangesetsMigrated = success
        }
    }
}
