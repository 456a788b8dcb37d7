/*
 * Builds the about screen from a view binding that is inflated in onCreateView, used in
 * onViewCreated to set up the toolbar and the version text, and released in onDestroyView.
 */
package ru.raldeno.fallgamlet.fitness.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.raldeno.fallgamlet.fitness.BuildConfig
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.AboutFragmentBinding
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper

/**
 * Shows the app version as "name (code)", e.g. "1.9.1 (181)"; the toolbar arrow goes back.
 */
class AboutFragment : Fragment() {

    private var _binding: AboutFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: AboutFragmentBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = AboutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.with(binding.toolbar)
            .setNavigationIcon(R.drawable.ic_arrow_back_black_24dp, R.color.colorBgLight)
            .setTitle(R.string.menu_about)
            .setNavigationOnClickListener { activity?.onBackPressed() }

        binding.versionView.text = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old views be collected while the fragment lives on;
        // reading binding after this throws.
        _binding = null
    }
}
