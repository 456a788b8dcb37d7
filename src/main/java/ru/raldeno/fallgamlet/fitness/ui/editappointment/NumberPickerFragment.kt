/*
 * Bottom-sheet dialog where the user picks a whole number with a NumberPicker. The chosen number
 * is returned through the router's result holder under the key NUMBER_PICKER_VALUE. newInstance
 * stores an optional title resource, an optional message resource and a starting value in the
 * arguments. Once the view exists, initData reads them back, sizes the picker range around the
 * starting value and hides any text whose resource id is 0. Both buttons close the dialog via
 * router.back, but only the confirm button sends a result.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ru.raldeno.fallgamlet.fitness.databinding.NumberPickerDialogBinding
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import javax.inject.Inject

class NumberPickerFragment : DaggerBaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_TITLE = "arg_title_res_id"
        private const val ARG_MESSAGE = "arg_message_res_id"
        private const val ARG_DEFAULT_VALUE = "arg_default_value"

        fun newInstance(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            defaultValue: Int
        ) = NumberPickerFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TITLE, titleResId)
                putInt(ARG_MESSAGE, messageResId)
                putInt(ARG_DEFAULT_VALUE, defaultValue)
            }
        }
    }

    private var _binding: NumberPickerDialogBinding? = null
    private val binding get() = _binding!!

    private val numberPicker get() = binding.numberPicker
    private val titleView get() = binding.titleView
    private val messageView get() = binding.textView

    @Inject
    lateinit var router: RouterFacade

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NumberPickerDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initData()
    }

    private fun initData() {
        val defaultValue = getDefaultValue()
        // The range is 0 to 200 unless the default exceeds 200; then the maximum is 100 past the
        // default. A default of 150 gives a maximum of 200, and a default of 250 gives 350.
        val maxValue = if (200 < defaultValue) defaultValue + 100 else 200

        numberPicker.minValue = 0
        numberPicker.maxValue = maxValue
        numberPicker.value = defaultValue
        val titleResId = getTitleResId()
        val messageResId = getMessageResId()

        // A resource id of 0 means the caller supplied no text, so setText is skipped because 0 is
        // not a valid resource.
        if (titleResId != 0) titleView.setText(titleResId)
        if (messageResId != 0) messageView.setText(messageResId)

        titleView.visibility = if (titleResId != 0) View.VISIBLE else View.GONE
        messageView.visibility = if (messageResId != 0) View.VISIBLE else View.GONE
    }

    private fun initListeners() {
        binding.apply {
            negativeBtn.setOnClickListener {
                router.back()
            }

            positiveBtn.setOnClickListener {
                router.back()
                router.resultHolder.sendResult("NUMBER_PICKER_VALUE", getValue())
            }
        }
    }

    private fun getDefaultValue(): Int {
        val value = arguments?.getInt(ARG_DEFAULT_VALUE, 0) ?: 0
        // Negative or missing defaults become 0, keeping the starting value at or above the
        // picker's minimum.
        return if (value < 0) 0 else value
    }

    @StringRes
    private fun getMessageResId() = arguments?.getInt(ARG_MESSAGE, 0) ?: 0

    @StringRes
    private fun getTitleResId() = arguments?.getInt(ARG_TITLE, 0) ?: 0

    private fun getValue() = numberPicker.value
}
