// Stand-in for androidx.navigation.ActionOnlyNavDirections under the name navdirections.ActionDirections (the same as navgraph.ActionDirections).
package navdirections;

public class ActionDirections extends navgraph.ActionDirections {
    public ActionDirections(int actionId) {
        super(actionId);
    }
}
