/*
 * Checks AppRateInteractorImpl's decision directly over the prefs-backed repository, with no UI.
 * Each checkToRate call reads the stored model, may save a changed one, and answers whether to
 * ask. The app version comes from a lambda over a mutable field, so a test can switch versions
 * between calls on the same stored data.
 */
package ru.raldeno.fallgamlet.fitness.about

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.raldeno.fallgamlet.fitness.data.repository.AppRateRepositoryImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.AppRateInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.model.AppRateModel

/** The rate rule of AppRateInteractorImpl over AppRateRepositoryImpl (the "app_rate" prefs). */
@RunWith(RobolectricTestRunner::class)
class AppRateRuleTest {

    private val repository = AppRateRepositoryImpl(RuntimeEnvironment.getApplication())
    private var version = 181
    /**
     * The lambda is read on each check, so assigning version later makes the interactor see a new
     * app version.
     */
    private val interactor = AppRateInteractorImpl({ version }, repository)
    private val now get() = System.currentTimeMillis()
    private val day = 24 * 3600_000L

    private fun check() = interactor.checkToRate().blockingGet()
    private fun stored() = repository.get().blockingGet()
    private fun store(model: AppRateModel) = repository.save(model).blockingGet()

    @Test
    fun firstStartWaitsThenAsksOnlyFromTheTenthCountedStartAfterTenDays() {
        // With nothing stored, the first check saves a waiting model with counter 0 and the
        // current time, and does not ask.
        assertFalse(check())
        val first = stored()
        assertEquals(AppRateModel(time = first.time, version = 181, isWaitingToRate = true, counter = 0), first)
        assertTrue(now - first.time < 60_000)

        // Trace: counter 9 and eleven days old. The check raises the counter to 10 and answers
        // false. The next check sees 10 and asks without counting further.
        store(first.copy(time = now - 11 * day, counter = 9))
        assertFalse("9 starts", check())
        assertEquals(10, stored().counter)
        assertTrue("10 starts", check())
        assertTrue("asks again until answered, nothing counted", check() && stored().counter == 10)

        // Counter 30 is past the threshold, but nine days fails the time rule, so the check only
        // counts to 31.
        store(first.copy(time = now - 9 * day, counter = 30))
        assertFalse("only 9 days", check())
        assertEquals(31, stored().counter)
    }

    @Test
    fun answeredStopsTheVersionAndANewVersionWaitsAgainKeepingTheCount() {
        val since = now - 30 * day
        store(AppRateModel(time = since, version = 181, isWaitingToRate = true, counter = 12))
        // makeRated keeps time and version, clears the waiting flag and resets the counter to 0.
        assertTrue(interactor.makeRated().blockingGet())
        assertEquals(AppRateModel(time = since, version = 181, isWaitingToRate = false, counter = 0), stored())
        // Starts are still counted after rating (50 becomes 51), but no prompt is given for that
        // version.
        store(stored().copy(counter = 50))
        assertFalse("rated version", check())
        assertEquals(51, stored().counter)

        // A new version restarts the waiting period from the current time but keeps the count of
        // 51.
        version = 182
        assertFalse("new version", check())
        val waiting = stored()
        assertEquals(AppRateModel(time = waiting.time, version = 182, isWaitingToRate = true, counter = 51), waiting)
        assertTrue(now - waiting.time < 60_000)
    }
}
