/*
 * Builds a WebView from a substituted context on API 21 and 22 only, and keeps every standard
 * constructor. The companion helper picks the context before the superclass constructor runs,
 * because no instance state exists yet at that point.
 */
package ru.raldeno.fallgamlet.fitness.ui.views

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView : WebView {
    constructor(context: Context) : super(getFixedContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(getFixedContext(context), attrs, defStyleAttr)


    companion object {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private fun getFixedContext(context: Context): Context {
            var result = context
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The new context carries an empty Configuration instead of the caller's settings.
                result = context.createConfigurationContext(Configuration())
            }
            return result
        }
    }
}
