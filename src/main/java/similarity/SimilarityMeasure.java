/*
 * Contract for a measure that compares two features and returns a number.
 */
package similarity;

import features.Feature;

public interface SimilarityMeasure {
    // gets the similarity value for two features
    public double getSimilarity(Feature featureOne, Feature featureTwo);
}
