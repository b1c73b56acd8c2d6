package de.velvorio.ms.util.trampolin.recycler;

/**
 * Marks an adapter whose rows can be selected; bound to layouts as the variable selectionEvents.
 */
public interface SelectionEvents {
}
