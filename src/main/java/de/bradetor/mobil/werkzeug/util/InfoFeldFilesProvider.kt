/*
 * Subclasses FileProvider without overrides, so it can be registered as its own provider.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.core.content.FileProvider

class InfoFeldFilesProvider : FileProvider()
