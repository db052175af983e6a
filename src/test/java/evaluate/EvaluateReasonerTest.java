/*
 * Checks that isValid holds only when some solver time is strictly below
 * AdaptToSchedule.TIME_LIMIT.
 */
package evaluate;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import features.SolverTimesFeature;

import java.util.Map;

import org.junit.jupiter.api.Test;

class EvaluateReasonerTest
	{
	@Test
	void validOnlyWhenSomeTimeIsBelowTheLimit()
		{
		assertTrue(EvaluateReasoner.isValid(new SolverTimesFeature("Times", Map.of("abscon", 1799.5, "mistral", 3600.0))));
		// 1800.0 equals the limit, so it is not below it.
		assertFalse(EvaluateReasoner.isValid(new SolverTimesFeature("Times", Map.of("abscon", 1800.0, "mistral", 3600.0))));
		// An empty map and a missing feature both give false.
		assertFalse(EvaluateReasoner.isValid(new SolverTimesFeature("Times", Map.of())));
		assertFalse(EvaluateReasoner.isValid(null));
		}
	}
