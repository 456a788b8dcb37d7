// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the command that leaves the
// top screen of the chain.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
