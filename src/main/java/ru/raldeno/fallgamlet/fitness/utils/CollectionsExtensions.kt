/*
 * Each edit copies the receiver into a mutable collection, lets the block change the copy and
 * returns it read-only, leaving the receiver untouched. Each toMap keys elements by a selector.
 */
package ru.raldeno.fallgamlet.fitness.utils

fun <T> List<T>.edit(block: (MutableList<T>) -> Unit): List<T> {
    return toMutableList().apply {
        block(this)
    }.toList()
}

fun <K, V> Sequence<V>.toMap(block: (V) -> K): Map<K, V> {
    // When two elements share a key, the later element wins.
    return map { Pair(block(it), it) }.toMap()
}

fun <K, V> Iterable<V>.toMap(block: (V) -> K): Map<K, V> {
    return map { Pair(block(it), it) }.toMap()
}

fun <T> Set<T>.edit(block: (MutableSet<T>) -> Unit): Set<T> {
    return toMutableSet().apply {
        block(this)
    }.toSet()
}

fun <K, V> Map<K, V>.edit(block: (MutableMap<K, V>) -> Unit): Map<K, V> {
    return toMutableMap().apply {
        block(this)
    }.toMap()
}
