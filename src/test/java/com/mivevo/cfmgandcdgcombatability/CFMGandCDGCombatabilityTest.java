/*
 * Runs the stub loader in a child JVM on the test classpath and checks what it prints to standard
 * error. One test looks for a fixed set of log lines. The other checks that every reported tag
 * addition appears in that tag's JSON resource.
 */
package com.mivevo.cfmgandcdgcombatability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class CFMGandCDGCombatabilityTest {
    private static String start(String... args) throws Exception {
        Stream<String> launcher = Stream.of("java", "-cp", System.getProperty("java.class.path"), "net.neoforged.neoforge.common.NeoForge");
        // Only stderr is read, and readAllBytes returns only once the child closes it, so every
        // checked line must be written there.
        return new String(new ProcessBuilder(Stream.concat(launcher, Stream.of(args)).toList()).start().getErrorStream().readAllBytes());
    }

    @Test
    void startRunsEveryJob() throws Exception {
        String log = start("Notch", "tfmg:diesel");
        for (String line : new String[] {"initializing!", "Setup starting...", "unified!", "CLIENT SETUP", ">> Notch", "active!",
                "Adding tfmg:diesel to tag forge:diesel", "find fluid: createdieselgenerators:diesel", "complete!"}) {
            assertTrue(log.contains(line), line);
        }
    }

    @Test
    void tagFilesHoldEveryFluidTheCodeAdds() throws Exception {
        Matcher added = Pattern.compile("Adding (\\S+) to tag (\\S+):(\\S+)").matcher(start("Steve", "tfmg:diesel", "tfmg:gasoline", "createdieselgenerators:diesel", "createdieselgenerators:gasoline"));
        int entries = 0;
        for (; added.find(); entries++) {
            // For example, "Adding tfmg:diesel to tag forge:diesel" requires
            // /data/forge/tags/fluid/diesel.json to contain "tfmg:diesel" in quotes.
            assertTrue(new String(getClass().getResourceAsStream("/data/" + added.group(2) + "/tags/fluid/" + added.group(3) + ".json").readAllBytes()).contains('"' + added.group(1) + '"'), added.group());
        }
        // The four fluids passed in must yield exactly ten additions.
        assertEquals(10, entries);
    }
}
