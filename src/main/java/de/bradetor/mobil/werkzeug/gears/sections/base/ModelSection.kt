/*
 * Base for sections built around one model, kept private to this class.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

abstract class ModelSection<MODEL>(private val model: MODEL) : Section()
