/*
 * Toothpick module that binds DocumentRepository to an implementation class chosen by the caller.
 * The nested PhotoRepositoryNoOp variant binds it to a repository built with fixed "noop"
 * arguments. It also binds DocumentDao to a DAO whose every method only logs an error through
 * warnDeveloper and returns null, 0 or nothing.
 */
package de.velvorio.ms.util.schnipsel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import de.velvorio.ms.util.schnipsel.database.Document;
import de.velvorio.ms.util.schnipsel.database.DocumentDao;
import de.velvorio.ms.util.schnipsel.database.DocumentRepository;

import java.util.List;

import javax.inject.Inject;

import toothpick.config.Module;

public class SchnipselModule extends Module {
	public SchnipselModule(Class<? extends DocumentRepository> repositoryClass) {
		bind(DocumentRepository.class).to(repositoryClass);
	}

	public static class PhotoRepositoryNoOp extends SchnipselModule {
		public PhotoRepositoryNoOp() {
			// The superclass binds DocumentRepository first, and this module then adds the
			// DocumentDao binding that the repository's constructor needs.
			super(SchnipselNonOperationalFotoRepository.class);
			bind(DocumentDao.class).to(SchnipselNonOperationalDocumentDao.class);
		}

		/**
		 * Logs at error level under the SCHNIPSEL tag, on each DAO method and on each primary key
		 * access.
		 */
		public static void warnDeveloper() {
			Log.e("SCHNIPSEL","NON OPERATIONAL REPOSITORY IN USE");
		}

		static class SchnipselNonOperationalFotoRepository extends DocumentRepository {
			@Inject
			protected SchnipselNonOperationalFotoRepository(Application app, DocumentDao documentDao) {
				super(app, documentDao, "noop", "noop");
			}

			@Override
			protected Document createNewModel() {
				// New models are NonOperationalDocument instances, whose primary key access logs
				// the warning.
				return new NonOperationalDocument();
			}
		}

		static class NonOperationalDocument extends Document<String> {
			@Override
			public String getPrimaryKey() {
				warnDeveloper();
				return "";
			}
		}

		static class SchnipselNonOperationalDocumentDao implements DocumentDao<NonOperationalDocument> {
			@Inject
			public SchnipselNonOperationalDocumentDao() {}

			@Override
			public Long insertDocumentBlocking(NonOperationalDocument item) {
				warnDeveloper();
				return null;
			}

			@Override
			public int updateDocumentBlocking(NonOperationalDocument item) {
				warnDeveloper();
				return 0;
			}

			@Override
			public void deleteDocumentBlocking(NonOperationalDocument item) {
				warnDeveloper();
			}

			@Override
			public NonOperationalDocument getBlocking(SupportSQLiteQuery query) {
				warnDeveloper();
				// Callers receive null here and from the other query methods, and 0 from update.
				return null;
			}

			@Override
			public List<NonOperationalDocument> getListBlocking(SupportSQLiteQuery query) {
				warnDeveloper();
				return null;
			}

			@Override
			public LiveData<NonOperationalDocument> get(SupportSQLiteQuery query) {
				warnDeveloper();
				return null;
			}

			@Override
			public LiveData<List<NonOperationalDocument>> getList(SupportSQLiteQuery query) {
				warnDeveloper();
				return null;
			}
		}
	}
}
