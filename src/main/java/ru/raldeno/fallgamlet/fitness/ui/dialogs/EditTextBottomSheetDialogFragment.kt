/*
 * Shows a bottom-sheet dialog with one text field prefilled from EditTextArgs. On confirm, it
 * sends the trimmed text through the router's result holder under args.requestCode. newInstance
 * packs the args into the fragment arguments, onCreate reads them back, and onViewCreated fills
 * the title, field and listeners from them. The binding exists only between onCreateView and
 * onDestroyView, and every view getter goes through it, so touching a view outside that window
 * throws. The keyboard is shown when the field is set up and hidden on dismiss.
 */
package ru.raldeno.fallgamlet.fitness.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import javax.inject.Inject
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.LayoutEditTextBinding
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.models.args.EditTextArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper.Companion.hideKeyboard
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper.Companion.showKeyboard

class EditTextBottomSheetDialogFragment : DaggerBaseBottomSheetDialogFragment() {

    @Inject lateinit var router: RouterFacade

    private var _binding: LayoutEditTextBinding? = null

    private val binding get() = _binding!!

    /**
     * Starts as EMPTY and is replaced in onCreate, which runs before any view callback reads it.
     */
    private var args: EditTextArgs = EditTextArgs.EMPTY

    private val titleView: AppCompatTextView get() = binding.titleView
    private val valueEditText: AppCompatEditText get() = binding.valueField
    private val negativeButton: AppCompatButton get() = binding.negativeButton
    private val positiveButton: AppCompatButton get() = binding.positiveButton

    companion object {

        fun newInstance(args: EditTextArgs): EditTextBottomSheetDialogFragment {
            val fragment = EditTextBottomSheetDialogFragment()
            val bundle = args.toBundle()
            fragment.arguments = bundle
            // The style must be set before the dialog is created, which is why it is applied here
            // rather than later in the lifecycle.
            fragment.setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialog)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardHelper().setTarget(this)
        this.args = EditTextArgs(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutEditTextBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy. The getters
        // above throw after this point.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden before the base class handles the dismissal.
        this.hideKeyboard()
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView.apply {
            text = args.title
            // A blank title uses GONE, so the view takes no space instead of leaving an empty
            // line.
            visibility = if (args.title.isNotBlank()) View.VISIBLE else View.GONE
        }

        initValueEditText()
        initListeners()
    }

    private fun initValueEditText() {
        valueEditText.apply {
            setText(args.defaultValue)
            setHint(args.hint)
            // Places the cursor after the prefilled text. The length comes from the same
            // defaultValue that was just set.
            setSelection(args.defaultValue.length)
            // Done on the keyboard goes through positiveButton.performClick, so a keyboard submit
            // and a button tap share one path. Returning true only for Done consumes that action
            // and leaves other actions to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                val isSubmit = actionId == EditorInfo.IME_ACTION_DONE
                if (isSubmit) positiveButton.performClick()
                isSubmit
            }
        }
        this.showKeyboard()
        valueEditText.requestFocus()
    }

    private fun initListeners() {
        negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        positiveButton.setOnClickListener {
            // Null text becomes an empty string and surrounding whitespace is dropped, so "  abc "
            // is sent as "abc".
            val value = valueEditText.text?.toString()?.trim()?:""

            // The dialog is dismissed before the result is sent. Allowing state loss means the
            // dismissal does not throw if the host state was already saved.
            dismissAllowingStateLoss()
            router.resultHolder.sendResult(args.requestCode, value)
        }
    }
}
