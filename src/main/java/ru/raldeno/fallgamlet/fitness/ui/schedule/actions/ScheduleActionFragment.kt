/*
 * Shows a full-screen dialog with up to three schedule actions: edit work time, group appointment
 * and personal appointment. Each action is a button plus a title that share one click path.
 * Arguments travel as a bundle built in newInstance, are rebuilt into ScheduleActionArgs and
 * passed to the view model, whose view-state LiveData then decides which pairs are visible. Every
 * tap goes to the view model, and a tap on the root view cancels. The binding exists only between
 * onCreateView and onDestroyView, so views may be touched only inside that window.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.FragmentScheduleActionBinding
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.models.args.ScheduleActionArgs

class ScheduleActionFragment : DaggerBaseDialogFragment() {

    companion object {
        /**
         * Stores the arguments as a bundle so they survive recreation of the fragment and can be
         * read back in onActivityCreated.
         */
        fun newInstance(args: ScheduleActionArgs) = ScheduleActionFragment().apply {
            arguments = args.toBundle()
        }
    }

    override fun getTheme(): Int = R.style.AppTheme_Dialog_MatchScreenTransparent

    /**
     * lateinit, so it must be assigned before onActivityCreated or onViewCreated runs, or reading
     * it throws.
     */
    lateinit var viewModel : ScheduleActionViewModel

    private var _binding: FragmentScheduleActionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, and every child-view getter below
     * inherits that rule.
     */
    private val binding get() = _binding!!

    private val workTimeButton get() = binding.workTimeButton
    private val workTimeTitle get() = binding.workTimeTitle

    private val groupAppointmentButton get() = binding.groupAppointmentButton
    private val groupAppointmentTitle get() = binding.groupAppointmentTitle

    private val personalAppointmentButton get() = binding.personalAppointmentButton
    private val personalAppointmentTitle get() = binding.personalAppointmentTitle

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passed again on each activity creation, and setArgs recomputes visibility from these
        // arguments and the latest account data.
        viewModel.setArgs(ScheduleActionArgs(arguments))

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not stacked
        // up when the view is recreated.
        viewModel.viewState.apply {
            setErrorLive(error)
            workTimeEnabled.observe(viewLifecycleOwner) { onWorkTimeEnableChanged(it) }
            groupAppointmentEnabled.observe(viewLifecycleOwner) { onGroupAppointmentEnableChanged(it) }
            personalAppointmentEnabled.observe(viewLifecycleOwner) { onPersonalAppointmentEnableChanged(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScheduleActionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the fragment instance itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnClickListener { viewModel.cancel() }

        workTimeButton.setOnClickListener { viewModel.openEditWorkTime() }
        // Titles reuse their button's listener through performClick, so each action has a single
        // handler to change.
        workTimeTitle.setOnClickListener { workTimeButton.performClick() }

        groupAppointmentButton.setOnClickListener { viewModel.openGroupAppointment() }
        groupAppointmentTitle.setOnClickListener { groupAppointmentButton.performClick() }

        personalAppointmentButton.setOnClickListener { viewModel.openPersonalAppointment() }
        personalAppointmentTitle.setOnClickListener { personalAppointmentButton.performClick() }
    }

    private fun onWorkTimeEnableChanged(enabled: Boolean?) {
        // A null value counts as disabled, so the pair is hidden with GONE and takes no space.
        workTimeButton.visibility = if (enabled == true) View.VISIBLE else View.GONE
        workTimeTitle.visibility = if (enabled == true) View.VISIBLE else View.GONE
    }

    private fun onGroupAppointmentEnableChanged(enabled: Boolean?) {
        groupAppointmentButton.visibility = if (enabled == true) View.VISIBLE else View.GONE
        groupAppointmentTitle.visibility = if (enabled == true) View.VISIBLE else View.GONE
    }

    private fun onPersonalAppointmentEnableChanged(enabled: Boolean?) {
        personalAppointmentButton.visibility = if (enabled == true) View.VISIBLE else View.GONE
        personalAppointmentTitle.visibility = if (enabled == true) View.VISIBLE else View.GONE
    }
}
