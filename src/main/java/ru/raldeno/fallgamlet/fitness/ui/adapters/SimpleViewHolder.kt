/*
 * Stores the data index a RecyclerView holder was last bound to. It stays NO_POSITION until
 * applyData runs, so any override must call super to update it.
 */
package ru.raldeno.fallgamlet.fitness.ui.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField protected var dataPosition = RecyclerView.NO_POSITION

    fun getDataPosition(): Int {
        return dataPosition
    }

    open fun applyData(dataPosition: Int) {
        this.dataPosition = dataPosition
    }

}
