/*
 * Kotlin helpers around androidx LiveData: creating one with a starting value, lambda-friendly map
 * and switchMap, combining the latest values of two sources, and observing just once.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData

fun <T> mutableLiveDataOf(initialValue: T): MutableLiveData<T> {
    val mutableLiveData = MutableLiveData<T>()
    // setValue is used, so this must run on the main thread.
    mutableLiveData.value = initialValue
    return mutableLiveData
}

/**
 * Wraps the receiver in a new MutableLiveData; the T : Any bound keeps null out.
 */
fun <T : Any> T.asLiveData(): LiveData<T> = mutableLiveDataOf(this)

fun <X, Y> LiveData<X>.map(mapFunction: (X) -> Y): LiveData<Y> =
    Transformations.map(this) {
        mapFunction.invoke(it)
    }

fun <X, Y> LiveData<X>.switchMap(mapFunction: (X) -> LiveData<Y>): LiveData<Y> =
    Transformations.switchMap(this) {
        mapFunction.invoke(it)
    }

/**
 * The unchecked casts in onDataChanged assume index 0 is x and index 1 is y, matching the
 * addSource order in init.
 */
fun <X, Y, Z> combineLatest(x: LiveData<X>, y: LiveData<Y>, combine: (X, Y) -> Z): LiveData<Z> {
    return object : AggregatedLiveData<Z>() {
        init {
            addSource(x)
            addSource(y)
        }
        override fun onDataChanged() {
            val xValue = getSourceValue(0) as X
            val yValue = getSourceValue(1) as Y
            // postValue hands delivery to the main thread later, so quick successive changes can
            // merge into the latest one.
            postValue(combine(xValue, yValue))
        }
    }
}

/**
 * Uses observeForever with no lifecycle, so the observer stays registered until a value arrives;
 * if none ever does, it is never removed. If a value is already set, it is delivered as soon as
 * the observer is added.
 */
fun <T> LiveData<T>.awaitValue(onValueAwaited: (T) -> Unit) {
    val onChangeObserver = object : Observer<T> {
        override fun onChanged(value: T) {
            // The observer removes itself before the callback, so a callback that changes this
            // LiveData cannot trigger it a second time.
            this@awaitValue.removeObserver(this)
            onValueAwaited(value)
        }
    }
    this.observeForever(onChangeObserver)
}
