/*
 * Runs a two-step phone sign-in screen: the user enters a phone number, then a confirmation code,
 * and each edit or button press is forwarded to AuthViewModel. The view model's state stream feeds
 * onStateChanged, which keeps the latest AuthViewState and redraws both frames from it. Its
 * command stream passes any Throwable to onError. A LifeCycleTimer created in onCreate calls
 * updateResendTimer on each tick; it is switched on only while the code frame is shown. Views are
 * reached through the binding, which exists only between onViewCreated and onDestroyView.
 */
package ru.raldeno.fallgamlet.fitness.ui.auth

import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.core.widget.doAfterTextChanged
import javax.inject.Inject
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.AuthFrameCodeBinding
import ru.raldeno.fallgamlet.fitness.databinding.AuthFramePhoneBinding
import ru.raldeno.fallgamlet.fitness.databinding.AuthScreenBinding
import ru.raldeno.fallgamlet.fitness.exceptions.CustomException
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper
import ru.raldeno.fallgamlet.fitness.utils.LifeCycleTimer
import ru.raldeno.fallgamlet.fitness.utils.initBackButtonPress
import ru.raldeno.fallgamlet.fitness.utils.reactive.UiRxObserver.Companion.observe
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * The layout id goes to DaggerBaseFragment; onViewCreated binds the resulting view to
 * AuthScreenBinding.
 */
class AuthFragment : DaggerBaseFragment(R.layout.auth_screen) {

    /**
     * Set in onViewCreated and cleared in onDestroyView. The binding getter, and every view getter
     * built on it, throws NullPointerException if used outside that window.
     */
    private var _binding: AuthScreenBinding? = null
    private val binding: AuthScreenBinding get() = _binding!!

    private val phoneFrame: AuthFramePhoneBinding get() = binding.framePhone
    private val codeFrame: AuthFrameCodeBinding get() = binding.frameCode

    private val phoneField: AppCompatEditText get() = phoneFrame.phoneField
    private val phoneAcceptView: MaterialButton get() = phoneFrame.acceptPhone

    private val codeField: AppCompatEditText get() = codeFrame.codeField
    private val codeAcceptView: MaterialButton get() = codeFrame.acceptCode
    private val codeCancelView: MaterialButton get() = codeFrame.cancelCode
    private val resendView: MaterialTextView get() = codeFrame.resendView
    private val waitingIndicatorView: MaterialTextView get() = codeFrame.waitingIndicatorView
    private val codeHelpMessageView: MaterialTextView get() = codeFrame.codeHelpMessageView
    private val codeQuestionView: MaterialTextView get() = codeFrame.codeQuestionView

    private val blockView: FrameLayout get() = binding.block.root

    private var timer: LifeCycleTimer? = null

    private var keyboardHelper: KeyboardHelper? = null

    /**
     * Starts as a default instance so the update methods and timerWaitingLeft have values before
     * the first emission; replaced wholesale by onStateChanged.
     */
    private var state = AuthViewState()

    /**
     * Whole seconds from now until resendAllowedSinceTime (epoch millis), clamped at 0. For
     * example, 45,500 ms ahead gives 45 and 500 ms ahead gives 0; any time in the past also gives
     * 0.
     */
    private val timerWaitingLeft: Int
        get() {
            val now = Instant.now();
            val interval = Duration.between(now, Instant.ofEpochMilli(state.resendAllowedSinceTime));
            return if (interval.isNegative) 0 else interval.seconds.toInt()
        }

    @Inject lateinit var viewModel: AuthViewModel

    private fun initListeners() {
        // A null Editable is sent as an empty string.
        phoneField.doAfterTextChanged { editable: Editable? ->
            viewModel.onPhoneChanged(editable?.toString() ?: "")
        }
        // The keyboard's Send action clicks the accept button, so typed submission takes the same
        // path as a tap. Returning false for other actions leaves them to default handling.
        phoneField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                phoneAcceptView.performClick()
                true
            } else {
                false
            }
        }
        codeField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCodeChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        codeField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                codeAcceptView.performClick()
                true
            } else {
                false
            }
        }
        phoneAcceptView.setOnClickListener {
            viewModel.applyPhone()
        }
        // Resend reuses applyPhone, asking again for the phone already held in state.
        resendView.setOnClickListener {
            viewModel.applyPhone()
        }
        codeAcceptView.setOnClickListener {
            viewModel.applyCode()
        }
        // Cancel and the system back press both go to viewModel.back().
        codeCancelView.setOnClickListener {
            viewModel.back()
        }
        view?.initBackButtonPress {
            viewModel.back()
        }
        // Swallows clicks while the loading overlay is shown
        blockView.setOnClickListener { }
    }

    /**
     * Matches the exact class only, so subclasses of IllegalArgumentException are not counted; a
     * CustomException with code 400 also counts.
     */
    private fun isConfirmFailException(e: Throwable): Boolean {
        return (e.javaClass == IllegalArgumentException::class.java || (e as? CustomException)?.code == 400)
    }

    /**
     * Exact-class match on Resources.NotFoundException, or a CustomException with code 404.
     */
    private fun isNotFoundException(e: Throwable): Boolean {
        return (e.javaClass == Resources.NotFoundException::class.java || (e as? CustomException)?.code == 404)
    }

    private fun onStateChanged(state: AuthViewState) {
        // Stored first because both update methods read this.state rather than the parameter.
        this.state = state
        // While loading, the overlay is shown and its empty click listener swallows taps meant for
        // the frames beneath.
        blockView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        updatePhoneState()
        updateCodeState()
    }

    /**
     * Keeps the code field's length limit in step with state.codeMaxLength. With a limit of 4 and
     * no LengthFilter, the array becomes a single LengthFilter(4); a later call with 4 changes
     * nothing. A value of 0 or less leaves the filters as they are.
     */
    private fun updateCodeFieldFilters() {
        val maxLen = state.codeMaxLength
        if (maxLen <= 0) return

        var currentFilters = codeField.filters
        val maxLenFilter = currentFilters
            .filterIsInstance<InputFilter.LengthFilter>()
            .firstOrNull()
        if (maxLenFilter?.max != maxLen) {
            // Replaces the whole filter array, not just the length filter.
            codeField.filters = arrayOf(InputFilter.LengthFilter(maxLen))
        }
    }

    private fun updateCodeState() {
        // Hiding the frame also disables the field and stops the resend countdown ticks.
        val isVisible = state.state == "state_code"
        codeFrame.root.visibility = if(isVisible) View.VISIBLE else View.GONE
        timer?.enabled = isVisible
        codeField.isEnabled = isVisible
        if (!isVisible) {
            return
        }

        val code = state.code
        val phone = state.phone

        codeAcceptView.isEnabled = code.isNotBlank()
        updateCodeFieldFilters()
        // Text is written only when it differs. setText fires the TextWatcher, which sends the
        // value back to the view model, so unconditional writes would echo on every state update.
        // The cursor is then moved to the end.
        if (codeField.text.toString() != code) {
            codeField.setText(code)
            codeField.setSelection(codeField.text?.length ?: 0)
        }
        // A value of "flash_call" selects the call wording; any other authType gets the SMS
        // wording.
        if (state.authType == "flash_call") {
            codeHelpMessageView.text = getString(R.string.msg_call_sent_template, phone)
            codeQuestionView.text = getString(R.string.question_call_not_received)
            resendView.text = getString(R.string.label_resend_sms)
        } else {
            codeHelpMessageView.text = getString(R.string.msg_sms_sent_template, phone)
            codeQuestionView.text = getString(R.string.question_sms_not_received)
            resendView.text = getString(R.string.label_repeat_call)
        }
        if (isVisible) {
            codeField.requestFocus()
        }
    }

    /**
     * Unlike the code frame, the accept button and text sync here are updated even while the frame
     * is hidden.
     */
    private fun updatePhoneState() {
        val isVisible = state.state == "state_phone"
        val phone = state.phone
        phoneFrame.root.visibility = if(isVisible) View.VISIBLE else View.GONE
        phoneField.isEnabled = isVisible
        phoneAcceptView.isEnabled = phone.isNotBlank()
        if (phoneField.text.toString() != phone) {
            phoneField.setText(phone)
            phoneField.setSelection(phoneField.text?.length ?: 0)
        }
        if (isVisible) {
            phoneField.requestFocus()
        }
    }

    /**
     * Runs on each timer tick and shows either the resend link (time up) or the countdown, never
     * both.
     */
    internal fun updateResendTimer() {
        val timerLeft = timerWaitingLeft
        val timerFinished = timerLeft <= 0
        resendView.visibility = if (timerFinished) View.VISIBLE else View.GONE
        waitingIndicatorView.visibility = if (timerFinished) View.GONE else View.VISIBLE

        if (!timerFinished) {
            // timerLeft is both the plural quantity selector and the format argument; for example,
            // 45 picks the plural form for 45 and inserts "45" into waiting_template.
            val waitDuration = resources.getQuantityString(R.plurals.plural_duration_seconds_accusative_case, timerLeft, timerLeft)
            waitingIndicatorView.text = getString(R.string.waiting_template, waitDuration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keyboard helper is attached to this fragment.
        keyboardHelper = KeyboardHelper()
            .setTarget(this)

        timer = LifeCycleTimer(this, 1000) { updateResendTimer() }

        // Observers are registered with the fragment as owner.
        viewModel.observeState().observe(this, ::onStateChanged)
        // Only Throwable commands are handled; any other command is ignored.
        viewModel.observeCommand().observe(this, { command ->
            when (command) {
                is Throwable -> {
                    onError(command as Throwable)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onError(value: Throwable?) {
        value ?: return
        // Not-found and bad-code errors get fixed messages; anything else falls back to ErrorUtils
        // using blockView's context.
        val msg = when {
            isNotFoundException(value) -> getString(R.string.msg_trainer_not_found_with_the_phone_number)
            isConfirmFailException(value) -> getString(R.string.msg_not_valid_verify_Code)
            else -> ErrorUtils.getMessage(blockView.context, value)
        }
        ErrorUtils.show(view, msg, value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before initListeners, which reaches every view through the binding.
        _binding = AuthScreenBinding.bind(view)
        resendView.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        initListeners()
    }
}
