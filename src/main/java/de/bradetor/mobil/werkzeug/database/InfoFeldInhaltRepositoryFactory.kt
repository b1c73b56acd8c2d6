/*
 * Lets Toothpick build InfoFeldInhaltRepository by pulling the Application, the InfoFeldInhaltDao
 * and the DMSHelper from the scope it is given and passing them to the constructor in that order.
 * No scope or singleton annotation is reported, so Toothpick does not bind the created repository
 * to a scope.
 */
package de.bradetor.mobil.werkzeug.database

import android.app.Application

import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.werkzeug.database.dao.InfoFeldInhaltDao

import toothpick.Factory
import toothpick.Scope

class `InfoFeldInhaltRepository$$Factory` : Factory<InfoFeldInhaltRepository> {
    override fun createInstance(scope: Scope): InfoFeldInhaltRepository {
        val localScope = getTargetScope(scope);
        val application = localScope.getInstance(Application::class.java)
        val dao = localScope.getInstance(InfoFeldInhaltDao::class.java)
        val dmsHelper = localScope.getInstance(DMSHelper::class.java)

        return InfoFeldInhaltRepository(application, dao,dmsHelper)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope;
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false;
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
