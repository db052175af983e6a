package tordalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SolverTest {

    @Test
    void runsTheScheduleOfTheNearestGroupOnTheStubs() throws Exception {
        // SolverManager ends its JVM with System.exit, so Solver runs in a process of its own.
        Process solver = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes", "tordalio.Solver",
                "stubs/instance.xml", "stubs/instance.features", "stubs").start();
        String out = new String(solver.getInputStream().readAllBytes());
        String err = new String(solver.getErrorStream().readAllBytes());
        assertEquals(0, solver.waitFor());
        assertTrue(err.startsWith("c Starting solver: stubs/cpHydra_k_40/solver/abscon\n"
                + "c On Instance: stubs/instance.xml\nc Running for: 1398 seconds\n"
                + "c Starting solver: stubs/cpHydra_k_40/solver/choco\n"), err);
        assertEquals("c choco stand-in: stubs/instance.xml (no limit)\ns SATISFIABLE\n", out);
    }
}
