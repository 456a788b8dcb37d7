package ru.raldeno.fallgamlet.fitness.data

import android.content.Context
import com.sun.net.httpserver.HttpServer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.InetSocketAddress
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.api.models.HallsReq
import ru.lannera.mediator.api.MediatorApi
import ru.lannera.mediator.api.models.AuthConfirmArgsJson
import ru.lannera.mediator.api.models.AuthInitArgsJson
import ru.lannera.mediator.api.models.ClubInfoJson
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.dagger.InteractorModule
import ru.raldeno.fallgamlet.fitness.dagger.NetModule
import ru.raldeno.fallgamlet.fitness.dagger.PrefsModule
import ru.raldeno.fallgamlet.fitness.dagger.RepositoryModule
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeChangesArgs
import ru.raldeno.fallgamlet.fitness.exceptions.CustomException
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorCodes

/**
 * The API clients, the club API storage and the account update, built as the app's Dagger modules
 * build them, against the server stand-in (the mediator setting points at it, see AppTestBase).
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTestBase() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun failure(call: () -> Any?): Throwable =
        try { call(); null } catch (e: Throwable) { e } ?: throw AssertionError("no error")

    private fun assertCode(code: Int, message: String?, call: () -> Any?) {
        val e = failure(call) as CustomException
        assertEquals(code, e.code)
        if (message != null) assertEquals(message, e.message)
    }

    private fun <T> onIo(call: () -> T): T = Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet()

    private fun mediatorClubs(mediator: MediatorApi): List<ClubInfoJson> {
        mediator.authInit(AuthInitArgsJson(TRAINER_PHONE, true)).blockingGet()
        val token = mediator.authConfirm(AuthConfirmArgsJson(TRAINER_PHONE, server.lastSmsCode(TRAINER_PHONE)!!, true))
            .blockingGet().userToken!!
        return mediator.properties(TRAINER_PHONE, token).blockingGet().clubs!!
    }

    /** A proxy whose server is down: every request gets HTTP 502 with an HTML page. */
    private fun proxyErrorPage(): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
            ex.sendResponseHeaders(502, page.size.toLong())
            ex.responseBody.use { it.write(page) }
        }
        start()
    }

    @Test
    fun mediatorClientMapsTheServiceErrorCodes() {
        val mediator = NetModule().provideMediatorApi()
        // unknown phone: 1061 becomes "auth user not found"
        assertCode(-30002, null) { mediator.authInit(AuthInitArgsJson("79990000000", true)).blockingGet() }
        mediator.authInit(AuthInitArgsJson(TRAINER_PHONE, true)).blockingGet()
        val wrong = "%04d".format((server.lastSmsCode(TRAINER_PHONE)!!.toInt() + 1) % 10000)
        // a wrong code passes through with the service's message
        assertCode(1064, "verification code not correct") {
            mediator.authConfirm(AuthConfirmArgsJson(TRAINER_PHONE, wrong, true)).blockingGet()
        }
        // HTTP 401 whose error body carries 1070: the code in the body wins and becomes 401
        assertCode(401, "session token not valid") { mediator.properties(TRAINER_PHONE, "med-unknown").blockingGet() }
        // the clubs' urls are the stand-in's, handed out by the properties call
        assertEquals(listOf(server.clubUrl("club-1"), server.clubUrl("club-2")), mediatorClubs(mediator).map { it.url })
        // an HTML error page from a proxy gives its HTTP status
        val proxy = proxyErrorPage()
        System.setProperty("mediator.baseUrl", "http://127.0.0.1:${proxy.address.port}/")
        assertCode(502, null) { NetModule().provideMediatorApi().authInit(AuthInitArgsJson(TRAINER_PHONE, true)).blockingGet() }
        proxy.stop(0)
    }

    @Test
    fun clubClientsMapErrorsAndComeOnePerServer() {
        val net = NetModule()
        val clubs = mediatorClubs(net.provideMediatorApi())
        val proxy = proxyErrorPage()
        val storage = net.provideFitnessApiStorage()
        val servers = clubs.map { ServerData(it.clubId!!, it.clubName!!, it.url!!, it.apiKey!!, it.userToken!!) }
        storage.updateApiList(servers + ServerData("club-x", "no url", "", "k", "t") +
            servers[0].copy(id = "plain-http-200", apiUrl = server.mediatorUrl() + "trainer_app/auth/") +
            servers[0].copy(id = "plain-http-405", apiUrl = server.mediatorUrl() + "trainer_app/trainer/") +
            servers[0].copy(id = "proxy-502", apiUrl = "http://127.0.0.1:${proxy.address.port}/"))
        fun api(id: String) = storage.getApiForUnit(id).blockingGet()

        assertEquals(listOf("club-1", "club-2", "plain-http-200", "plain-http-405", "proxy-502"),
            storage.getAvailableApi().blockingGet().map { it.clubId })
        assertEquals("Has no api for unit club-x", failure { api("club-x") }.message)
        assertEquals("Студия «Северная»", api("club-2").club.blockingGet().name)
        // non-zero Error in an HTTP 200 envelope
        assertCode(2050, "club club-2 has no favourites") { api("club-2").favoriteCustomers.blockingGet() }
        // HTTP 401 with the club envelope in the error body
        val badToken = net.provideFitnessApiStorage().apply { updateApiList(listOf(servers[0].copy(apiToken = "ut-wrong"))) }
        assertCode(401, "Unauthorized: usertoken not valid for club club-1") {
            badToken.getApiForUnit("club-1").flatMap { it.club }.blockingGet()
        }
        // an answer without the club envelope: HTTP >= 400 gives the status; HTTP 200 without
        // Parameters gives the call's default, or 404 where the call has none
        assertCode(405, null) { api("plain-http-405").club.blockingGet() }
        assertEquals(emptyList<Any>(), api("plain-http-200").getHalls(HallsReq.Data()).blockingGet())
        assertCode(404, null) { api("plain-http-200").club.blockingGet() }
        // an HTML error page from a proxy gives its HTTP status
        assertCode(502, null) { api("proxy-502").club.blockingGet() }
        proxy.stop(0)
        // a club without an API fails a work-time change instead of dropping out of it as done
        val noApi = WorkTimeChangesArgs(Date(), Date(), true, listOf(UnitDto(clubId = "club-x")))
        assertEquals("Has no api for unit club-x",
            failure { RepositoryModule().provideWorkTimeRepository(storage).setStaffWorkTime(noApi).blockingGet() }.message)
    }

    @Test
    fun accountUpdateStoresTheClubsAndRebuildsOneApiPerClub() {
        val prefs = PrefsModule()
        val repos = RepositoryModule()
        val net = NetModule()
        val authPrefs = prefs.provideAuthPrefs(context)
        val serverPrefs = prefs.provideServerPrefs(context)
        val mediator = net.provideMediatorApi()
        val db = repos.provideDatabase(context)
        val account = repos.provideAccountRepository(authPrefs, serverPrefs, mediator, db, net.provideFitnessApiStorage())

        assertCode(ErrorCodes.UNAUTHORIZED_MEDIATOR, null) { account.update().blockingGet() }
        val auth = repos.provideAuthRepository(authPrefs, mediator)
        auth.authInit("+7 (900) 123-45-67").blockingGet()
        auth.authConfirm(server.lastSmsCode(TRAINER_PHONE)!!).blockingGet()
        assertTrue(account.update().blockingGet())

        val rows = onIo { db.unitInfoDao().getAll() }.sortedBy { it.clubId }
        assertEquals(listOf("club-1", "club-2"), rows.map { it.clubId })
        assertEquals(listOf("Фитнес-клуб «Центр»", "Студия «Северная»"), rows.map { it.clubTitle })
        assertEquals(listOf("tr-1", "tr-1"), rows.map { it.staffId })
        assertEquals(listOf("tr-2"), rows[0].staffSubStaffs!!.map { it.id })
        assertEquals(listOf("setticket", "comments"), rows[1].features)
        assertEquals(rows.map { server.clubUrl(it.clubId) }, serverPrefs.servers.map { it.apiUrl })

        // after a restart the club APIs come back from ServerPrefs, one per club
        val storage = net.provideFitnessApiStorage()
        val units = repos.provideAccountRepository(authPrefs, serverPrefs, mediator, db, storage).getUnits().blockingGet()
        assertEquals(listOf("club-1", "club-2"), units.map { it.clubId }.sorted())
        assertEquals(units.map { it.clubId }, storage.getApiForUnits(units).blockingGet().map { it.second.clubId })
        assertEquals("Студия «Северная»", storage.getApiForUnit("club-2").flatMap { it.club }.blockingGet().name)
        // the customer chooser goes on from where its last page ended (the stand-in's pages hold 10)
        val chooser = InteractorModule().chooseClientInteractor(repos.provideCustomerRepository(storage)).apply { setUnitId("club-1") }
        val pages = List(2) { chooser.items.blockingGet().map { it.id } }
        assertEquals(listOf(10, 2), pages.map { it.size })
        assertEquals(12, pages.flatten().toSet().size)

        // a session the service no longer knows: 401, and the stored clubs stay
        authPrefs.accessToken = "med-expired"
        assertCode(401, null) { account.update().blockingGet() }
        assertEquals(2, onIo { db.unitInfoDao().getAll() }.size)
    }
}
