/*
 * Runs the plugin end to end through the stub server: each test turns script lines into standard
 * input, runs the console loop and compares everything printed with one exact transcript. Messages
 * print as "name: text", and each edit line prints whether the sign change was cancelled.
 */
package banana.pekan.signown;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class SignOwnTest {

    /**
     * Swaps standard input before Server.main starts reading it, and captures standard output
     * until main returns.
     */
    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(output));
        Server.main(new String[0]);
        System.setOut(stdout);
        return output.toString();
    }

    @Test
    public void onlyTheOwnerEditsAnOwnedSign() throws Exception {
        // Alice turns ownership on before placing sign1, so Bob's edit of it is cancelled and hers
        // is done. The stone prints nothing, and Alice may edit sign2 because Bob placed it
        // without ownership on.
        assertEquals("alice: \u00a73Sign ownership will be set to new signs.\nedit cancelled\nedit done\nedit done\n",
                run("alice join signown.toggle-ownership", "bob join", "alice toggle-ownership", "alice place sign1",
                "alice place stone", "bob edit sign1", "alice edit sign1", "bob place sign2", "alice edit sign2"));
    }

    @Test
    public void togglesOwnershipForOthers() throws Exception {
        // The console passes every permission check. Bob has only the base permission, so naming
        // another player is refused. Dave never joined, so he gets the not-online error.
        assertEquals("""
                console: \u00a73Sign ownership for 'bob' will be set to new signs.
                alice: \u00a73Sign ownership for 'bob' will not be set to new signs.
                carol: \u00a7cYou do not have permission to execute this command.
                bob: \u00a7cYou do not have permission to execute this command.
                alice: \u00a7cThis player does not exist or is not online at the moment.
                console: \u00a7cThis command cannot be executed by the console without a supplying a player name.
                """, run("alice join signown.toggle-ownership signown.toggle-ownership.others",
                "bob join signown.toggle-ownership", "carol join", "console toggle-ownership bob",
                "alice toggle-ownership bob", "carol toggle-ownership", "bob toggle-ownership alice",
                "alice toggle-ownership dave", "console toggle-ownership"));
    }
}
