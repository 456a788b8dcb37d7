/*
 * A mutable pair of an id and its title, both required.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities

data class DbSimpleItem (
    var id: String,
    /**
     * Наименование
     */
    var title: String,
)
