/*
 * A sealed hierarchy of database failure kinds, each carrying a message, so a when over DataError
 * can cover every case.
 */
package de.bradetor.mobil.werkzeug.base

sealed class DataError(val message: String) {

    sealed class Database(message: String) : DataError(message) {
        class Save(message: String): Database(message)
        class SaveOrUpdate(message: String) : Database(message)
        class Update(message: String) : Database(message)
        class Delete(message: String) : Database(message)
        class Get(message: String): Database(message)
    }
}
