/*
 * Builds one AenderungInfo per non-null subject, with anzahl and verbleibend both set to that
 * subject's pending change count from the app-scope ChangesetRepository; null subjects are
 * skipped.
 */
@file:JvmName("ChangesetDatabaseKt")

package de.bradetor.mobil.commons.sync.changesets.database

import de.velvorio.ms.util.trampolin.Trampolin
import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import de.bradetor.mobil.commons.sync.changesets.service.AenderungInfo

fun <ChangeSubject : Enum<*>> calculateAenderungenInfo(subjects: List<ChangeSubject?>): List<AenderungInfo> {
    val repo = Trampolin.getAppScope().getInstance(ChangesetRepository::class.java)
    return subjects.mapNotNull {
        if (it != null) {
            val anzahl = repo.getChangesetCountForSubject(it.name)
            AenderungInfo(anzahl = anzahl, verbleibend = anzahl, subject = it.name)
        } else null
    }
}
