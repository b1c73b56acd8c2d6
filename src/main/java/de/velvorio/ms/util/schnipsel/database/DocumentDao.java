package de.velvorio.ms.util.schnipsel.database;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * Callers pass complete SQL with bound arguments. This interface names no table or column, so one
 * DAO shape serves every document table.
 */
public interface DocumentDao<Model extends Document> {

    Long insertDocumentBlocking(Model document);

    int updateDocumentBlocking(Model document);

    void deleteDocumentBlocking(Model document);

    Model getBlocking(SupportSQLiteQuery query);

    List<Model> getListBlocking(SupportSQLiteQuery query);

    LiveData<Model> get(SupportSQLiteQuery query);

    LiveData<List<Model>> getList(SupportSQLiteQuery query);
}
