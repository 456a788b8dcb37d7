package ru.raldeno.fallgamlet.fitness.start

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.auth.AuthFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.Collections
import kotlin.concurrent.thread

/** What the start-up, sign-in and side-menu tests share: reading the main screen and restarting it. */
abstract class StartTestBase : AppTestBase() {

    /**
     * These titles must match the club titles in the stub server's data.
     */
    protected val club1 = "Фитнес-клуб «Центр»"
    protected val club2 = "Студия «Северная»"

    /**
     * Null until a fragment is put in splashContentFragment.
     */
    protected val MainActivity.screen: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.splashContentFragment)

    /** The sign-in screen on its phone step, once its first state has landed (it hides the code step). */
    protected fun MainActivity.onSignIn() = screen is AuthFragment && shown(R.id.phoneField) && !shown(R.id.codeField)

    protected fun MainActivity.onSchedule() = screen is ScheduleFragment

    protected fun MainActivity.texts() = visibleTexts(window.decorView)

    /**
     * False, not an exception, when the id is not in the current hierarchy.
     */
    protected fun MainActivity.shown(id: Int) = findViewById<View?>(id)?.isShown == true

    /**
     * Throws if the id is not in the current hierarchy.
     */
    protected fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** The schedule's child screen (list or day pager). */
    protected val MainActivity.scheduleChild: Fragment?
        get() = (screen as? ScheduleFragment)?.childFragmentManager?.findFragmentById(R.id.scheduleDayContent)

    /** The side menu's club list: title to checked. */
    protected fun MainActivity.clubs(): Map<String, Boolean> {
        // Only rows the RecyclerView has laid out are read. Rows with the same title collapse into
        // one key.
        val list = findViewById<RecyclerView>(R.id.sideMenuUnitListView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.CheckedTextView>(R.id.titleView) }
            .associate { it.text.toString() to it.isChecked }
    }

    /**
     * Clicks the whole row. first throws if no laid-out row carries the title.
     */
    protected fun MainActivity.pickClub(title: String) {
        val list = findViewById<RecyclerView>(R.id.sideMenuUnitListView)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleView).text == title }
            .performClick()
    }

    protected val MainActivity.staffName get() = findViewById<TextView>(R.id.sideMenuStaffTitleView).text.toString()

    /** Waits for [text] on the screen; the clock runs on, so a message queued behind a shown one gets its turn. */
    protected fun MainActivity.sees(text: String) = settle { tick(100); text in texts() }

    /** Signs in on the sign-in screen this activity shows, with the code the stand-in "sent". */
    protected fun MainActivity.signInHere(phone: String) {
        assertTrue(settle { onSignIn() })
        // SMS lines are counted first, because lastSmsCode may still hold an older code for the
        // same phone.
        val sent = server.output().count { it.startsWith("SMS to") }
        findViewById<TextView>(R.id.phoneField).text = phone
        click(R.id.acceptPhone)
        assertTrue(settle { shown(R.id.codeField) && server.output().count { it.startsWith("SMS to") } > sent })
        // Entering the code alone starts verification; there is no submit click.
        findViewById<TextView>(R.id.codeField).text = server.lastSmsCode(phone)
        assertTrue(settle { onSchedule() })
    }

    /** A restart: the activity goes away and a new one starts; the App, its prefs and Room stay. */
    protected fun restart(controller: ActivityController<MainActivity>): ActivityController<MainActivity> {
        // The old activity is taken fully down before launch builds the new one.
        controller.pause().stop().destroy()
        return launch()
    }

    /** Runs the main looper's clock on (timers, animations). */
    protected fun tick(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Uses the application context, so no activity is needed.
     */
    protected fun getString(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /**
     * Only successful calls are counted; failed ones are ignored.
     */
    protected fun propertiesCalls() = server.output().count { " properties -> 200" in it }

    /**
     * Swaps only the port in the base URL, so ":5000/" becomes ":<gate port>/". The gate must
     * already be open, or its port is still 0.
     */
    protected fun mediatorVia(gate: Gate) =
        System.setProperty("mediator.baseUrl", server.mediatorUrl().replace(":${server.port()}/", ":${gate.port}/"))

    /** A TCP pass-through to the stand-in on 127.0.0.1 that can be cut off (network down) and opened again. */
    class Gate(@Volatile var target: Int) : AutoCloseable {
        // The acceptor thread adds sockets while close iterates them. Iterating a synchronizedList
        // needs the lock held, which close takes.
        private val sockets = Collections.synchronizedList(mutableListOf<Socket>())
        private var listener: ServerSocket? = null
        private var acceptor: Thread? = null
        // 0 until the first open. It is then kept, so each later open binds the same port.
        var port = 0
            private set

        // Loopback only, with a backlog of 50.
        fun open() = apply {
            val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
            listener = server
            port = server.localPort
            acceptor = thread(isDaemon = true) {
                while (true) {
                    // accept throws once the listener is closed, which ends the loop.
                    val client = try { server.accept() } catch (e: IOException) { break }
                    // target is read per connection, so changing it only affects connections
                    // accepted afterwards.
                    val upstream = Socket(InetAddress.getLoopbackAddress(), target)
                    sockets += client
                    sockets += upstream
                    pump(client, upstream)
                    pump(upstream, client)
                }
            }
        }

        // Copies until EOF or an error, then closes both ends so the reverse pump stops too.
        private fun pump(from: Socket, to: Socket) = thread(isDaemon = true) {
            try { from.getInputStream().copyTo(to.getOutputStream()) } catch (e: IOException) { }
            runCatching { from.close() }
            runCatching { to.close() }
        }

        // The listener is closed first to end the acceptor, which gets up to 2 s. Then live
        // connections are cut, which looks like the network going down. Clearing the list lets the
        // gate be opened again.
        override fun close() {
            listener?.close()
            acceptor?.join(2000)
            synchronized(sockets) { sockets.forEach { runCatching { it.close() } }; sockets.clear() }
        }
    }
}
