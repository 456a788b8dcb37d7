/*
 * Getter and setter pair for a list of ServerData entries.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs;

import java.util.List;

import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData;

public interface ServerPrefs {

    List<ServerData> getServers();

    void setServers(List<ServerData> servers);

}
