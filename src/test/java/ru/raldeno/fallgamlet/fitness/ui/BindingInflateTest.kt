/*
 * Finds every generated view-binding class by listing the .class files beside ActivityMainBinding.
 * It calls each class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection inside an
 * AppCompat activity themed AppTheme, then checks that getRoot returns a View. Failures are
 * collected instead of thrown, so one run reports every broken layout together with the innermost
 * cause of its exception.
 */
package ru.raldeno.fallgamlet.fitness.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ActivityMainBinding
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every layout whose binding is in the build inflates through its binding's inflate, in the app
 * theme (under the real App, which injects the side menu that activity_main holds).
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest : AppTestBase() {

    @Test
    fun everyBindingInflates() {
        // The theme is set before create so that inflation resolves the app's theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.create().get()
        val inflater = LayoutInflater.from(activity)
        val pkg = ActivityMainBinding::class.java.`package`!!.name
        // This needs the binding classes to sit in a directory of class files, since File(toURI())
        // requires a file: URL.
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { pkg + "." + it.removeSuffix(".class") }
        // A fixed count: adding or removing a layout fails here until the number is updated.
        assertEquals(83, names.size)
        val failed = names.sorted().mapNotNull { name ->
            try {
                val type = Class.forName(name)
                val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType).invoke(null, inflater, FrameLayout(activity), false)
                if (type.getMethod("getRoot").invoke(binding) is View) null else "$name: no root view"
            } catch (e: InvocationTargetException) {
                "$name: " + generateSequence(e.targetException) { it.cause }.last()
            }
        }
        // The message lists every failing binding, one per line.
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
