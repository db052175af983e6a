package features;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * A feature mapping each solver name to its run time on the case.
 */
public class SolverTimesFeature extends Feature
	{
	// The value of the feature
	private Map<String, Double> times;
	
	/**
	 * Initializes the feature with corresponding times
	 * @param featureName name of the feature
	 * @param times the times for the feature
	 */
	public SolverTimesFeature(String featureName, Map<String, Double> times)
		{
		super(featureName);
		// The map is kept as given, so later changes by the caller show through.
		this.times = times;
		}
	
	/**
	 * Initializes the feature without times
	 * @param featureName name of the feature
	 */
	protected SolverTimesFeature(String featureName)
		{
		super(featureName);
		}
	
	@Override
	public Object clone()
		{
		Map<String, Double> newTimes = new HashMap<String, Double>(); 
		Iterator<String> names = times.keySet().iterator();
		while(names.hasNext())
			{
			String solverName = names.next();
			// Copies each entry so the clone's map can change without affecting this one; a null
			// time throws NullPointerException.
			newTimes.put(solverName, times.get(solverName).doubleValue());
			}
		return new SolverTimesFeature(getName(), newTimes);
		}

	@Override
	public boolean equals(Object obj)
		{
		return obj instanceof SolverTimesFeature && Objects.equals(getName(), ((SolverTimesFeature)obj).getName())
				&& Objects.equals(times, ((SolverTimesFeature)obj).times);
		}

	@Override
	public int hashCode()
		{
		return Objects.hashCode(times);
		}

	@Override
	public Map<String, Double> getValue()
		{
		// The stored map itself is returned, so callers can change it.
		return times;
		}

	@Override
	public void setValue(Object value) throws BadFeatureValueException
		{
		// A value that is not a HashMap, including null, is ignored without an exception.
		if(value instanceof HashMap)
			times = (HashMap)value;
		}
	}
