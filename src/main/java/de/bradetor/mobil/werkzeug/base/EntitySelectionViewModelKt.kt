/*
 * Case-insensitive search over chosen string properties of a display item's model, joined without
 * separators.
 */
@file:JvmName("EntitySelectionViewModelKt")

package de.bradetor.mobil.werkzeug.base

import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import kotlin.reflect.KProperty1

internal inline fun <MODEL : BaseEntity> EntitySelectionViewModel.DisplayModel<MODEL>.matches(
    needle: String,
    vararg searchProperties: KProperty1<MODEL, String?>
): Boolean {
    var searchText = ""
    // Nulls are skipped, so ["Ham", null, "mer"] becomes "hammer" and needle "MMe" matches.
    searchProperties.forEach { property ->
        property.get(model)?.let { searchText += it }
    }
    searchText = searchText.toLowerCase()
    return searchText.contains(needle.toLowerCase())
}
