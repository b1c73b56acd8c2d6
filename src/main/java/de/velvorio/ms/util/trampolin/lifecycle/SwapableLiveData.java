/*
 * Exposes one LiveData whose values come from a single replaceable source. The MediatorLiveData
 * returned by asLiveData stays the same object across swaps, so observers never need to
 * re-subscribe.
 */
package de.velvorio.ms.util.trampolin.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class SwapableLiveData<T> {
    private MediatorLiveData<T> mediatorLiveData = new MediatorLiveData<>();
    private LiveData<T> currentSource;

    public SwapableLiveData() {
    }

    public SwapableLiveData(LiveData<T> source) {
        this.currentSource = source;
        mediatorLiveData.addSource(source, mediatorLiveData::setValue);
    }

    public LiveData<T> asLiveData() {
        return mediatorLiveData;
    }

    public void swapSource(LiveData<T> newSource) {
        // The old source is removed first, so only the new one feeds the mediator. The mediator
        // keeps its last value until the new source emits.
        if (currentSource != null) {
            mediatorLiveData.removeSource(currentSource);
        }
        currentSource = newSource;
        mediatorLiveData.addSource(currentSource, mediatorLiveData::setValue);
    }
}
