package de.bradetor.mobil.commons.utils

private const val EXPORT_DIR = "db_export"

private const val EXPORT_TEMP_DIR = "database_export"

/**
 * File-private constant holding the zip archive name; the file's other constants are private too.
 */
private const val EXPORT_FILE_NAME = "db_export.zip"
