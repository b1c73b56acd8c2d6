/*
 * Application class whose behaviour all comes from BaseApplication.
 */
package de.bradetor.mobil.werkzeug.base

class PDSApplication : BaseApplication() {

}
