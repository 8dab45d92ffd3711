/*
 * Drives Main with scripted console lines and checks the captured output; since Main prints the
 * players list after every line, the end of the output shows the final state of Alex's bow.
 */
package com.telberex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.Main;
import org.junit.Test;

public class TelbeRexTest {
    /** What the server prints for the lines; it ends with Alex's item. */
    private static String run(String lines) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        // Main appends "=air", so Steve holds air, an empty item, and Alex holds a bow; each run
        // builds these players afresh.
        Main.main(new String[] {"Steve", "Alex=bow"});
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void addReplacesTheLevel() {
        assertTrue(run("ecmd add Alex sharpness 3\necmd add Alex sharpness 5").endsWith("sharpness]=>5}]}]]]\n"));
    }

    @Test
    public void removeKeepsTheOthers() {
        assertTrue(run("ecmd add Alex sharpness 3\necmd add Alex unbreaking 2\necmd remove Alex sharpness").endsWith("{Reference[id=minecraft:unbreaking]=>2}]}]]]\n"));
    }

    @Test
    public void clearLeavesNone() {
        assertTrue(run("ecmd add Alex sharpness 3\necmd clear Alex").endsWith("={}]}]]]\n"));
    }

    @Test
    public void refusals() {
        for (String command : new String[] {"add Steve sharpness 1", "remove Steve sharpness", "clear Steve"}) {
            // A prefix check, because the players list is printed after the refusal message.
            assertTrue(run("ecmd " + command).startsWith("None of the selected players are holding an item."));
        }
        // Fastutil maps print an entry as key=>value, so no "=>" anywhere means no enchantment was
        // stored.
        assertFalse(run("ecmd add Alex sharpness 256").contains("=>"));
        // Main reads this as the console's permission level, 4 when unset.
        System.setProperty("level", "1");
        assertFalse(run("ecmd add Alex sharpness 1").contains("=>"));
        System.clearProperty("level");
    }
}
