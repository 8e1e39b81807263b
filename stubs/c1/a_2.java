// Stand-in for androidx.navigation.ActionOnlyNavDirections under its short name c1.a_2 (the same as navgraph.ActionDirections).
package c1;

public class a_2 extends navgraph.ActionDirections {
    public a_2(int actionId) {
        super(actionId);
    }
}
