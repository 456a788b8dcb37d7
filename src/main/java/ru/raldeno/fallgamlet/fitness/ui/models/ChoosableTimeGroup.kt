/*
 * Bundles a list of time options under one string key.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

class ChoosableTimeGroup(
    val key: String,
    val items: List<ChoosableTime>
)
