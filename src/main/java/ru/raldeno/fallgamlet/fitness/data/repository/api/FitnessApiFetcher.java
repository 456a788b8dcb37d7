package ru.raldeno.fallgamlet.fitness.data.repository.api;

import java.util.List;

import kotlin.Pair;

import io.reactivex.Single;

import ru.lannera.api.FitnessApi;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto;

/**
 * Источник экземпляров FitnessApi по клубам; все методы возвращают Single, поэтому результат приходит
 * только при его обработке, а не в момент вызова.
 */
public interface FitnessApiFetcher {

    /**
     * Получить объект {@link FitnessApi} для взаимодействия с клубом.
     *
     * @param unitId - Идентификатор клуба, с которым должно происходить взаимодействие.
     * @return - экземпляр {@link FitnessApi}
     */
    Single<FitnessApi> getApiForUnit(String unitId);

    /**
     * Получить экземпляры {@link FitnessApi} для переданных юнитов.
     *
     * @param units - список объектов юнитов, для которых запрашиваются АПИ
     * @return список пар "юнит-апи"
     */
    Single<List<Pair<UnitDto, FitnessApi>>> getApiForUnits(List<UnitDto> units);

    /**
     * Получить список всех доступных для взаимодействия экземпляров {@link FitnessApi}
     *
     * @return список всех доступных экземпляров {@link FitnessApi}
     */
    Single<List<FitnessApi>> getAvailableApi();

}
