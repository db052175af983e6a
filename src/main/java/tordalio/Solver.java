/*
 * Builds a case-based reasoner from the named casebase under args[2], classifies the first case
 * parsed from args[1] into a solver schedule, and runs that schedule on args[0].
 */
package tordalio;

import adaption.AdaptToSchedule;
import adaption.SolverScheduleSolution;

import cases.CaseBasedReasoner;
import cases.Casebase;

import parsers.Parser;

import cyterio.SolverManager;

public class Solver {

    public static void main(String[] args){
        Casebase cb = Parser.parseNamedFile(args[2]+"/cpHydra_k_40/named_casebase");
        CaseBasedReasoner reasoner = new CaseBasedReasoner(new AdaptToSchedule(), 40, true);
        reasoner.buildReasoner(cb);
        new SolverManager(args[2]).run((SolverScheduleSolution) reasoner.classify(Parser.parseFile(args[1]).getCase(0)),args[0]);
    }
}
