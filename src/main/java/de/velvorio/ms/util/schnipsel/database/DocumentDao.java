/*
 * Declares the Room data-access interface shared by document tables. Insert and update replace a
 * conflicting row and delete removes one. Every read runs a raw query built by the caller, either
 * returned directly on the calling thread or wrapped in LiveData.
 */
package de.velvorio.ms.util.schnipsel.database;

import androidx.lifecycle.LiveData;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public interface DocumentDao<Model extends Document> {

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row, and the
     * returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDocumentBlocking(Model document);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateDocumentBlocking(Model document);

    @Delete
    void deleteDocumentBlocking(Model document);

    @RawQuery
    Model getBlocking(SupportSQLiteQuery query);

    @RawQuery
    List<Model> getListBlocking(SupportSQLiteQuery query);

    @RawQuery
    LiveData<Model> get(SupportSQLiteQuery query);

    @RawQuery
    LiveData<List<Model>> getList(SupportSQLiteQuery query);
}
