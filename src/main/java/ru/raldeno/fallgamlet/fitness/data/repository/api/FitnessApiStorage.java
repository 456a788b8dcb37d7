/*
 * Adds one mutator to the FitnessApiFetcher lookups; it takes a list of ServerData entries.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.api;

import java.util.List;

import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData;

public interface FitnessApiStorage extends FitnessApiFetcher {

    void updateApiList(List<ServerData> servers);

}
