/*
 * Handles a command whose first argument picks lock (l), unlock (u) or rotate (r), and passes a
 * target player to the PortHandler given at construction. By default the target is the sender's
 * entity, but an extra trailing argument names another player to look up in the server's player
 * list.
 */
package com.example.examplemod;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.client.IClientCommand;

public class commandHandler extends CommandBase implements IClientCommand{

    private PortHandler portHandler;

    public commandHandler(PortHandler ph){
        portHandler = ph;
    }

    //on command
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        EntityPlayer player = (EntityPlayer)sender.func_174793_f();

        //ONLY SERVER
        if (player != null && player.field_70170_p.field_72995_K) return;

        PlayerList playerList = server.func_184103_al();

        // With no arguments the command silently does nothing.
        if (args.length < 1) return;

        if (args[0].contentEquals("lock") || args[0].contentEquals("l")){
            if (args.length < 2) return;
            // Only exactly three arguments switch the target; for example "lock x Alex" calls
            // lockX on the player named Alex.
            if (args.length == 3) player = playerList.func_152612_a(args[2]);
            // An axis other than "x" or "z" falls through both checks, so nothing happens.
            if (args[1].contentEquals("x")) portHandler.lockX(player);
            if (args[1].contentEquals("z")) portHandler.lockZ(player);
        }

        if (args[0].contentEquals("unlock") || args[0].contentEquals("u")){
            // For example "u Alex" unlocks Alex, while a bare "u" unlocks the sender.
            if (args.length == 2) player = playerList.func_152612_a(args[1]);
            portHandler.unlock(player);
        }

        if (args[0].contentEquals("rotate") || args[0].contentEquals("r")){
            if (args.length == 2) player = playerList.func_152612_a(args[1]);
            portHandler.rotate(player);
        }
    }

    @Override
    public String func_71517_b() {
        return "mcol";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "use it";
    }

    @Override
    public boolean allowUsageWithoutPrefix(ICommandSender sender, String message) {
        return false;
    }

    @Override
    public int func_82362_a() {
        return 4;
    }
}
