/*
 * Builds a three-case base with one numeric feature each and checks that a reasoner with k of 2
 * adapts only the two cases nearest the query into a schedule.
 */
package cases;

import static org.junit.jupiter.api.Assertions.assertEquals;

import adaption.AdaptToSchedule;
import adaption.SolverScheduleSolution;

import features.DoubleFeature;
import features.FeatureStructure;
import features.SolverTimesFeature;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import parsers.Parser;

import similarity.ArrayEuclideanSimilarity;

class CaseBasedReasonerTest
	{
	/**
	 * Each case is named after its one solver, which takes 10 seconds, so adapt gives that solver
	 * floor(10) + 1 = 11 seconds.
	 */
	private static Case solvedBy(String solver, double feature)
		{
		HashMap<String, Double> times = new HashMap<String, Double>();
		times.put(solver, 10.0);
		Case solved = new Case(solver);
		solved.addFeature(new DoubleFeature("0", feature));
		solved.addFeature(new SolverTimesFeature(Parser.SOLVER_TIMES_FEATURE, times));
		return solved;
		}

	@Test
	void adaptsTheKNearestCases()
		{
		// The feature values 9, 1 and 5 lie at those distances from the query's 0, so abscon and
		// mistral are the two nearest.
		Casebase casebase = new Casebase("training", List.of(solvedBy("choco", 9), solvedBy("abscon", 1), solvedBy("mistral", 5)),
				new FeatureStructure[] {new FeatureStructure("Features", true, new ArrayEuclideanSimilarity())});
		CaseBasedReasoner reasoner = new CaseBasedReasoner(new AdaptToSchedule(), 2, true);
		reasoner.buildReasoner(casebase);
		// The query's own times are left out by classify. Each neighbour then needs 11 seconds of
		// its own solver, and 22 in all fits the limit.
		SolverScheduleSolution schedule = (SolverScheduleSolution)reasoner.classify(solvedBy("query", 0));
		assertEquals(Map.of("abscon", 11, "mistral", 11), schedule.getSolverAndTimes());
		}
	}
