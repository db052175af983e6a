/*
 * Checks AdaptToSchedule on neighbours that each carry times for abscon and mistral. One case has
 * a time limit that forces a choice between schedules solving equally many neighbours. The other
 * has no time below the limit.
 */
package adaption;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cases.Case;

import features.SolverTimesFeature;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import parsers.Parser;

class AdaptToScheduleTest {

    /**
     * Each neighbour gets the same name, since adapt reads only the feature under
     * Parser.SOLVER_TIMES_FEATURE.
     */
    private static Case neighbour(double abscon, double mistral) {
        HashMap<String, Double> times = new HashMap<>();
        times.put("abscon", abscon);
        times.put("mistral", mistral);
        Case neighbour = new Case("neighbour");
        neighbour.addFeature(new SolverTimesFeature(Parser.SOLVER_TIMES_FEATURE, times));
        return neighbour;
    }

    @Test
    void solvesMostNeighboursWithinTheLimitAtTheSmallestTotal() {
        // All three need abscon 1751 and mistral 1001, over 1800 together. Two are solved by
        // mistral 1201 alone, or more cheaply by abscon 101 and mistral 1001.
        SolverScheduleSolution schedule = new AdaptToSchedule().adapt(List.of(
                neighbour(100, 1200), neighbour(1900, 1000), neighbour(1750, 1900)));
        assertEquals(Map.of("abscon", 101, "mistral", 1001), schedule.getSolverAndTimes());
    }

    @Test
    void schedulesNothingWhenNoTimeIsBelowTheLimit() {
        // Neither 1800 nor 2500 is strictly below the limit, so each solver's only option is 0.
        // The best schedule stays all zeros, and no solver enters the map.
        SolverScheduleSolution schedule = new AdaptToSchedule().adapt(List.of(neighbour(1800, 2500)));
        assertEquals(Map.of(), schedule.getSolverAndTimes());
    }
}
