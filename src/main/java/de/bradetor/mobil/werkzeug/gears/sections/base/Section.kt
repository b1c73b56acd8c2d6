/*
 * Base item of a section list: each section names the layout it is shown with and is a
 * data-binding Observable. Listeners live in a registry created on the first add, and remove and
 * notify calls return early until then. Each instance gets two random IDs, one for item identity
 * and one for content, which subclasses override to keep list diffing stable.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import java.util.UUID

abstract class Section : Observable {

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    open val uniqueIdentifier: String = UUID.randomUUID().toString()

    open val valueIdentifier: String = UUID.randomUUID().toString()

    open fun isEditableWithKeyboard(): Boolean = false

    @get:LayoutRes
    abstract val resourceId: Int

    @LayoutRes
    open fun getResourceId(isReadOnly: Boolean) = resourceId

    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        synchronized(this) {
            if (this.callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }

        callbacks?.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }

        callbacks?.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }

        callbacks?.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies listeners that a specific property has changed.
     *
     * @param fieldId The id of the changed property.
     */
    fun notifyPropertyChanged(fieldId:Int) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }

        callbacks?.notifyCallbacks(this, fieldId, null)
    }

    /**
     * Any change in the given section is passed on as a full change of this one, so views bound to
     * both refresh together.
     */
    fun addDependency(dependency: Section) {
        dependency.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyChange()
            }
        })
    }
}
