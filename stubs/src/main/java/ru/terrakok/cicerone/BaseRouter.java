// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the base of routers; it hands
// commands to the command buffer.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public abstract class BaseRouter {

    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    /** Sends the commands to the navigator, or queues them until one is set. */
    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}
