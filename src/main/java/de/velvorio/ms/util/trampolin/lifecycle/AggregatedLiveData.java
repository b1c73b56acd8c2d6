/*
 * Combines several LiveData sources into one value that a subclass computes in onDataChanged.
 * Sources are kept in insertion order, so the index returned by addSource is the one
 * getSourceValue takes. While this LiveData has active observers, each source is observed forever
 * through its own AggregatedObserver, and all of them are detached when it goes inactive.
 * onDataChanged runs only once every source has delivered at least one new version.
 */
package de.velvorio.ms.util.trampolin.lifecycle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataHelper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AggregatedLiveData<T> extends MutableLiveData<T> {

    /**
     * Insertion order gives each source its index. The synchronized wrapper locks single calls but
     * not the iterations below.
     */
    private Map<LiveData, AggregatedObserver> sources = Collections.synchronizedMap(new LinkedHashMap<>());

    protected AggregatedLiveData() {
    }

    /**
     * Returns the source's index. Adding A, then B, then A again returns 0, 1, 0. A new source is
     * observed at once only if this LiveData is active; otherwise onActive will plug it.
     */
    public int addSource(LiveData<?> source) {
        if (sources.containsKey(source)) {
            return indexOfSource(source);
        }
        AggregatedObserver aggregatedObserver = new AggregatedObserver(source);
        sources.put(source, aggregatedObserver);
        if (this.hasActiveObservers()) {
            aggregatedObserver.plug();
        }
        // After removeSource, later sources shift down. Removing A from [A, B, C] gives B index 0,
        // and a new D then gets index 2.
        return sources.size() - 1;
    }

    private int indexOfSource(LiveData<?> source) {
        int index = 0;
        for (LiveData key : sources.keySet()) {
            if (key.equals(source)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void removeSource(LiveData<?> toRemote) {
        // Removing a source that was never added does nothing. Indices of the sources after it
        // shift down by one.
        AggregatedObserver aggregatedObserver = sources.remove(toRemote);
        if (aggregatedObserver != null) {
            aggregatedObserver.unplug();
        }
    }

    @Override
    protected void onActive() {
        // Starts observing every source, then evaluates once so the combined value is refreshed on
        // becoming active.
        for (AggregatedObserver aggregatedObserver : sources.values()) {
            aggregatedObserver.plug();
        }
        onSourceChanged();
    }

    @Override
    protected void onInactive() {
        for (AggregatedObserver aggregatedObserver : sources.values()) {
            // Detaches every source so no observer stays registered while nobody is listening.
            aggregatedObserver.unplug();
        }
    }

    @SuppressWarnings("unchecked")
    protected <S> S getSourceValue(int index) {
        int currentIndex = 0;
        // Walks the sources in insertion order, so index 1 gives the value of the second source
        // added. The result is cast unchecked, so a wrong S type fails with ClassCastException at
        // the caller.
        for (AggregatedObserver aggregatedObserver : sources.values()) {
            if (currentIndex++ == index) {
                return (S) aggregatedObserver.source.getValue();
            }
        }
        // Reached for a negative index or one of size or more. With three sources the message
        // reads "5 must be between 0 and 2".
        throw new IndexOutOfBoundsException(index + " must be between 0 and " + (sources.size() - 1));
    }

    private void onSourceChanged() {
        // A source still at its start version blocks the callback, so onDataChanged never sees a
        // source that has not yet emitted.
        if (!areAllSourcesPresent()) {
            // No point in checking the consolidated data until every source has fired at least once
            return;
        }

        // something has changed
        onDataChanged();
    }

    private boolean areAllSourcesPresent() {
        for (AggregatedObserver aggregatedObserver : sources.values()) {
            if (!aggregatedObserver.hasFired()) {
                return false;
            }
        }
        return true;
    }

    protected abstract void onDataChanged();

    /**
     * Observes one source and remembers the last version of it that was acted on, which is the
     * version LiveDataHelper reports.
     */
    private class AggregatedObserver implements Observer {
        final private LiveData source;
        int version;

        private AggregatedObserver(LiveData source) {
            this.source = source;
            this.version = LiveDataHelper.START_VERSION();
        }

        @Override
        public void onChanged(@Nullable Object o) {
            // filter duplicated events
            if (version != LiveDataHelper.getVersion(source)) {
                // The version is recorded only when it differs. When the source is re-plugged it
                // re-delivers the same version, and that delivery does not call onSourceChanged
                // again.
                version = LiveDataHelper.getVersion(source);
                onSourceChanged();
            }
        }

        boolean hasFired() {
            // The version survives unplug and plug, so a source counts as fired for the rest of
            // this observer's life.
            return version != LiveDataHelper.START_VERSION();
        }


        void plug() {
            source.observeForever(this);
        }

        void unplug() {
            source.removeObserver(this);
        }
    }

}
