package cases;

import adaption.AdaptToSchedule;

import java.util.List;

import similarity.SimilarityRanker;

/**
 * A k-nearest-neighbour reasoner: ranks a case base against a query and adapts the k first cases
 * into a solution.
 */
public class CaseBasedReasoner
	{
	// Makes the solution from the neighbours
	private AdaptToSchedule adaption;
	// The number of neighbours used
	private int k;
	// Passed to the ranker: true sorts by ascending distance, nearest first
	private boolean dissimilarity;
	// Ranks the case base the reasoner was built on
	private SimilarityRanker ranker;

	/**
	 * Initializes the reasoner
	 * @param adaption makes the solution from the neighbours
	 * @param k the number of neighbours used
	 * @param dissimilarity true when smaller values of the measure are nearer
	 */
	public CaseBasedReasoner(AdaptToSchedule adaption, int k, boolean dissimilarity)
		{
		this.adaption = adaption;
		this.k = k;
		this.dissimilarity = dissimilarity;
		}

	/**
	 * Builds the reasoner on a case base
	 * @param casebase the known cases
	 */
	public void buildReasoner(Casebase casebase)
		{
		ranker = new SimilarityRanker(casebase, dissimilarity);
		}

	/**
	 * Classifies a query from its k first ranked neighbours, the query itself left out
	 * @param query the case to classify
	 * @return the solution made of the neighbours
	 */
	public Object classify(Case query)
		{
		List<Case> neighbours = ranker.getSimilarNeighbours(query, false);
		return adaption.adapt(neighbours.subList(0, Math.min(k, neighbours.size())));
		}
	}
