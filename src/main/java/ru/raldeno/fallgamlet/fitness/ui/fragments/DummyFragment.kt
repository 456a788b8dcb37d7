/*
 * Placeholder fragment whose only behaviour is inflating a fixed layout.
 */
package ru.raldeno.fallgamlet.fitness.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.raldeno.fallgamlet.fitness.R

class DummyFragment : Fragment() {
    /**
     * Passing false leaves attaching the view to the fragment machinery rather than the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_dummy, container, false)
    }
}
