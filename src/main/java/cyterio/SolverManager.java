/*
 * Runs the solvers named in a schedule as external processes, one after another in the fixed order
 * abscon, mistral, choco, and skips any solver absent from the schedule. Each run captures the
 * process output. As soon as a run's output reports a result, that output is printed to standard
 * output and the JVM exits, so later solvers never start. The stdout and error lists are
 * overwritten on each run.
 */
package cyterio;

import adaption.SolverScheduleSolution;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class SolverManager {

    private Process p;
    private ArrayList<String> error;
    private ArrayList<String> stdout;
    private String home;

    public SolverManager(String path) {
        home = path;

    }

    public void run(SolverScheduleSolution soln, String instance) {
        HashMap<String, Integer> commandsAndTimes = soln.getSolverAndTimes();
        SolverRunningInformation sri = new SolverRunningInformation(home);
        // each solver runs in turn; only the last one runs without a time limit
        Integer solverTime;
        // A solver is given its time limit only when a later solver is also scheduled; with abscon
        // and choco scheduled, abscon gets its time and choco gets none.
        if ((solverTime = commandsAndTimes.get("abscon")) != null)
            runFor(sri.getCommand("abscon"), instance, solverTime, commandsAndTimes
                    .get("mistral") != null
                    || commandsAndTimes.get("choco") != null);

        if ((solverTime = commandsAndTimes.get("mistral")) != null)
            runFor(sri.getCommand("mistral"), instance, solverTime, commandsAndTimes
                    .get("choco") != null);

        if ((solverTime = commandsAndTimes.get("choco")) != null)
            runFor(sri.getCommand("choco"), instance, solverTime, false);
    }

    private void runFor(String command, String instance, Integer time,
                        boolean not_last) {

        // A null command, which comes from a solver name with no known path, runs nothing.
        if (command != null) {
            try {
                System.err.println("c Starting solver: " + command);
                System.err.println("c On Instance: " + instance);
                System.err.println("c Running for: " + time + " seconds");
                stdout = new ArrayList<>();
                error = new ArrayList<>();
                ProcessBuilder pb;
                // The time goes to the solver as a third command-line argument; this code does not
                // enforce it.
                if (not_last) {
                    pb = new ProcessBuilder(command, instance, time.toString());
                    
                }
                else {
                    pb = new ProcessBuilder(command, instance);
               
                }
                p = pb.start();
                BufferedReader stdInput = new BufferedReader(
                        new InputStreamReader(p.getInputStream()));
                BufferedReader stdError = new BufferedReader(
                        new InputStreamReader(p.getErrorStream()));
                String s = null;
                // Standard error is read on a thread of its own while standard output is read here,
                // so a solver that fills either pipe does not block.
                Thread errorReader = new Thread(() -> stdError.lines().forEach(error::add));
                errorReader.start();
                while ((s = stdInput.readLine()) != null)
                    stdout.add(s);
                errorReader.join();
                p.waitFor();
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (p != null)
                    p.destroy();
            }
            // either SAT or UNSAT found: print the solver output and stop
            if (checkIfSolved()) {
                for(int i=0;i< stdout.size();i++)
                	System.out.println(stdout.get(i));
                System.exit(0);
            }
        }
    }

    private boolean checkIfSolved() {

        // Scans from the last line back, and any line containing "SAT" counts as solved, which
        // also matches "UNSAT".
        for (int i = stdout.size() - 1; i >= 0; i--) {
            if (stdout.get(i).contains("SAT"))
                return true;
        }
        return false;
    }

    public void test() {
        // Any test code goes here
        System.out.println("c Starting test");
        runFor("/home/user/CSP_Solvers/solver/mistral", "/home/user/series-12.xml", 10000, false);
        System.out.println("c test done");
    }

    public static void main(String args[]) {
        SolverManager sm = new SolverManager("path");
        sm.test();
    }
}
