/*
 * Fills the five injected fields of DownloadWorker from a Toothpick scope; this runs when doWork
 * calls Toothpick.inject with the app scope.
 */
package de.bradetor.mobil.commons.sync.dimex

import de.velvorio.ms.util.schnipsel.database.DocumentRepository
import de.bradetor.mobil.commons.database.dao.DMSEntryDao
import de.bradetor.mobil.commons.database.model.DMSEntry
import okhttp3.OkHttpClient
import toothpick.MemberInjector
import toothpick.Scope

class `DownloadWorker$$MemberInjector` : MemberInjector<DownloadWorker>{
    override fun inject(target: DownloadWorker, scope: Scope) {
        target.client = scope.getInstance(OkHttpClient::class.java)
        target.dimexComponent = scope.getInstance(DimexComponent::class.java)
        // The scope returns an untyped DocumentRepository, so an unchecked cast gives the field
        // its DMSEntry and String types.
        target.fotoRepository = scope.getInstance(DocumentRepository::class.java) as DocumentRepository<DMSEntry, String>
        target.dmsEntryDao = scope.getInstance(DMSEntryDao::class.java)
        target.dmsHelper = scope.getInstance(DMSHelper::class.java)
    }
}
