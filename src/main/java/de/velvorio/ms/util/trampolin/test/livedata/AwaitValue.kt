/*
 * Blocks the caller until the LiveData emits once, waiting at most the given milliseconds, then
 * returns that value. The observer removes itself on the first change. If the wait times out, it
 * throws IllegalStateException, and a null emission returns null.
 */
package de.velvorio.ms.util.trampolin.test.livedata

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

fun <T> LiveData<T>.awaitValue(awaitForMillis: Long = 100): T? {
    val latch = CountDownLatch(1)
    val buffer: ObservableField<T> = ObservableField()
    val observer = object : Observer<T?> {

        override fun onChanged(it: T?) {
            removeObserver(this)
            buffer.set(it)
            latch.countDown()
        }
    }
    this.observeForever(observer)

    if (!latch.await(awaitForMillis, TimeUnit.MILLISECONDS)){
        throw IllegalStateException("LiveData did not return a value within ${awaitForMillis}ms")
    } else {
        return buffer.get()
    }
}
