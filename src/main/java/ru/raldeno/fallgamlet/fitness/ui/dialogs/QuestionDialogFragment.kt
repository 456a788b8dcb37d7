/*
 * A two-button question dialog whose title is a string resource passed through newInstance. Each
 * button calls router.back() and then sends "POSITIVE" or "NEGATIVE" through the router's result
 * holder, under the result code stored in the arguments. Arguments are read again on every use. A
 * missing title therefore yields an empty title, and a missing code yields an empty result code.
 * The binding lives from onCreateView to onDestroyView, and the view getters throw outside that
 * span.
 */
package ru.raldeno.fallgamlet.fitness.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import javax.inject.Inject
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.DialogQuestionBinding
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

class QuestionDialogFragment : DaggerBaseDialogFragment() {

    @Inject lateinit var router: RouterFacade

    private var _binding: DialogQuestionBinding? = null

    private val binding get() = _binding!!

    private val titleView: TextView get() = binding.titleView
    private val textView: TextView get() = binding.textView
    private val positiveBtn: AppCompatButton get() = binding.positiveBtn
    private val negativeBtn: AppCompatButton get() = binding.negativeBtn

    companion object {
        private const val ARG_TITLE = "arg_title"
        /**
         * Bundle keys shared by newInstance and the two argument readers below.
         */
        private const val ARG_RESULT_CODE = "arg_result_code"

        fun newInstance(titleRes: Int, resultCode: String): QuestionDialogFragment {
            val args = Bundle().also { bundle ->
                bundle.putInt(ARG_TITLE, titleRes)
                bundle.putString(ARG_RESULT_CODE, resultCode)
            }
            val fragment = QuestionDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
        // Asks the window for no title bar. Window features must be requested before content is
        // set on the window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = DialogQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        val title = getArgumentTitle()

        titleView.text = title

        positiveBtn.setOnClickListener {
            router.back()
            // The receiver gets a fixed literal, "POSITIVE" or "NEGATIVE", so any comparison on
            // the receiving side must use these exact strings.
            router.resultHolder.sendResult(getArgumentResultCode(), "POSITIVE")
        }
        negativeBtn.setOnClickListener {
            router.back()
            router.resultHolder.sendResult(getArgumentResultCode(), "NEGATIVE")
        }
    }

    private fun getArgumentTitle(): String {
        // Absent arguments or an absent key both yield 0. Zero is never a valid resource id, so it
        // means no title and the result is "".
        val titleRes = arguments?.getInt(ARG_TITLE, 0)?:0
        return if (titleRes != 0) {
            getString(titleRes)
        } else ""
    }

    private fun getArgumentResultCode(): String {
        val resultCode = arguments?.getString(ARG_RESULT_CODE)
        // An empty string stands for an absent code, and the result is still sent under that empty
        // code.
        return resultCode ?: ""
    }
}
