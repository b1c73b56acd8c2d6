package de.velvorio.ms.util.trampolin.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Builder;
import androidx.room.RoomDatabase.Callback;
import androidx.room.migration.Migration;

import de.velvorio.ms.util.trampolin.Trampolin;

import java.util.Hashtable;

import toothpick.config.Module;

/**
 * Keeps one built Room database per database class in a static table and binds each one into the
 * app scope.
 */
public class DatabaseProvider {

    public interface BuilderConfigurator<T extends RoomDatabase> {

        void configureBuilder(Builder<T> databaseBuilder);
    }

    /**
     * Hashtable is synchronized, so init, get and deleteDatabase may be called from different
     * threads.
     */
    private static Hashtable<Class, RoomDatabase> databases = new Hashtable<>();

    /**
     * Returns the database file name for a given database class.
     */
    public static String getDatabaseName(Class<? extends RoomDatabase> databaseClass) {
        // Example: a class AppDatabase gives "AppDatabase.sqlite". Classes with the same simple
        // name in different packages map to the same file.
        return databaseClass.getSimpleName() + ".sqlite";
    }

    /**
     * Initialize a database.
     *
     * @param context  Context used for database initialization
     * @param dbClass  Database class
     * @param migrations Optional migrations for this database
     *
     * @throws RuntimeException if database initialization failed
     */
    public static <T extends RoomDatabase> void init(Context context, Class<T> dbClass, Migration... migrations) {
        init(context, dbClass, null, migrations);
    }


    /**
     * Initialize a database with optional callback.
     *
     * @param context  Context used for database initialization
     * @param dbClass  Database class
     * @param callback Optional callback for this database
     * @param migrations Optional migrations for this database
     *
     * @throws RuntimeException if database initialization failed
     */
    public static <T extends RoomDatabase> void init(Context context, Class<T> dbClass, Callback callback, Migration... migrations) {
        // Migrations are always added, even when none are passed. The callback is added only when
        // it is not null.
        init(context, dbClass, builder -> {
            builder.addMigrations(migrations);

            if(callback!=null)
                builder.addCallback(callback);
        });
    }

    /**
     * Initialize a database.
     *
     * @param context  Context used for database initialization
     * @param dbClass  Database class
     * @param builderConfigurator Allows to further configure the database builder
     *
     * @throws RuntimeException if database initialization failed
     */
    public static <T extends RoomDatabase> void init(Context context, Class<T> dbClass, BuilderConfigurator<T> builderConfigurator) {

        Builder<T> builder = Room.databaseBuilder(context, dbClass, getDatabaseName(dbClass));

        // The configurator runs before build() and must not be null.
        builderConfigurator.configureBuilder(builder);

        // Room opens the file lazily. The query that follows forces it open, so migration or open
        // failures are thrown from init instead of at first use.
        T database = builder.build();

        // simple query to test if database cen be opened
        database.query("SELECT * FROM room_master_table", null).close();

        // Reached only after the test query succeeds, so a failed open leaves nothing stored or
        // bound.
        storeDatabase(dbClass, database);
    }


    /**
     * Return the database instance for the given database class.
     *
     * @param dbClass Database class to return instance for
     *
     * @throws RuntimeException if no database was found for the provided class
     * @return the database instance
     */
    @Deprecated
    public static <T extends RoomDatabase> T get(Class<T> dbClass) {
        if (!databases.containsKey(dbClass)) {
            throw new RuntimeException("Database "+dbClass.getSimpleName()+" not initialized. You have to call init before accessing it.");
        }

        // This unchecked cast holds because storeDatabase stores each instance under its own
        // class.
        return (T) databases.get(dbClass);
    }

    /**
     * Delete a database.
     *
     * @param context  Context used for database initialization
     * @param dbClass  Database class
     */
    public static <T extends RoomDatabase> void deleteDatabase(Context context, Class<T> dbClass) {
        // Only the instance is closed and the map entry and the file are removed. Bindings
        // installed in the app scope by storeDatabase stay.
        if (databases.containsKey(dbClass)) {
            databases.remove(dbClass).close();
        }

        context.deleteDatabase(getDatabaseName(dbClass));
    }

    /**
     * Internal method used for storing multiple databases
     */
    public static <T extends RoomDatabase> void storeDatabase(Class<T> dbClass, T database) {
        // Replaces any earlier instance stored for the same class.
        databases.put(dbClass, database);

        MagicDatabaseModuleBuilder dbModuleBuilder = new MagicDatabaseModuleBuilder();
        Module databaseModule = dbModuleBuilder.createModule(dbClass, database);

        // Install it in app generic part
        Trampolin.getAppScope().installModules(databaseModule);
    }
}
