package ru.raldeno.fallgamlet.fitness

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity
import stubserver.StubServer

/**
 * The start command (README): boots the server stand-in on 127.0.0.1, points the app's mediator
 * setting at it, starts the real App and the launcher MainActivity as a device would, lets the
 * first screen settle and prints what it shows and what the stand-in printed.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstub.port=8080]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServer.start(System.getProperty("stub.port", "0").toInt())
        System.setProperty("mediator.baseUrl", server.mediatorUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            println("== screen: " + activity.javaClass.name + " / " +
                activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName })
            visibleTexts(activity.window.decorView).forEach { println("  " + it) }
            println("== stand-in output")
            server.output().forEach { println("  " + it) }
        } finally {
            server.stop()
        }
    }

    private fun settle() {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
