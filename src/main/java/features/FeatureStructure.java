package features;

import similarity.SimilarityMeasure;

/**
 * A features structure is the basic frame for case reasoning
 */
public class FeatureStructure 
	{
	/**
	 * Describes one feature of a case: its name, whether it discriminates, its similarity measure
	 * and its weight.
	 */
	private String featureName;
	private boolean discriminant;
	private double weight;
	private SimilarityMeasure similarityMeasure;

	/**
	 * Creates a feature
	 * @param featureName the feature name
	 * @param discriminant whether the feature is discriminant
	 * @param similarityMeasure the feature distance measure
	 * @param weight the importance weighting of the feature
	 */
	public FeatureStructure(String featureName, boolean discriminant, SimilarityMeasure similarityMeasure, double weight)
		{
		this.featureName = featureName;
		this.discriminant = discriminant;
		this.similarityMeasure = similarityMeasure;
		this.weight = weight;
		}

	/**
	 * Creates a feature with default weight
	 * @param featureName the feature name
	 * @param discriminant whether the feature is discriminant
	 * @param similarityMeasure the feature distance measure
	 */
	public FeatureStructure(String featureName, boolean discriminant, SimilarityMeasure similarityMeasure)
		{
		// The default weight is 1.0.
		this(featureName, discriminant, similarityMeasure, 1.0);
		}
	
	/**
	 * @return the feature name
	 */
	public String getFeatureName()
		{
		return featureName;
		}
	
	/**
	 * @return whether the feature is discriminant
	 */
	public boolean isDiscriminant()
		{
		return discriminant;
		}
	
	/**
	 * @return the similarity metric for the feature
	 */
	public SimilarityMeasure getSimilarityMeasure()
		{
		return similarityMeasure;
		}
	
	/**
	 * @return the feature importance weight
	 */
	public double getWeight()
		{
		return weight;
		}
	
	@Override
	public Object clone() 
		{
		// The similarity measure is shared with the clone, not copied.
		return new FeatureStructure(getFeatureName(), discriminant, similarityMeasure, weight);
		}
	}
