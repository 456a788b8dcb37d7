/*
 * Sizes each RecyclerView child so that exactly itemsPerPage items fill the list along its
 * orientation. Every layout params object the manager creates goes through setProperItemSize, and
 * checkLayoutParams rejects params whose width differs, so RecyclerView generates them again.
 */
package ru.raldeno.fallgamlet.fitness.ui.views

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutPagerManager : LinearLayoutManager {

    val itemsPerPage: Int

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean, itemsPerPage: Int)
            : super(context, orientation, reverseLayout) {
        this.itemsPerPage = itemsPerPage
    }

    /**
     * Integer division drops the remainder, so 1080 px over 3 items gives 360 and over 7 gives
     * 154; an itemsPerPage of 0 throws.
     */
    private fun getItemSize(): Int =
            (if(orientation == RecyclerView.HORIZONTAL) width else height) / itemsPerPage

    private fun setProperItemSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        val itemSize = getItemSize()

        if(orientation == RecyclerView.HORIZONTAL) {
            lp.width = itemSize
        } else {
            lp.height = itemSize
        }

        return lp
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        val res = super.checkLayoutParams(lp)
                && lp.width == getItemSize()

        return res
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return setProperItemSize(super.generateLayoutParams(lp))
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return setProperItemSize(super.generateDefaultLayoutParams())
    }
}
