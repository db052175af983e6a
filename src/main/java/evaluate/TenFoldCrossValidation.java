/*
 * Splits a case base into ten random folds, builds a reasoner on nine of them and tests it on the
 * tenth, once for each fold. Each evaluate call adds its fold's counts to instance fields, so the
 * printed percentages cover all ten folds. The totals are never reset, so each run needs a fresh
 * instance.
 */
package evaluate;

import adaption.AdaptToSchedule;
import adaption.SolverScheduleSolution;

import cases.Case;
import cases.CaseBasedReasoner;
import cases.Casebase;

import features.FeatureStructure;
import features.SolverTimesFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import parsers.Parser;

import similarity.ArrayEuclideanSimilarity;

/**
 * Runs ten-fold cross validation over a case base and prints the share of valid test cases that the
 * reasoner's schedules solved and, for each solver, the share it solved within the time limit.
 */
public class TenFoldCrossValidation 
	{
	/**
	 * Running totals summed over the folds by evaluate; total_problems counts only test cases that
	 * passed the validity check, and it is the divisor of every printed percentage.
	 */
	private int time_available, total_solved, total_problems, total_left_out, static_solved;
	/**
	 * Per-solver counts of valid test cases finished below the full limit, plus total_split for
	 * cases that some solver finished within a fifth of it.
	 */
	private int total_abscon, total_mistral, total_bprolog, total_buggy, total_sugar, total_split;
	
	public TenFoldCrossValidation() 
		{
		// Every time check in evaluate compares against this copy of the schedule limit.
		time_available = AdaptToSchedule.TIME_LIMIT;
		total_abscon = total_mistral = total_bprolog = total_buggy = total_sugar = total_split = 0;
		total_solved = total_problems = total_left_out = static_solved = 0;
		}

	public void tenFoldCrossValidation(Casebase casebase, int k)
		{
		ArrayList<ArrayList<Case>> folds = new ArrayList<ArrayList<Case>>();
		List<Case> total_cases = casebase.getCases();
		// Integer division, so with 105 cases each fold holds 10 and the 5 cases left over join no
		// fold.
		int fold_size = total_cases.size()/10;
		
		// divide the cases into 10 distinct groups of equal size
		for(int i = 0; i < 10; i++)
			{
			ArrayList<Case> fold = new ArrayList<Case>(); 
			// Each draw removes a uniformly random index from the list returned by getCases, so no
			// case lands in two folds.
			for(int j = 0; j < fold_size; j++)
				fold.add(total_cases.remove((int)(total_cases.size()*Math.random())));
			folds.add(fold);
			}
		
		for(int i = 0; i < 10; i++)
			{
			List<Case> test = folds.get(i);

			// The training set is the union of the other nine folds and is rebuilt for every test
			// fold.
			List<Case> training = new ArrayList<Case>();
			for(int j = 0; j < folds.size(); j++)
				if(j != i)
					training.addAll(folds.get(j));
			evaluate(training, test, k);
			}
		
		// The division is done in double, so if no valid test case was seen the printed values are
		// NaN.
		System.out.println("c Total Solved: " + ((double)total_solved/(double)total_problems)*100);
		System.out.println("Total static: " + ((double)static_solved/(double)total_problems)*100);
		System.out.println("");
		System.out.println("Abscon: " + ((double)total_abscon/(double)total_problems)*100);
		System.out.println("Mistral: " + ((double)total_mistral/(double)total_problems)*100);
		System.out.println("Buggy: " + ((double)total_buggy/(double)total_problems)*100);
		System.out.println("bprolog: " + ((double)total_bprolog/(double)total_problems)*100);
		System.out.println("supar: " + ((double)total_sugar/(double)total_problems)*100);
		System.out.println("");
		System.out.println("Split evenly: " + ((double)total_split/(double)total_problems)*100);		
		System.out.println("=======================");
		}
	
	/**
	 * Counts, for the valid cases in the test set, how many the schedule of a reasoner built on the
	 * training set solved and how many each solver finished in time, and adds these counts to the
	 * running totals.
	 */
	public void evaluate(List<Case> training, List<Case> testing, int k)
		{
		// Both lists are wrapped in case bases with the same single Euclidean feature structure
		// that the parser uses.
		Casebase train = new Casebase("training", training, new FeatureStructure[] {new FeatureStructure("Features", true, new ArrayEuclideanSimilarity())});
		Casebase test = new Casebase("testing", testing, new FeatureStructure[] {new FeatureStructure("Features", true, new ArrayEuclideanSimilarity())});
		int num_problems = 0, solved = 0,  stat_solved = 0;
		int abscon = 0, mistral = 0, bprolog = 0, buggy = 0, sugar = 0, split = 0;
		CaseBasedReasoner reasoner = new CaseBasedReasoner(new AdaptToSchedule(), k, true);
		// Built once per fold from the training cases only, so test cases play no part in it.
		reasoner.buildReasoner(train);
		
		for(int i = 0; i < test.size(); i++)
			{
			Case query = test.getCase(i);
			// Rejected cases are skipped here and counted into total_left_out afterwards.
			if(EvaluateReasoner.isValid((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)))
				{
				// Map values are Double, so a missing solver name throws NullPointerException on
				// unboxing; a solver counts only when its time is strictly below the limit.
				if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("abscon") < time_available)
					abscon++;				
				if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("mistral") < time_available)
					mistral++;
				if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("buggy") < time_available)
					buggy++;
				if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("bprolog") < time_available)
					bprolog++;
				if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("sugar") < time_available)
					sugar++;
				
				// The else-if chain counts a case at most once; the divisor is an integer, so a
				// limit of 12 gives 2.
				if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("abscon") < time_available/5)
					split++;
				else if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("mistral") < time_available/5)
					split++;
				else if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("buggy") < time_available/5)
					split++;
				else if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("bprolog") < time_available/5)
					split++;
				else if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get("sugar") < time_available/5)
					split++;

				// Solved when some solver of the schedule has a time on the case below its seconds.
				for(Map.Entry<String, Integer> given : ((SolverScheduleSolution)reasoner.classify(query)).getSolverAndTimes().entrySet())
					if(((SolverTimesFeature)query.getFeature(Parser.SOLVER_TIMES_FEATURE)).getValue().get(given.getKey()) < given.getValue())
						{
						// The break stops at the first schedule entry that suffices, so each case
						// adds at most one; if the schedule gives mistral 300 seconds and the
						// recorded time is 120.5, the case is solved.
						solved++;
						break;
						}
				
				num_problems++;
				}
			}				
		
		total_solved += solved;
		total_problems += num_problems;
		total_left_out += test.size() - num_problems;
		static_solved += stat_solved;
		
		total_abscon += abscon;
		total_mistral += mistral;
		total_buggy += buggy;
		total_bprolog += bprolog;
		total_sugar += sugar;
		total_split += split;
		}

	public static void main(String[] args)
		{
		Casebase cb = Parser.parseNamedFile("/home/user/casebase2006");
		TenFoldCrossValidation tfcv = new TenFoldCrossValidation();
		// Runs the whole validation, passing 10 to the reasoner as k.
		tfcv.tenFoldCrossValidation(cb, 10);
		}
	}
