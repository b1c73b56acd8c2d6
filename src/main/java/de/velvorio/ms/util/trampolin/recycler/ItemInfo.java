package de.velvorio.ms.util.trampolin.recycler;

/**
 * Where a bound item stands in its list; bound to item layouts as the variable info.
 */
public class ItemInfo {

    public final int position;
    private final int count;

    public ItemInfo(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public boolean isFirst() {
        return position == 0;
    }

    public boolean isLast() {
        return position == count - 1;
    }
}
