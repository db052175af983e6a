/*
 * Runs tordalio.Solver in a separate JVM on stub files. It checks the solvers started and their
 * output for the stub home, and that a solver writing heavily to standard error still lets the run
 * finish.
 */
package tordalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SolverTest {

    @Test
    void runsTheScheduleOfTheNearestGroupOnTheStubs() throws Exception {
        // SolverManager ends its JVM with System.exit, so Solver runs in a process of its own.
        Process solver = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes", "tordalio.Solver",
                "stubs/instance.xml", "stubs/instance.features", "stubs").start();
        // Standard output is read to its end before standard error, and only then is the exit code
        // checked.
        String out = new String(solver.getInputStream().readAllBytes());
        String err = new String(solver.getErrorStream().readAllBytes());
        assertEquals(0, solver.waitFor());
        // Only the start of standard error is checked: abscon is started first with its seconds,
        // and choco follows.
        assertTrue(err.startsWith("c Starting solver: stubs/cpHydra_k_40/solver/abscon\n"
                + "c On Instance: stubs/instance.xml\nc Running for: 1398 seconds\n"
                + "c Starting solver: stubs/cpHydra_k_40/solver/choco\n"), err);
        // Standard output must be exactly the choco stub's two lines.
        assertEquals("c choco stand-in: stubs/instance.xml (no limit)\ns SATISFIABLE\n", out);
    }

    @Test
    void aSolverThatWritesMuchToStandardErrorDoesNotHangTheRun(@TempDir Path home) throws Exception {
        // The temporary home holds a copy of the stub case base and one solver script named
        // abscon.
        Path solvers = Files.createDirectories(home.resolve("cpHydra_k_40/solver"));
        Files.copy(Path.of("stubs/cpHydra_k_40/named_casebase"), home.resolve("cpHydra_k_40/named_casebase"));
        // The script writes 200000 bytes to standard error before its answer line.
        Files.writeString(solvers.resolve("abscon"), "#!/bin/sh\nhead -c 200000 /dev/zero >&2\necho 's SATISFIABLE'\n");
        Files.setPosixFilePermissions(solvers.resolve("abscon"), PosixFilePermissions.fromString("rwx------"));
        Process solver = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes", "tordalio.Solver",
                "stubs/instance.xml", "stubs/instance.features", home.toString()).start();
        // The 30-second wait bounds the test, and the forced destroy keeps a hung process from
        // outliving it.
        if (!solver.waitFor(30, TimeUnit.SECONDS)) {
            solver.destroyForcibly();
            fail("the run hangs");
        }
        // Only the script's answer line reaches standard output.
        assertEquals("s SATISFIABLE\n", new String(solver.getInputStream().readAllBytes()));
    }
}
