package de.bradetor.mobil.werkzeug.gears.sections.base

/**
 * Turns one model into the ordered array of sections to display.
 */
interface SectionBuilder<MODEL> {

    fun build(model: MODEL): Array<Section>
}
