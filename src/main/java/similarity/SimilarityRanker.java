/*
 * Ranks every case in a casebase against a query by the distance that the first feature
 * structure's measure computes, then sorts the cases with a comparator that reads those values
 * from a map. getSimilarNeighbours fills the map, and it must run before getSimilarities returns
 * anything but null. The dissimilarity flag reverses the sort order.
 */
package similarity;

import cases.Case;
import cases.Casebase;

import features.FeatureStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SimilarityRanker {


    private Casebase casebase;
    private FeatureStructure[] featureStructure;

    /*
     * a comparitor class based on some similarity measure
     */
    public class SimilarityComparitor implements Comparator<Case> {
        private HashMap<Case, Double> similarities;
        private boolean dissimilarity = false;


        public SimilarityComparitor(HashMap<Case, Double> similarities) {
            this.similarities = similarities;
        }

        public SimilarityComparitor(HashMap<Case, Double> similarities, boolean dis) {
            this.similarities = similarities;
            this.dissimilarity = dis;
        }

        /*
         * returns 1 if the first is least similar 0 if equal or -1 if first is
         * most similar
         */
        public int compare(Case one, Case two) {
            // Both cases must be keys in the map, since a missing one unboxes null and throws
            // NullPointerException. With dissimilarity false the larger value sorts first, so 3.0
            // comes before 1.5; with it true the order is ascending.
            double CaseOneSim = similarities.get(one);
            double CaseTwoSim = similarities.get(two);
            if (CaseOneSim > CaseTwoSim)
                if (dissimilarity)
                    return 1;
                else
                    return -1; // first is highest similarity so move to front
            else if (CaseOneSim == CaseTwoSim)
                return 0;
            else if (dissimilarity)
                return -1;
            else
                return 1; // First is the least similar so push to back
        }
    }

    private HashMap<Case, Double> similarities;

    private boolean dissimilarity = false;

    public SimilarityRanker(Casebase cases) {
        casebase = cases;
        featureStructure = cases.getCaseStructure();
    }

    public SimilarityRanker(Casebase cases, boolean dis) {
        casebase = cases;
        featureStructure = cases.getCaseStructure();
        dissimilarity = dis;
    }

    /*
     * Method to return the known cases in order of similarity
     */
    public List<Case> getSimilarNeighbours(Case query, boolean includeQuery) {
        ArrayList<Case> cases = new ArrayList<Case>();
        Case aCase;
        // The map is replaced on every call, so values from an earlier query are discarded.
        similarities = new HashMap<Case, Double>();
        double sim;
        // Rank the similarities of the cases in the casebase
        for (int x = 0; x < casebase.size(); x++) {
            aCase = casebase.getCase(x);
            // A case equal to the query is left out unless includeQuery is true.
            if (!query.equals(aCase) || includeQuery) {

                sim = getSimilarity(query, aCase);
                similarities.put(aCase, sim);
                cases.add(aCase);
            }
        }
        // sort the cases using the comparitor
        Collections.sort(cases, new SimilarityComparitor(similarities,
                dissimilarity));
        return cases;
    }

    /*
     * get a value of the similarity between the two cases
     */
    public double getSimilarity(Case query, Case aCase) {
        // Requires the measure of the first feature structure to be an ArrayEuclideanSimilarity,
        // otherwise the cast throws ClassCastException; the call uses the case-level overload, not
        // the per-feature one.
        return ((ArrayEuclideanSimilarity) featureStructure[0]
                .getSimilarityMeasure()).getSimilarity(query, aCase);
    }

    public HashMap<Case, Double> getSimilarities() {
        return similarities;
    }
}
