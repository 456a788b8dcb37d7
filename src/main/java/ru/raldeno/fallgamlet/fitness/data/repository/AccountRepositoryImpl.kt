package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.lannera.api.FitnessApi
import ru.lannera.api.models.ClubJson
import ru.lannera.api.models.TrainerJson
import ru.lannera.api.models.TrainerReq
import ru.lannera.api.models.WorkTimeJson
import ru.lannera.mediator.api.MediatorApi
import ru.lannera.mediator.api.models.ClubInfoJson
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorage
import ru.raldeno.fallgamlet.fitness.data.repository.local.AppDatabase
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.DbSimpleItem
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.DbWorkTime
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.UnitInfoEntity
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.ServerPrefs
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CurrencyDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.WeekDayTimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorCodes
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.utils.convertWeekdayEnglishToRussian
import ru.raldeno.fallgamlet.fitness.utils.timeToMilsOrNull
import ru.raldeno.fallgamlet.fitness.utils.reactive.mergeResults

/**
 * update() asks the mediator for the trainer's clubs, stores them as servers, rebuilds the club
 * APIs and reloads every club's data into the unit_info table; getUnits/getUnit read that table.
 */
class AccountRepositoryImpl(
    private val authPrefs: AuthPrefs,
    private val serverPrefs: ServerPrefs,
    private val mediatorApi: MediatorApi,
    private val database: AppDatabase,
    private val apiStorage: FitnessApiStorage,
) : AccountRepository {

    /**
     * Servers are saved and the API list rebuilt before any club loads, so if every load fails the
     * prefs hold the new servers while unit_info keeps its old rows.
     */
    override fun update(): Single<Boolean> {
        return Single.defer {
            val accessToken = authPrefs.accessToken
            // Without a mediator token the user has not signed in, which leads to the sign-in
            // screen.
            if (accessToken.isBlank()) {
                throw ErrorUtils.getException(ErrorCodes.UNAUTHORIZED_MEDIATOR)
            }
            // MediatorApiImpl.properties takes the login first and the token second.
            mediatorApi.properties(authPrefs.phone, accessToken)
        }
            .map { result -> mapServers(result.clubs) }
            .doOnSuccess { servers ->
                if (servers.isEmpty()) {
                    // This throws before the prefs and the API list are touched, so an empty club
                    // list leaves the stored servers as they were.
                    throw ErrorUtils.getException(ErrorCodes.TRAINER_HAS_NOT_UNITS)
                }
                serverPrefs.servers = servers
                apiStorage.updateApiList(servers)
            }
            .flatMap { servers ->
                apiStorage.getAvailableApi()
                    .flatMap { apiList ->
                        mergeResults(apiList.map { loadUnitInfo(it, servers) })
                    }
            }
            .map { (entities, errors) ->
                // Clubs that failed to load are left out; only when none loaded is the first error
                // raised, so the stored units are kept as they were.
                if (entities.isEmpty()) {
                    throw errors.firstOrNull() ?: ErrorUtils.getException(ErrorCodes.TRAINER_HAS_NOT_UNITS)
                }
                val dao = database.unitInfoDao()
                // The table is replaced whole, so a club the mediator no longer returns also loses
                // its row.
                dao.deleteAll()
                dao.saveItems(*entities.toTypedArray())
                true
            }
            // Raw failures get their codes (ConnectException -> -10000, timeouts -> 408, ...), by which
            // the start-up tells a network error (splash error with retry) from the others.
            .onErrorResumeNext { e: Throwable -> Single.error(ErrorUtils.wrapException(e)) }
    }

    override fun getUnits(): Single<List<UnitDto>> {
        return Single.fromCallable {
            restoreApiListIfNeeded()
            database.unitInfoDao().getAll().map(this::mapUnit)
        }
            .subscribeOn(Schedulers.io())
    }

    override fun getUnit(sicnId: String): Single<UnitDto> {
        // The id is a club id, matched against UnitDto.clubId.
        return getUnits()
            .map { list ->
                list.firstOrNull { it.clubId == sicnId }
                    ?: throw ErrorUtils.getException(ErrorCodes.DB_UNIT_NOT_FOUND)
            }
    }

    // After a restart the club APIs are rebuilt from the servers stored by the last update
    private fun restoreApiListIfNeeded() {
        // blockingGet waits on the calling thread; getUnits runs this on the io scheduler.
        val apiList = apiStorage.getAvailableApi().blockingGet()
        if (apiList.isEmpty()) {
            apiStorage.updateApiList(serverPrefs.servers)
        }
    }

    private fun mapServers(clubs: List<ClubInfoJson>?): List<ServerData> {
        return clubs
            .orEmpty()
            .filter { !it.clubId.isNullOrBlank() }
            .map {
                ServerData(
                    id = it.clubId ?: "",
                    title = it.clubName ?: "",
                    apiUrl = it.url ?: "",
                    apiKey = it.apiKey ?: "",
                    apiToken = it.userToken ?: ""
                )
            }
    }

    private fun loadUnitInfo(api: FitnessApi, servers: List<ServerData>): Single<UnitInfoEntity> {
        // This is null when no stored server has the club id, and then only club.name can give the
        // title.
        val server = servers.firstOrNull { it.id == api.clubId }
        // The club and the trainer are requested one after the other, and a failure of either
        // fails this club.
        return api.getClub()
            .flatMap { club ->
                api.getTrainer(TrainerReq.Data())
                    .map { trainer -> mapUnitInfo(api.clubId, server?.title, club, trainer) }
            }
    }

    private fun mapUnitInfo(clubId: String, serverTitle: String?, club: ClubJson, trainer: TrainerJson): UnitInfoEntity {
        return UnitInfoEntity(
            clubId = clubId,
            clubTitle = club.name ?: serverTitle,
            readOnly = club.readOnly == true,
            dressingTimeBefore = club.dressingTimeBefore ?: 0,
            dressingTimeAfter = club.dressingTimeAfter ?: 0,
            features = club.features,
            workTime = club.workTimes?.let(this::mapWorkTimes),
            staffId = trainer.id,
            staffTitle = trainer.name,
            staffPhoto = trainer.image,
            staffPhone = trainer.phone,
            staffRole = trainer.role,
            staffSubStaffs = trainer.trainers
                ?.filter { !it.id.isNullOrBlank() }
                ?.map { DbSimpleItem(it.id ?: "", it.name ?: "") },
            currencyCode = club.currency?.code,
            currencySymbol = club.currency?.symbol,
            currencyTitle = club.currency?.title,
            currencyShort = club.currency?.short
        )
    }

    /**
     * The server numbers days from Sunday (1 = Sunday, 2 = Monday) and gives times as "HH:mm:ss";
     * stored days run from Monday (1) to Sunday (7) and times are milliseconds of the day. Days not
     * marked active, or with no valid day, are left out.
     */
    private fun mapWorkTimes(list: List<WorkTimeJson>): List<DbWorkTime> {
        return list
            .filter { it.active && it.day in 1..7 }
            .map {
                DbWorkTime(
                    weekDay = convertWeekdayEnglishToRussian(it.day ?: 0),
                    start = it.start?.timeToMilsOrNull() ?: 0L,
                    end = it.end?.timeToMilsOrNull() ?: 0L
                )
            }
    }

    private fun mapUnit(entity: UnitInfoEntity): UnitDto {
        return UnitDto(
            clubId = entity.clubId,
            clubTitle = entity.clubTitle ?: "",
            staffId = entity.staffId ?: "",
            staffTitle = entity.staffTitle ?: "",
            staffPhoto = entity.staffPhoto ?: "",
            subStaffs = entity.staffSubStaffs
                ?.map { StaffDto(id = it.id, title = it.title) }
                ?: emptyList(),
            workTime = entity.workTime
                ?.map { WeekDayTimeIntervalDto(it.weekDay, TimeIntervalDto(it.start, it.end)) }
                ?: emptyList(),
            currency = CurrencyDto(
                code = entity.currencyCode ?: "",
                symbol = entity.currencySymbol ?: "",
                title = entity.currencyTitle ?: "",
                short = entity.currencyShort ?: ""
            ),
            readOnly = entity.readOnly,
            features = entity.features?.toSet() ?: emptySet()
        )
    }
}
