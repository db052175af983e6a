package features;

/**
 * A feature holding one double value.
 */
public class DoubleFeature extends Feature
	{
	// The value of the feature
	private double value;

	/**
	 * Initializes the feature with no data
	 */
	protected DoubleFeature(String featureName)
		{
		super(featureName);
		}
	
	/**
	 * Initialize the feature
	 * @param featureName the name of the feature for difference purposes
	 */
	public DoubleFeature(String featureName, Double value)
		{
		super(featureName);
		// Unboxing throws NullPointerException if value is null.
		this.value = value;
		}
	
	@Override
	public Object clone()
		{
		return new DoubleFeature(getName(), value);
		}

	@Override
	public boolean equals(Object obj)
		{
		// Always false, so no two features compare equal, not even one with itself.
		return false;
		}

	@Override
	public Double getValue()
		{
		return value;
		}

	@Override
	public void setValue(Object value) throws BadFeatureValueException
		{
		// Only Double is accepted; any other type, including null, throws.
		if(!(value instanceof Double))
			throw new BadFeatureValueException();
		this.value = (Double)value;
		}
	}
