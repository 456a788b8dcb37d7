/*
 * Bottom-sheet dialog where the user types a non-negative whole number, prefilled from the
 * newInstance argument. The number is reported through the router's result holder under the key
 * ARRIVED_COUNT. onViewCreated sets up the text field and both buttons. getValue is the single
 * parser: it enables the confirm button while typing and also validates the value on confirm. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ArrivedCountEditDialogBinding
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper.Companion.hideKeyboard
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper.Companion.showKeyboard
import javax.inject.Inject

class ArrivedCountEditFragment : DaggerBaseBottomSheetDialogFragment() {
    companion object {
        private const val ARG_DEFAULT_VALUE = "arg_default_value"

        fun newInstance(defaultValue: Int) = ArrivedCountEditFragment().apply {
            arguments = Bundle().apply {
                putInt(
                    ARG_DEFAULT_VALUE,
                    defaultValue
                )
            }
            // The style is applied at construction, so the dialog is created without a title and
            // uses the custom bottom-sheet theme.
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBottomSheetDialog)
        }
    }

    private var _binding: ArrivedCountEditDialogBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, where _binding is null.
     */
    private val binding get() = _binding!!

    private val valueEditText get() = binding.valueEditText
    private val positiveButton get() = binding.positiveButton
    private val negativeButton get() = binding.negativeButton

    @Inject
    lateinit var router: RouterFacade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KeyboardHelper().setTarget(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArrivedCountEditDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard opened in initValueEditText before the dialog is torn down.
        this.hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initValueEditText()
        initListeners()
    }

    private fun getDefaultValue(): Int {
        val value = arguments?.getInt(ARG_DEFAULT_VALUE, 0) ?: 0
        // Missing arguments and negative values both fall back to 0, so newInstance(-3) shows 0.
        return if (value < 0) 0 else value
    }

    /**
     * Returns -1 for any text that is not a base-10 Int, such as empty input, letters, or
     * 3000000000, which is beyond Int range. A typed -5 is also below 0, so callers need only
     * check value >= 0.
     */
    private fun getValue() = try {
        valueEditText.text.toString().toInt(10)
    } catch (e: NumberFormatException) {
        -1
    }

    private fun initListeners() {
        negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        positiveButton.setOnClickListener {
            val value = getValue()
            // Invalid input leaves the dialog open and sends nothing. The check is repeated here
            // because the Done key reaches this listener through performClick.
            if (value >= 0) {
                dismissAllowingStateLoss()
                router.resultHolder.sendResult("ARRIVED_COUNT", value)
            }
        }
    }

    private fun initValueEditText() {
        val defaultValue = getDefaultValue()

        valueEditText.setText(defaultValue.toString())
        // Moves the cursor after the prefilled text so typing appends: a default of 12 puts it at
        // index 2.
        valueEditText.setSelection(defaultValue.toString().length)
        valueEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val currentValue = getValue()
                positiveButton.isEnabled = currentValue >= 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Pressing Done on the soft keyboard acts like tapping confirm; returning true marks the
        // action as consumed.
        valueEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.positiveButton.performClick()
                true
            } else {
                false
            }
        }

        this.showKeyboard()
        valueEditText.requestFocus()
    }
}
