/*
 * Turns any throwable into a coded CustomException and a user-facing string, then shows it. A code
 * comes either from the CustomException itself or from a class-to-code map, and getMessage turns
 * that code into a string resource through a second map, falling back to an unknown-error string.
 * The Fragment and View show overloads funnel into one Snackbar path whose Details action opens a
 * dialog through showDetails, while the Context overload shows a short Toast. wrapException and
 * wrapCallable make Exceptions thrown inside callables reach callers as CustomException.
 */
package ru.raldeno.fallgamlet.fitness.exceptions

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.Callable
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.utils.LogUtils
import ru.raldeno.fallgamlet.fitness.utils.takeIfNotBlank

@Suppress("MemberVisibilityCanBePrivate", "unused")
object ErrorUtils {

    private val TAG = ErrorUtils::class.java.simpleName

    /**
     * Maps error codes to string resource ids; a code missing here is shown as the unknown-error
     * text.
     */
    private var apiErrorCodeMap = ErrorMessageMap.getCodeMap()
    private var exceptionCodeMap = ErrorMessageMap.getClassMap()


    @JvmStatic
    fun getCode(err: Throwable): Int {
        // Any throwable other than CustomException gets the generic code 1.
        return when( err) {
            is CustomException -> err.code
            else -> 1
        }
    }

    fun getException( code: Int): CustomException {
        return getException(code, "")
    }

    @JvmStatic
    fun getException( code: Int, message: String? ): CustomException {
        return CustomException(code,message)
    }

    /**
     * Only codes that have a message resource produce an exception; others give null.
     */
    fun getExceptionByCode( code: Int): CustomException? {
        return when( apiErrorCodeMap[code]  ) {
            null -> null
            else -> getException(code)
        }
    }

    fun getMessage(context: Context, throwable: Throwable ): String {
        val isCustom = throwable is CustomException
        // Non-custom throwables with an unmapped class, and a null mapped code, both end up as
        // code 0.
        val code = when {
            throwable is CustomException -> throwable.code
            else -> exceptionCodeMap[throwable.javaClass]
        } ?: 0

        var message = apiErrorCodeMap[code] ?: R.string.err_msg_unknown_error

        // The throwable's own text is used only for an unmapped CustomException: code 999 with
        // message "Timeout" shows "Timeout", and with a blank message it shows the unknown-error
        // string.
        return when {
            message == R.string.err_msg_unknown_error
            && isCustom ->  {
                throwable.message?.takeIfNotBlank() ?: context.getString(message)
            }
            else  ->  {
                context.getString(message)
            }
        }
    }

    fun show(fragment: Fragment?, e: Throwable?): Boolean {
        return when( val view = fragment?.view  ) {
            null -> false
            else -> show( view, e )
        }
    }

    fun showDetails(context: Context?, s: String?, e: Throwable? ) {
        when {
            context == null -> {}
            e == null -> {}
            s == null -> {}
            else -> {
                // A null or blank localized message leaves s alone, and an identical one is not
                // repeated; otherwise it is appended after a blank line.
                val message = when {
                    e.localizedMessage?.isBlank() != false -> s
                    s != e.localizedMessage -> "${s}\n\n${e.localizedMessage}"
                    else -> s
                }
                showDetails( context, message )
            }
        }
    }

    fun <T> wrapCallable(callable: Callable<T>): Callable<T> =
        wrapCallable(callable, 1)

    @JvmOverloads
    fun wrapException( throwable: Throwable, code: Int = 1 ): CustomException
    {
        // An existing CustomException is returned as is, so its code is kept rather than replaced
        // by the fallback code.
        return if (throwable is CustomException) {
            throwable
        } else {
            val err = exceptionCodeMap[throwable.javaClass]
                ?: code

            CustomException(err, throwable.message)
        }
    }

    @JvmStatic
    fun <T> wrapCallable(callable: Callable<T>, code: Int): Callable<T> {
        return Callable {
            // Only Exception is caught, so Errors from the callable pass through unwrapped.
            try {
                callable.call()
            } catch ( e: Exception ) {
                throw wrapException(e, code)
            }
        }
    }

    fun show( view: View?,  e: Throwable?): Boolean {
        return when {
            view == null -> false
            e == null -> false
            else -> show( view, getMessage(view.context, e), e )
        }
    }

    fun show(view: View?, message: String?, e: Throwable?): Boolean {
        when {
            // Logging happens only after all three inputs are present.
            view == null -> return false
            message == null -> return false
            e == null -> return false
            else -> LogUtils.log("SHOW", "ERROR", e)
        }

        // Any failure while building or showing the Snackbar is logged and reported as false
        // instead of being thrown.
        return try {
            val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.label_details) { view ->
                    showDetails(view.context, message, e )
                }
            snackBar.show()

            true
        } catch ( throwable: Throwable ) {
            LogUtils.log(TAG, "showException", throwable)
            false
        }
    }

    fun showDetails(context: Context?, s: String? ) {
        when {
            context == null -> return
            else -> {}
        }
        AlertDialog.Builder(context)
            .setMessage(s)
            .create()
            .show()
    }

    fun show( context: Context?, e: Throwable?): Boolean {
        return when {
            context == null -> false
            e == null -> false
            else -> try {
                // Uses the same message lookup as the Snackbar path but offers no details action.
                Toast.makeText( context, getMessage(context, e), Toast.LENGTH_SHORT ).show()
                true
            } catch ( throwable: Throwable ) {
                LogUtils.log(TAG, "showException", throwable)
                false
            }
        }
    }

}
