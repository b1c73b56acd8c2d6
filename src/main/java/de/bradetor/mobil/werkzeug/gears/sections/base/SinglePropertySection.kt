/*
 * Section bound to one mutable property of its model; value reads and writes that property
 * directly on the model object.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import kotlin.reflect.KMutableProperty1

abstract class SinglePropertySection<MODEL, SECTION_TYPE>(
        private val model: MODEL,
        private val property: KMutableProperty1<MODEL, SECTION_TYPE>)
    : ModelSection<MODEL>(model) {

    var value: SECTION_TYPE
        get() = property.get(model)
        set(value) {
            property.set(model, value)
        }
}
