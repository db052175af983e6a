package features;

/**
 * A case feature
 */
public abstract class Feature 
	{
	/**
	 * Features are told apart by name within a case.
	 */
	protected String name;
	
	/**
	 * Initializes the feature named
	 * @param featureName the name for differentiation
	 */
	protected Feature(String featureName)
		{
		name = featureName;
		}
	
	/**
	 * @return the name of the feature
	 */
	public String getName()
		{
		return name;
		}
	
	/**
	 * @param obj the object for comparison
	 * @return whether the objects are equivalent
	 */
	public abstract boolean equals(Object obj);
	
	/**
	 * @return a cloned instance of the feature
	 */
	public abstract Object clone();
	
	/**
	 * Sets the value of the feature
	 * @param value the value of the object to check
	 * @throws BadFeatureValueException thrown when the object to check is incompatible
	 */
	public abstract void setValue(Object value) throws BadFeatureValueException;
	
	/**
	 * @return the feature value
	 */
	public abstract Object getValue();
	
	/**
	 * @return the feature weights
	 */
	public Object getWeights()
		{
		// The base class has no weights; subclasses may override this.
		return null;
		}
	}
