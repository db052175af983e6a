package evaluate;

import adaption.AdaptToSchedule;

import features.SolverTimesFeature;

/**
 * Tells which cases are fit to evaluate a reasoner on.
 */
public class EvaluateReasoner
	{
	/**
	 * @param times the solver times of a case
	 * @return true when some solver's time is below the time limit; false when none is, or the
	 * case has no times
	 */
	public static boolean isValid(SolverTimesFeature times)
		{
		if(times == null)
			return false;
		for(Double time : times.getValue().values())
			if(time < AdaptToSchedule.TIME_LIMIT)
				return true;
		return false;
		}
	}
