/*
 * Starts activities from a Context, Fragment or Activity and catches any exception. The exception
 * is logged through LogUtils and handed to an optional onFailure callback instead of being thrown.
 * The dial, chooser and store-rating helpers each build an Intent and route it into these start
 * variants. The rating helper retries with a web link when nothing handles the market link.
 */
package ru.raldeno.fallgamlet.fitness.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object IntentUtils {

    private const val TAG = "IntentUtils"

    @JvmStatic
    @JvmOverloads
    fun callPhone(
        context: Context?,
        phone: String,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        // A null context ends the call silently, without invoking onFailure.
        context ?: return
        Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)).apply {
            // NEW_TASK lets the dial screen start from a context that is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.start(this, onFailure)
        }
    }

// Start Activity
    @JvmStatic
    @JvmOverloads
    fun Context.start(intent: Intent, onFailure: ((Exception) -> Unit)? = null) {
        // Every exception, not only a missing activity, is caught and logged. It then goes to
        // onFailure; with no callback it is only logged.
        try {
            this.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.log(TAG, "start activity failure", e)
            onFailure?.invoke(e)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun Fragment.start(intent: Intent, onFailure: ((Exception) -> Unit)? = null) {
        try {
            this.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.log(TAG, "start activity failure", e)
            onFailure?.invoke(e)
        }
    }

// Start Chooser
    @JvmStatic
    @JvmOverloads
    fun Context.startWithChooser(
        intent: Intent,
        chooserTitle: CharSequence? = null,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        // The chooser wraps the intent, so any failure comes from starting the chooser itself.
        val chooser = Intent.createChooser(intent, chooserTitle)
        this.start(chooser, onFailure)
    }

    @JvmStatic
    @JvmOverloads
    fun Fragment.startWithChooser(
        intent: Intent,
        chooserTitle: CharSequence? = null,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        val chooser = Intent.createChooser(intent, chooserTitle)
        this.start(chooser, onFailure)
    }

// Start Activity For Result
    @JvmStatic
    @JvmOverloads
    fun Activity.startForResult(
        intent: Intent,
        requestCode: Int,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        try {
            this.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            LogUtils.log(TAG, "start activity failure", e)
            onFailure?.invoke(e)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun Fragment.startForResult(
        intent: Intent,
        requestCode: Int,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        try {
            this.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            LogUtils.log(TAG, "start activity failure", e)
            onFailure?.invoke(e)
        }
    }

// Rate Application
    @JvmStatic
    @JvmOverloads
    fun Activity.openRateApp(onFailure: ((Exception) -> Unit)? = null) =
        this.getBaseContext().openRateApp(onFailure)

    @JvmStatic
    @JvmOverloads
    fun Fragment.openRateApp(onFailure: ((Exception) -> Unit)? = null) {
        // A fragment without a context makes this call do nothing.
        this.context?.openRateApp(onFailure)
    }

    @JvmStatic
    @JvmOverloads
    fun Context.openRateApp(onFailure: ((Exception) -> Unit)? = null) {
        // packageName is the running app's own, so the store opens this app's page.
        val url = "market://details?id=$packageName"
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // NO_HISTORY keeps the store screen out of the back stack after the user leaves it.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // Only ActivityNotFoundException, raised when no app handles the market link, triggers
            // the http fallback. Other errors go straight to onFailure, and a failure of the
            // fallback also reaches onFailure.
            this@openRateApp.start(this) {
                if (it is ActivityNotFoundException) {
                    val uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@openRateApp.start(intent, onFailure)
                } else {
                    onFailure?.invoke(it)
                }
            }
        }
    }
}
