package ru.raldeno.fallgamlet.fitness.ui.router;

import ru.terrakok.cicerone.f_2;
import ru.terrakok.cicerone.g_2;

/**
 * Class stub that defines the sequence of transitions
 */
public class MyCiceroneRouter extends f_2 {

    /**
     * Back to specific screen
     *
     * @param screen screen to return
     */
    public void popupTo(g_2 screen) {
        // Sends a single PopupForward command to the navigator, which has to know how to handle
        // that command type.
        executeCommands(new PopupForward(screen));
    }

}
