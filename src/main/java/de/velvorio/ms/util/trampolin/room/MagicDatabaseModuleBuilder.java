package de.velvorio.ms.util.trampolin.room;

import androidx.room.RoomDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import toothpick.Lazy;
import toothpick.config.Module;

/**
 * Builds a Toothpick module binding the database class and each method the class itself declares.
 * Inherited methods are not covered by getDeclaredMethods.
 */
public class MagicDatabaseModuleBuilder {
    public <DB extends RoomDatabase> Module createModule(Class<DB> dbClass, final DB instance) {
        Module module = new Module();

        bindDatabaseToModule(module, dbClass, instance);

        return module;
    }

    <DB extends RoomDatabase> void bindDatabaseToModule(Module module, Class<DB> dbClass, final DB instance) {
        // Binds the database to Toothpick
        module.bind(dbClass).toInstance(instance);

        // Binds all the Dao resolved for the database
        for (final Method method : dbClass.getDeclaredMethods()) {

            // Do not treat synthetic methods (added when compiling)
            if (method.isSynthetic()) continue;

            // Each binding is keyed by the method's return type, and the method is invoked only
            // when that binding is resolved.
            module
              .bind((Class) method.getReturnType())
              // Add a lazy call when querying the Toothpick Scope
              .toProviderInstance(new Lazy<Object>() {
                  @Override
                  public Object get() {
                      try {
                          // Simply call the abstract method that provide the Dao
                          return method.invoke(instance);
                      } catch (IllegalAccessException | InvocationTargetException e) {
                          // A failed invocation resolves to null instead of throwing.
                          return null;
                      }
                  }
              });
        }
    }

}
