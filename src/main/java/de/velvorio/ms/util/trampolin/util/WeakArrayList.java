/*
 * Keeps items through weak references, so being listed here does not keep them from garbage
 * collection. Entries whose referent was collected are pruned lazily, by size and during
 * iteration. Meanwhile contains and remove skip such entries, and get can still return them as
 * null.
 */
package de.velvorio.ms.util.trampolin.util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeakArrayList<T> implements Iterable<T> {

    /**
     * May hold cleared references until size or an iterator passes over them.
     */
    private ArrayList<WeakReference<T>> items;

    public WeakArrayList() {
        this.items = new ArrayList<>();
    }

    public void add(T item) {
        items.add(new WeakReference<>(item));
    }

    /**
     * Removes only the first live entry equal to item; returning right after removal ends the loop
     * before the for-each iterator sees the changed list.
     */
    public boolean remove(T item) {

        for(WeakReference<T> wr : this.items) {
            if(wr.get() != null && wr.get().equals(item)) {
                this.items.remove(wr);
                return true;
            }
        }

        return false;
    }

    public boolean contains(T item) {

        for(WeakReference<T> wr : this.items) {
            if(wr.get() != null && wr.get().equals(item))
                return true;
        }

        return false;
    }

    /**
     * The index counts cleared entries too, so a collected item yields null here.
     */
    public T get(int index) {
        return items.get(index).get();
    }

    public int size() {
        // Pruning first makes the count cover live items only, which shifts indices used by get.
        removeReleased();
        return items.size();
    }

    private void removeReleased() {
        Iterator<WeakReference<T>> it = items.iterator();
        while(it.hasNext()) {
            WeakReference<T> wr = it.next();

            if(wr.get() == null)
                it.remove();
        }
    }

    /**
     * Iterator that only contains the elements
     * that are not released.
     */
    private class WeakIterator implements Iterator<T> {

        private Iterator<WeakReference<T>> iterator;
        private T next = null;

        /**
         * Prefetching in the constructor makes hasNext a plain null check.
         */
        public WeakIterator(List<WeakReference<T>> items) {
            this.iterator = items.iterator();
            advance();
        }

        /**
         * Deletes cleared entries from the backing list while searching; holding the found item in
         * next keeps it reachable until returned.
         */
        private void advance() {
            next = null;
            while (iterator.hasNext() && next == null) {
                next = iterator.next().get();
                if (next == null)
                    iterator.remove();
            }
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public T next() {
            T result = next;
            advance();
            return result;
        }

        @Override
        public void remove() {
            // Removal through this iterator is not supported.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Return an iterator that works on the items list
     */
    @Override
    public Iterator<T> iterator() {
        return new WeakIterator(items);
    }
}
