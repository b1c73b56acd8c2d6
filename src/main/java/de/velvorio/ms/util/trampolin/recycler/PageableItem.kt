/*
 * Gives paged rows an identity and a content value for list diffing.
 */
package de.velvorio.ms.util.trampolin.recycler

interface PageableItem {
    val itemIdentity : Any
    val itemContent : Any?
}
