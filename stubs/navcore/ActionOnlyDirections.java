// Stand-in for androidx.navigation.ActionOnlyNavDirections under the name navcore.ActionOnlyDirections (the same as navgraph.ActionDirections).
package navcore;

public class ActionOnlyDirections extends navgraph.ActionDirections {
    public ActionOnlyDirections(int actionId) {
        super(actionId);
    }
}
