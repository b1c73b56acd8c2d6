/*
 * Marker interface with no members, used only as a shared type.
 */
package de.bradetor.mobil.werkzeug.ui.main

interface ResultEvent
