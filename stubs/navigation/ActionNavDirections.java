// Stand-in for androidx.navigation.ActionOnlyNavDirections under the name navigation.ActionNavDirections (the same as navgraph.ActionDirections).
package navigation;

public class ActionNavDirections extends navgraph.ActionDirections {
    public ActionNavDirections(int actionId) {
        super(actionId);
    }
}
