package ru.raldeno.fallgamlet.fitness

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity
import stubserver.StubServer
import java.io.File

/**
 * Runs the real App against the server stand-in on 127.0.0.1: the mediator setting points at it
 * before the App (and so its Dagger graph) is created.
 */
abstract class AppTestBase {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        // Any -Dstub.port value must be an integer, or toInt throws before a server starts.
        server = StubServer.start(System.getProperty("stub.port", "0").toInt())
        // Set on every start, because the server's URL can change from one test to the next.
        System.setProperty("mediator.baseUrl", server.mediatorUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper, letting background requests finish, until [done] holds or time runs out. */
    protected fun settle(timeoutMs: Long = 10000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The sleep gives background threads time to post results to the main looper.
            Thread.sleep(50)
        }
        // One last run, so results posted during the final sleep are seen before the last check.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    protected fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Signs in through the sign-in screen as a user does, with the code the stand-in "sent". */
    protected fun signIn(phone: String = TRAINER_PHONE): ActivityController<MainActivity> {
        val controller = launch()
        val activity = controller.get()
        settle { activity.findViewById<View?>(R.id.phoneField)?.isShown == true }
        // The screen's first (debounced) state must land before typing, or it clears the field.
        settle(500)
        activity.findViewById<TextView>(R.id.phoneField).text = phone
        settle(500)
        activity.findViewById<View>(R.id.acceptPhone).performClick()
        // Waits for two things: the server has issued a code for this phone, and the code field is
        // on screen.
        settle { server.lastSmsCode(phone) != null && activity.findViewById<View?>(R.id.codeField)?.isShown == true }
        activity.findViewById<TextView>(R.id.codeField).text = server.lastSmsCode(phone)
        // Sign-in is over once the phone field has left the view tree, not merely been hidden.
        settle { activity.findViewById<View?>(R.id.phoneField) == null }
        // A fixed pause, so the first screen after sign-in can finish its requests.
        settle(1000)
        return controller
    }

    /** Restarts the stand-in on the same port with its data.json changed by [edit]. */
    protected fun restartServer(edit: (JsonObject) -> Unit) {
        // The packaged file is read again on every call, so edits from earlier calls do not build
        // up. The !! fails at once if the resource is missing.
        val data = JsonParser.parseString(
            StubServer::class.java.getResourceAsStream("/stubserver/data.json")!!.reader(Charsets.UTF_8).readText()
        ).asJsonObject
        edit(data)
        val file = File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The port stays the same because mediator.baseUrl, set in startServer, already names it.
        val port = server.port()
        server.stop()
        server = StubServer.start(port, file.toPath())
    }

    /**
     * first() throws NoSuchElementException when no club has [id].
     */
    protected fun JsonObject.club(id: String): JsonObject =
        getAsJsonArray("clubs").map { it.asJsonObject }.first { it["id"].asString == id }

    protected fun JsonObject.item(list: String, id: String): JsonObject =
        getAsJsonArray(list).map { it.asJsonObject }.first { it["id"].asString == id }

    /**
     * Depth first, in child order. A hidden view hides its whole subtree, and blank texts are
     * dropped.
     */
    protected fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val TRAINER_PHONE = "79001234567"
    }
}
