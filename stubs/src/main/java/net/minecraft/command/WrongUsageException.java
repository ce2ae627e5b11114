// Stand-in for Minecraft's WrongUsageException: its message is the command's usage key.
package net.minecraft.command;

public class WrongUsageException extends CommandException {

    public WrongUsageException(String message) {
        super(message);
    }
}
