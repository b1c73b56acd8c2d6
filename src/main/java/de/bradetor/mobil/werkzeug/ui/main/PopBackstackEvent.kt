/*
 * Field-less singleton event; every reference to it is the same instance.
 */
package de.bradetor.mobil.werkzeug.ui.main

object PopBackstackEvent
