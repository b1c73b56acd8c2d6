/*
 * Builds table-specific SQL for the generic document DAO, so one interface can serve any document
 * table. The table name and primary-key column name are fixed at construction and spliced into the
 * SELECT text, while lookup values are bound as ? arguments. The blocking methods return results
 * on the caller's thread, and the LiveData variants hand the same queries to the DAO's observable
 * methods.
 */
package de.velvorio.ms.util.schnipsel.database;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.List;

import javax.inject.Inject;

class DocumentDaoDelegate<Model extends Document, PrimaryKeyType> {
    private final DocumentDao<Model> dao;
    /**
     * Concatenated into the SQL text as is, unlike the bound ? values, so it must be a valid table
     * identifier.
     */
    private final String tableName;
    private final String primaryKeyRowName;

    @Inject
    public DocumentDaoDelegate(DocumentDao<Model> dao, String tableName, String primaryKeyRowName) {
        this.dao = dao;
        this.tableName = tableName;
        this.primaryKeyRowName = primaryKeyRowName;
    }

    /* BLOCKING - DO NOT CALL FROM UI THREAD! */

    Long insertDocumentBlocking(Model document) {
        return dao.insertDocumentBlocking(document);
    }

    int updateDocumentBlocking(Model document) {
        return dao.updateDocumentBlocking(document);
    }

    void deleteDocumentBlocking(Model document) {
        dao.deleteDocumentBlocking(document);
    }

    /**
     * LIMIT 1 yields at most one row; with no match Room returns null here.
     */
    Model getForIdBlocking(PrimaryKeyType documentId) {
        SimpleSQLiteQuery query = query("SELECT * FROM " + tableName + " WHERE " + primaryKeyRowName + " = ? LIMIT 1", documentId);
        return dao.getBlocking(query);
    }

    /**
     * Uses the fixed column names typeDir and entityDir, so every table served here needs both;
     * the parent's two values are bound in that order.
     */
    List<Model> getAllForEntityBlocking(DocumentParent entity) {
        SimpleSQLiteQuery query = query("SELECT * FROM " + tableName + " WHERE typeDir = ? AND entityDir = ?",
                entity.getTypeDir(), entity.getEntityDir());
        return dao.getListBlocking(query);
    }

    /**
     * Matches typeDir only, so the result spans every entity under the parent's type.
     */
    List<Model> getAllForTypeBlocking(DocumentParent entity) {
        SimpleSQLiteQuery query = query("SELECT * FROM " + tableName + " WHERE typeDir = ?", entity.getTypeDir());
        return dao.getListBlocking(query);
    }

    List<Model> getAllBlocking() {
        SimpleSQLiteQuery query = query("SELECT * FROM " + tableName);
        return dao.getListBlocking(query);
    }

    /* NON-BLOCKING - results are delivered via LiveData */

    LiveData<Model> getForId(Model document) {
        // The document's key is cast, unchecked, to PrimaryKeyType before the id query is built.
        return getForId((PrimaryKeyType) document.getPrimaryKey());
    }

    LiveData<Model> getForId(PrimaryKeyType documentId) {
        SimpleSQLiteQuery query = query("SELECT * FROM " + tableName + " WHERE " + primaryKeyRowName + " = ? LIMIT 1", documentId);
        return dao.get(query);
    }

    LiveData<List<Model>> getAllForEntity(DocumentParent entity) {
        SimpleSQLiteQuery query = query("SELECT * FROM " + tableName + " WHERE typeDir = ? AND entityDir = ?",
                entity.getTypeDir(), entity.getEntityDir());
        return dao.getList(query);
    }

    LiveData<List<Model>> getAllForType(DocumentParent entity) {
        SimpleSQLiteQuery query = query("SELECT * FROM " + tableName + " WHERE typeDir = ?", entity.getTypeDir());
        return dao.getList(query);
    }

    LiveData<List<Model>> getAll() {
        // Builds the query directly; query() with no arguments would produce the same query.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM " + tableName);
        return dao.getList(query);
    }

    /**
     * With no arguments the one-argument constructor is used, so statements without ? placeholders
     * get no bind values.
     */
    private SimpleSQLiteQuery query(String statement, Object... args) {
        if (args.length == 0)
            return new SimpleSQLiteQuery(statement);
        else
            return new SimpleSQLiteQuery(statement, args);
    }
}
