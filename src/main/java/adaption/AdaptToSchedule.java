/*
 * Makes a solver schedule from the neighbours of a query. Each solver named in the neighbours'
 * times gets a whole number of seconds, all together at most TIME_LIMIT, so that as many neighbours
 * as possible are solved: a neighbour is solved when some solver's time on it is strictly below the
 * seconds that solver gets. Of schedules that solve equally many, the one with the smallest total
 * is taken; remaining ties go to the first found, with solvers in name order and fewer seconds
 * tried first. The search is exhaustive over the only seconds worth giving: none, or the least
 * whole number above one of the solver's times.
 */
package adaption;

import cases.Case;

import features.SolverTimesFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import parsers.Parser;

public class AdaptToSchedule {

    // The seconds available to a whole schedule; a time at or above it is never solved
    public static final int TIME_LIMIT = 1800;

    private List<Map<String, Double>> times;
    private String[] solvers;
    private int[][] choices;
    private int[] best;
    private int bestSolved, bestTotal;

    public SolverScheduleSolution adapt(List<Case> neighbours) {
        times = new ArrayList<>();
        TreeMap<String, TreeSet<Integer>> seconds = new TreeMap<>();
        for (Case neighbour : neighbours) {
            Map<String, Double> caseTimes = ((SolverTimesFeature) neighbour
                    .getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue();
            times.add(caseTimes);
            for (Map.Entry<String, Double> time : caseTimes.entrySet()) {
                TreeSet<Integer> options = seconds.computeIfAbsent(time.getKey(),
                        name -> new TreeSet<>(List.of(0)));
                if (time.getValue() < TIME_LIMIT)
                    options.add((int) Math.floor(time.getValue()) + 1);
            }
        }
        solvers = seconds.keySet().toArray(new String[0]);
        choices = new int[solvers.length][];
        for (int i = 0; i < solvers.length; i++)
            choices[i] = seconds.get(solvers[i]).stream().mapToInt(Integer::intValue).toArray();
        best = new int[solvers.length];
        bestSolved = 0;
        bestTotal = 0;
        search(0, TIME_LIMIT, new int[solvers.length]);

        HashMap<String, Integer> schedule = new HashMap<>();
        for (int i = 0; i < solvers.length; i++)
            if (best[i] > 0)
                schedule.put(solvers[i], best[i]);
        return new SolverScheduleSolution(schedule);
    }

    private void search(int solver, int budget, int[] given) {
        if (solver == solvers.length) {
            int solved = countSolved(given);
            int total = TIME_LIMIT - budget;
            if (solved > bestSolved || (solved == bestSolved && total < bestTotal)) {
                bestSolved = solved;
                bestTotal = total;
                best = given.clone();
            }
            return;
        }
        for (int option : choices[solver]) {
            if (option > budget)
                break;
            given[solver] = option;
            search(solver + 1, budget - option, given);
        }
    }

    private int countSolved(int[] given) {
        int solved = 0;
        for (Map<String, Double> caseTimes : times) {
            for (int i = 0; i < solvers.length; i++) {
                Double time = caseTimes.get(solvers[i]);
                if (time != null && time < given[i]) {
                    solved++;
                    break;
                }
            }
        }
        return solved;
    }
}
