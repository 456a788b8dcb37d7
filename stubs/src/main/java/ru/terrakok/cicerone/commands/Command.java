// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the marker of navigation
// commands.
package ru.terrakok.cicerone.commands;

public interface Command {
}
