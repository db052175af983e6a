/*
 * Computes a Euclidean distance between two cases by summing the squared per-feature differences
 * over every feature name of the first case except "Times", then taking the square root.
 */
package similarity;

import cases.Case;

import features.DoubleFeature;
import features.Feature;

import java.util.Iterator;

/*
 * The similarity Euclid distance between two arrays
 */

public class ArrayEuclideanSimilarity implements SimilarityMeasure {

    /**
     * Returns the signed difference of two double values; any pair that is not both DoubleFeature,
     * including a feature missing from the second case, yields 1 and so adds 1 to the squared sum.
     */
    public double getSimilarity(Feature featOne, Feature featTwo) {
        if (featOne instanceof DoubleFeature && featTwo instanceof DoubleFeature){
            return ((Double) featOne.getValue()) - ((Double) featTwo.getValue());
        }else{
            return 1;
        }
    }

    public double getSimilarity(Case caseOne, Case caseTwo) {
        double sim = 0.0;
        double diff;
        String f_name;
        // calculate the similarity
        for (Iterator<String> names = caseOne.featureNames(); names.hasNext(); ) {
            f_name = names.next();
            if(!f_name.equals("Times")){
                diff = getSimilarity(caseOne.getFeature(f_name), caseTwo.getFeature(f_name));
                sim += (diff * diff);
            }
        }
        // return the similarity value
        return Math.sqrt(sim);
    }
}
