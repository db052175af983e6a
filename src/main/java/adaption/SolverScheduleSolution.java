/*
 * A solver schedule: the whole seconds that each scheduled solver gets. A solver absent from the
 * map is not run.
 */
package adaption;

import java.util.HashMap;

public class SolverScheduleSolution {

    private HashMap<String, Integer> solverAndTimes;

    public SolverScheduleSolution(HashMap<String, Integer> solverAndTimes) {
        this.solverAndTimes = solverAndTimes;
    }

    public HashMap<String, Integer> getSolverAndTimes() {
        return solverAndTimes;
    }
}
