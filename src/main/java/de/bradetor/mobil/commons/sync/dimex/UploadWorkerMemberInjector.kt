/*
 * Fills the four injected fields of UploadWorker from the given Toothpick scope. Toothpick finds
 * it by the $$MemberInjector class name suffix when doWork calls inject.
 */
package de.bradetor.mobil.commons.sync.dimex

import de.velvorio.ms.util.schnipsel.database.DocumentRepository
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.utils.PDSCrashManager
import okhttp3.OkHttpClient
import toothpick.MemberInjector
import toothpick.Scope

class `UploadWorker$$MemberInjector` : MemberInjector<UploadWorker> {
	override fun inject(target: UploadWorker, scope: Scope) {
		target.client = scope.getInstance(OkHttpClient::class.java)
		target.dimexComponent = scope.getInstance(DimexComponent::class.java)
		// The scope is asked for the raw class, so the generic types are set by an unchecked cast.
		target.fotoRepository = scope.getInstance(DocumentRepository::class.java) as DocumentRepository<DMSEntry, String>
		target.pdsCrashManager = scope.getInstance(PDSCrashManager::class.java)
	}
}
