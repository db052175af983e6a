package features;

/**
 * An exception thrown when an object is incompatible with the feature
 */
public class BadFeatureValueException extends Exception
	{
	/**
	 * Fixed so serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = -943884015248241075L;

	/**
	 * Initializes the exception
	 */
	public BadFeatureValueException()
		{
		super();
		}

	/**
	 * Initializes the exception
	 * @param message of the exception
	 */
	public BadFeatureValueException(String message)
		{
		super(message);
		}
	}
