/*
 * Reads a text case base in which each record is one line of whitespace-separated tokens. The
 * first NUMBER_FEATURES tokens become numeric features named by their position, and each later
 * pair becomes a solver name and its time in one times feature. The two methods differ only in how
 * they name cases; both print the stack trace and return null when the file cannot be opened.
 */
package parsers;

import cases.Case;
import cases.Casebase;

import features.DoubleFeature;
import features.FeatureStructure;
import features.SolverTimesFeature;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import similarity.ArrayEuclideanSimilarity;

public class Parser 
	{
	public static String CASE_NAME_ROOT = "Case: ";
	public static String SOLVER_TIMES_FEATURE = "Times";
	public static int NUMBER_FEATURES = 36;
	
	/**
	 * Parses the cases in a file
	 * @param file to parse cases from
	 * @return a case base
	 */
	public static Casebase parseFile(String file)
		{
		List<Case> cases = new ArrayList<Case>();
		int caseIndex = 0;
		try(Scanner input = new Scanner(new FileInputStream(new File(file))))
			{
			while(input.hasNext())
				{
				// Cases are named by their record position, so the third record becomes Case: 2.
				Case next_case = new Case(CASE_NAME_ROOT + caseIndex);
				HashMap<String, Double> solverTimes = new HashMap<String, Double>();
				
				int index = 0;
				// A blank line between records is read as its own line and gives a case that holds
				// only an empty times feature.
				String line = input.nextLine();
				Scanner line_scan = new Scanner(line);
				while(line_scan.hasNext())
					{
					// index advances only for features, so after 36 numbers each pass consumes a
					// name and a number; a non-numeric feature token or an unpaired trailing name
					// makes the Scanner throw.
					if(index < NUMBER_FEATURES)	
						next_case.addFeature(new DoubleFeature(Integer.toString(index++), line_scan.nextDouble()));
					else
						solverTimes.put(line_scan.next(), line_scan.nextDouble());
					}
				next_case.addFeature(new SolverTimesFeature(Parser.SOLVER_TIMES_FEATURE, solverTimes));
				cases.add(next_case);
				
				caseIndex++;
				}
			return new Casebase("training",cases, 
					new FeatureStructure[] {new FeatureStructure("Features", true, new ArrayEuclideanSimilarity())});
			} 
		catch (FileNotFoundException e)
			{
			e.printStackTrace();
			}
		return null;
		}
	
	/**
	 * Parses the cases in a file
	 * @param file to parse cases from
	 * @return a case base
	 */
	public static Casebase parseNamedFile(String file)
		{
		List<Case> cases = new ArrayList<Case>();
		try(Scanner input = new Scanner(new FileInputStream(new File(file))))
			{
			while(input.hasNext())
				{
				// The first token is the case name, and nextLine then returns the rest of that
				// same line as its data.
				Case next_case = new Case(input.next());
				HashMap<String, Double> solverTimes = new HashMap<String, Double>();
				
				int index = 0;
				String line = input.nextLine();
				Scanner line_scan = new Scanner(line);
				while(line_scan.hasNext())
					{
					if(index < NUMBER_FEATURES)	
						next_case.addFeature(new DoubleFeature(Integer.toString(index++), line_scan.nextDouble()));
					else
						solverTimes.put(line_scan.next(), line_scan.nextDouble());
					}
				next_case.addFeature(new SolverTimesFeature(Parser.SOLVER_TIMES_FEATURE, solverTimes));
				cases.add(next_case);
				}
			return new Casebase("training",cases, 
					new FeatureStructure[] {new FeatureStructure("Features", true, new ArrayEuclideanSimilarity())});
			} 
		catch (FileNotFoundException e)
			{
			e.printStackTrace();
			}
		return null;
		}
	}
