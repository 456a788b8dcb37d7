package ru.raldeno.fallgamlet.fitness

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): boots the server stand-in on 127.0.0.1, points the app's mediator
 * setting at it, starts the real App and the launcher MainActivity as a device would, lets the
 * first screen settle and prints what it shows and what the stand-in printed.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstub.port=8080]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTestBase() {

    @Test
    fun start() {
        val activity = launch().get()
        // With no condition this always runs the full 5 s before anything is printed.
        settle(5000)
        // The fragment list may be empty, and then nothing follows the slash.
        println("== screen: " + activity.javaClass.name + " / " +
            activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName })
        visibleTexts(activity.window.decorView).forEach { println("  " + it) }
        println("== stand-in output")
        server.output().forEach { println("  " + it) }
    }
}
