/*
 * Maps each solver name to an executable path under the cpHydra_k_40/solver directory of the given
 * base path.
 */
package cyterio;

import java.util.HashMap;

public class SolverRunningInformation {

    private HashMap<String,String> commands;
    private String path;


    public SolverRunningInformation(String arg_path) {
        path = arg_path+"/cpHydra_k_40/solver/";
        commands = new HashMap<String,String>();
        commands.put("abscon",path+"abscon");
        commands.put("mistral", path+"mistral");
        commands.put("choco",path+"choco");
    }

    /**
     * Returns null for an unknown name after logging that name to standard error.
     */
    public String getCommand(String solver){
        String command;
        if((command = commands.get(solver)) == null)
            System.err.println("c Problem is on "+solver);
        return command;
    }
}
