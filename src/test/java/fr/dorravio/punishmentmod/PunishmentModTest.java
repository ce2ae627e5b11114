/*
 * Drives the mod end to end. Before each test, the two static sets of blocked players are cleared.
 * The mod class is then loaded onto a fresh server and Steve joins. Each test feeds console lines
 * and compares everything the server printed. Player actions reach the mod only as events on the
 * static Forge event bus. The expected text therefore shows both the command replies and whether a
 * break, place or chat went through.
 */
package fr.dorravio.punishmentmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import fr.dorravio.punishmentmod.commands.CanBreakBlocks;
import fr.dorravio.punishmentmod.commands.CanPlaceBlocks;
import fr.dorravio.punishmentmod.proxy.ServerProxy;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.Test;

/** Each test loads the mod on a new stand-in server with Steve online, then drives it with console lines. */
public class PunishmentModTest {
    /**
     * Collects everything the server prints. The server uses println, so each expected line ends
     * in a newline.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final MinecraftServer server = new MinecraftServer(new PrintStream(output, true));

    @Before
    public void load() throws Exception {
        // These sets are static and outlive each per-test server and mod object. Without clearing
        // them, a player blocked in one test would still be blocked in the next.
        CanBreakBlocks.cantBreakBlocks.clear();
        CanPlaceBlocks.cantPlaceBlocks.clear();
        // Builds the mod, fills its proxy and instance fields, reads its lang file and runs its
        // handlers. Those handlers register the commands on this server.
        Loader.load(punishmentmod.class, server);
        server.run("join Steve");
    }

    /** Runs the console lines and gives what they printed. */
    private String run(String... lines) {
        // Drops what loading, joining and earlier calls printed, so the result holds only the
        // given lines' output.
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return output.toString();
    }

    @Test
    public void loadingFillsTheModAndRegistersItsCommands() {
        // Loader fills @SidedProxy fields from serverSide, so a ServerProxy is expected here.
        assertTrue(punishmentmod.proxy instanceof ServerProxy);
        assertSame(punishmentmod.class, punishmentmod.instance.getClass());
        assertEquals("punishmentmod", punishmentmod.logger.getName());
        // The exact key set shows that cbb and cpb are the only aliases, and that no other command
        // was registered.
        assertEquals(new HashSet<>(Arrays.asList("canbreakblocks", "cbb", "canplaceblocks", "cpb", "mute")), server.commands.keySet());
    }

    @Test
    public void canBreakBlocksForbidsThenAllowsBreaking() {
        // the player is found whatever the case typed
        assertEquals("Steve can't break blocks now.\n"
                + "[to Steve] You're not allowed to break anything (/canbreakblocks).\n"
                + "Steve can break blocks now.\n"
                + "Steve broke a block\n",
                run("/cbb steve false", "Steve break", "/canbreakblocks steve true", "Steve break"));
    }

    @Test
    public void canPlaceBlocksForbidsThenAllowsPlacing() {
        assertEquals("Steve can't place blocks now.\n"
                + "[to Steve] You're not allowed to place anything (/canplaceblocks).\n"
                + "Steve can place blocks now.\n"
                + "Steve placed a block\n",
                run("/cpb steve false", "Steve place", "/canplaceblocks steve true", "Steve place"));
    }

    /**
     * The expected lines fit 40 ticks for 2 seconds with the remainder rounded up. At 0 ticks, 40
     * are left, which shows as 2 seconds. After 39 ticks, 1 is left, which shows as 1 second.
     * After 40 ticks, Steve and Alex, muted earlier for the same time, both chat freely.
     */
    @Test
    public void timedMuteRunsOutOverTicks() {
        // another muted player doesn't hold Steve's time back
        run("join Alex", "/mute Alex 2");
        assertEquals("Steve has been muted.\n"
                + "[to Steve] Your message hasn't been sent because you are muted. (2 second(s) remaining)\n"
                + "[to Steve] Your message hasn't been sent because you are muted. (1 second(s) remaining)\n"
                + "<Steve> hi\n<Alex> hi\n",
                run("/mute Steve 2", "Steve chat hi", "tick 39", "Steve chat hi", "tick 1", "Steve chat hi", "Alex chat hi"));
    }

    /**
     * The expected lines show a bare /mute toggling. The first one mutes with no end, so 100 ticks
     * change nothing. The second one unmutes.
     */
    @Test
    public void muteWithoutSecondsLastsUntilUnmuted() {
        assertEquals("Steve has been muted.\n"
                + "[to Steve] Your message hasn't been sent because you are muted.\n"
                + "Steve has been unmuted\n"
                + "<Steve> hi\n",
                run("/mute Steve", "tick 100", "Steve chat hi", "/mute Steve", "Steve chat hi"));
    }

    /**
     * Commands run by a player go through the permission check. Alex is refused until he is an
     * operator, and the replies then go to him as sender rather than the console.
     */
    @Test
    public void onlyTheConsoleAndOperatorsRunTheCommands() {
        run("join Alex");
        String[] commands = {"Alex /cbb Steve false", "Alex /cpb Steve false", "Alex /mute Steve"};
        String refused = "[to Alex] You do not have permission to use this command.\n";
        assertEquals(refused + refused + refused, run(commands));
        run("op Alex");
        assertEquals("[to Alex] Steve can't break blocks now.\n"
                + "[to Alex] Steve can't place blocks now.\n"
                + "[to Alex] Steve has been muted.\n",
                run(commands));
    }

    /**
     * Completion keeps a trailing empty word, so "/cbb " asks for the first argument. Every online
     * player comes back in join order. "St" still gives both names, so these lists are not
     * filtered by the typed prefix.
     */
    @Test
    public void tabCompletionGivesPlayersThenTrueOrFalse() {
        run("join Alex");
        assertEquals("[Steve, Alex]\n[true, false]\n[Steve, Alex]\n[true, false]\n[Steve, Alex]\n",
                run("complete /cbb ", "complete /cbb Steve ", "complete /cpb St", "complete /cpb Steve ", "complete /mute "));
    }

    /**
     * Too few, too many and non-boolean arguments all end in the usage error. Only that error gets
     * the "Usage: " prefix and a lang lookup of the command's usage key.
     */
    @Test
    public void wrongArgumentsGiveTheTranslatedUsage() {
        assertEquals("Usage: /canbreakblocks <player> <true|false>\n"
                + "Usage: /canbreakblocks <player> <true|false>\n"
                + "Usage: /canplaceblocks <player> <true|false>\n"
                + "Usage: /canplaceblocks <player> <true|false>\n"
                + "Usage: /mute <player> [seconds]\n",
                run("/cbb Steve", "/cbb Steve maybe", "/cpb Steve false now", "/cpb Steve maybe", "/mute Steve 1 2"));
    }

    /**
     * An absent player fails every command the same way, with or without the seconds argument.
     */
    @Test
    public void aPlayerWhoIsNotOnlineIsNotFound() {
        String notFound = "That player is not online.\n";
        assertEquals(notFound + notFound + notFound + notFound,
                run("/cbb Alex false", "/cpb Alex true", "/mute Alex", "/mute Alex 5"));
    }

    /**
     * Asking for the state a player already has reports it and changes nothing. Only the second
     * identical call says "already".
     */
    @Test
    public void askingForWhatIsAlreadySoSaysAlready() {
        assertEquals("Steve can already break blocks.\n"
                + "Steve can't break blocks now.\n"
                + "Steve can't break blocks already.\n"
                + "Steve can already place blocks.\n"
                + "Steve can't place blocks now.\n"
                + "Steve can't place blocks already.\n",
                run("/cbb Steve true", "/cbb Steve false", "/cbb Steve false", "/cpb Steve true", "/cpb Steve false", "/cpb Steve false"));
    }
}
