package cases;

import features.Feature;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named case: its features, each kept under the feature's name.
 */
public class Case
	{
	// The name of the case
	private String name;
	// The features of the case by name, in the order they were added
	private Map<String, Feature> features;

	/**
	 * Initializes the case without features
	 * @param name the name of the case
	 */
	public Case(String name)
		{
		this.name = name;
		features = new LinkedHashMap<String, Feature>();
		}

	/**
	 * Adds a feature, replacing any feature of the same name
	 * @param feature the feature to add
	 */
	public void addFeature(Feature feature)
		{
		features.put(feature.getName(), feature);
		}

	/**
	 * @param featureName the name of the feature
	 * @return the feature of that name, or null when the case has none
	 */
	public Feature getFeature(String featureName)
		{
		return features.get(featureName);
		}

	/**
	 * @return the names of the features of the case
	 */
	public Iterator<String> featureNames()
		{
		return features.keySet().iterator();
		}
	}
