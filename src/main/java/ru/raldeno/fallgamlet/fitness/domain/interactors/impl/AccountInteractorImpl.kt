/*
 * Keeps an account model for the selected club and pushes it to observers. Whenever the
 * selected-unit setting emits, it loads the club list and sorts it by title. It then fits the
 * stored unit and view type to that list, writes back any setting that changed, and publishes the
 * result into a BehaviorSubject. getModel returns the cached model once one exists and otherwise
 * loads it. update refreshes the repository before reloading, and selectedUnit only writes the
 * setting, so a new model arrives through the init subscription when the unit stream emits.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository
import ru.raldeno.fallgamlet.fitness.utils.reactive.mapToBoolean
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeOnIo

class AccountInteractorImpl(
    private val accountRepository: AccountRepository,
    private val userSettingsRepository: UserSettingsRepository
) : AccountInteractor {

    /**
     * holds the last published model, replays it to new observeModel subscribers and lets getModel
     * skip loading.
     */
    private val modelSubject: BehaviorSubject<AccountModel> = BehaviorSubject.create()

    /**
     * switchMap disposes a load still in flight when the unit changes again, so its doOnSuccess
     * never fires and an older club's model is not pushed after a newer one.
     */
    init {
        // подписка на изменение выбранного клуба
        userSettingsRepository
            .observeSelectedUnit()
            .switchMap {
                // при изменении id выбранного клуба загружаем информацию по аккаунту, относящуюся
                // к текущему клубу и пушим ее в стрим
                loadAccountModel().toObservable()
            }
            .mapToBoolean()
            .subscribeOnIo()
            .subscribeDisposable()
    }

    /**
     * получаем текущее значение посещаемого клуба и ранее выбранный пользователем тип представления
     * данных
     *
     * @return single с набором текущих настроек
     */
    private fun loadUserSettings(): Single<UserSettingsDto> =
        Single
            .zip<String, String, UserSettingsDto>(
                userSettingsRepository.observeSelectedUnit().first(""),
                userSettingsRepository.observeScheduleViewType().first(""),
                BiFunction<String, String, UserSettingsDto> { unitId, viewType ->
                    UserSettingsDto(unitId, viewType)
                }
            )

    /**
     * Подготавливаем настройки: если выбранного клуба нет в списке, берём первый клуб списка
     * (или пустую строку), режим "все клубы" оставляем как есть. Пустой тип представления
     * заменяем на "schedule_list".
     */
    private fun getPreparedSettings(
        dto: UserSettingsDto,
        list: List<UnitDto>
    ): UserSettingsDto {
        // example: stored "b" with list [a, c] is not found, so "a" is used; an empty list gives
        // ""; "000-all_selected" is kept even when the list is empty.
        val unitId: String =
            (if (dto.unitId == "000-all_selected") {
                dto.unitId
            } else {
                list.firstOrNull { it.clubId == dto.unitId }?.clubId
            })
                ?: list.firstOrNull()?.clubId
                ?: ""

        val viewType: String = dto.viewType
        // blank covers empty and whitespace-only values, so "  " also becomes "schedule_list".
        val viewTypeResult = if (viewType.isBlank()) {
            "schedule_list"
        } else {
            viewType
        }

        return UserSettingsDto(unitId, viewTypeResult)
    }


    /**
     * sorting before preparing the settings makes the fallback club the first one by title.
     */
    private fun loadAccountModel(): Single<AccountModel> =
        accountRepository
            .getUnits()
            .map { list -> list.sortedBy { it.clubTitle } }
            .flatMap { list -> prepareUserSettings(list) }
            .doOnSuccess { model -> modelSubject.onNext(model) }

    /**
     * приводим сохранённые настройки к списку клубов, при изменении сохраняем их
     *
     * @return single с моделью аккаунта для текущих настроек
     */
    private fun prepareUserSettings(list: List<UnitDto>): Single<AccountModel> =
        loadUserSettings()
            .flatMap {
                val model = getPreparedSettings(it, list)
                // data class equality compares both fields, so the repository is written only when
                // preparation changed something.
                if (it == model) {
                    Single.just(model)
                } else {
                    // both writes must succeed; their Boolean results are ignored and the prepared
                    // settings are passed on.
                    Single
                        .zip<Boolean, Boolean, UserSettingsDto>(
                            userSettingsRepository.setUnit(model.unitId),
                            userSettingsRepository.setScheduleViewType(model.viewType),
                            BiFunction<Boolean, Boolean, UserSettingsDto> { _, _ -> model }
                        )
                }
            }
            .map { dto -> AccountModel(list, dto.unitId, getModelFeatures(list, dto.unitId)) }

    /**
     * in all-clubs mode the features of every club are merged and duplicates dropped by toSet; an
     * unknown id yields an empty set.
     */
    private fun getModelFeatures(list: List<UnitDto>, unitId: String): Set<String> =
            if (unitId == "000-all_selected") {
            val strings = mutableListOf<String>()
            for (unitDto in list) {
                strings.addAll(unitDto.features)
            }
            strings.toSet()
        } else {
            list.firstOrNull { it.clubId == unitId }?.features ?: setOf()
        }


    override fun getModel(): Single<AccountModel> {
        // hasValue turns true after the first successful load; the cached model is returned even
        // if it is older than the repository data.
        return if (modelSubject.hasValue()) {
            modelSubject.firstOrError()
        } else loadAccountModel()
    }

    override fun selectedUnit(id: String): Single<Boolean> {
        return userSettingsRepository
            .setUnit(id)
            .map { true }
    }

    /**
     * emits true only after the reload succeeds; an error in either step reaches the caller.
     */
    override fun update(): Single<Boolean> {
        return accountRepository
            .update()
            .flatMap { loadAccountModel() }
            .map { true }
    }

    override fun observeModel(): Observable<AccountModel> {
        // each subscriber gets the subject, which first replays the current model if one was
        // published.
        return Observable.defer { modelSubject }
    }

    /**
     * the "" defaults match the fallback that first("") gives in loadUserSettings when a stream
     * completes without a value.
     */
    data class UserSettingsDto(
        val unitId: String = "",
        val viewType: String = ""
    )
}
