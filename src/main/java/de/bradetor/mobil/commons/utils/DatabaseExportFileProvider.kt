package de.bradetor.mobil.commons.utils

import androidx.core.content.FileProvider

/**
 * FileProvider for the database export.
 */
class DatabaseExportFileProvider : FileProvider()
