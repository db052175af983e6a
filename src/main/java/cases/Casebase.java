package cases;

import features.FeatureStructure;

import java.util.List;

/**
 * A named list of cases and the feature structure they share.
 */
public class Casebase
	{
	// The name of the case base
	private String name;
	// The cases, as given
	private List<Case> cases;
	// The structure of the features of each case
	private FeatureStructure[] caseStructure;

	/**
	 * Initializes the case base
	 * @param name the name of the case base
	 * @param cases the cases, kept as given
	 * @param caseStructure the structure of the features of each case
	 */
	public Casebase(String name, List<Case> cases, FeatureStructure[] caseStructure)
		{
		this.name = name;
		this.cases = cases;
		this.caseStructure = caseStructure;
		}

	/**
	 * @return the list of cases itself, so changes to it change the case base
	 */
	public List<Case> getCases()
		{
		return cases;
		}

	/**
	 * @return the number of cases
	 */
	public int size()
		{
		return cases.size();
		}

	/**
	 * @param index the position of the case
	 * @return the case at that position
	 */
	public Case getCase(int index)
		{
		return cases.get(index);
		}

	/**
	 * @return the structure of the features of each case
	 */
	public FeatureStructure[] getCaseStructure()
		{
		return caseStructure;
		}
	}
