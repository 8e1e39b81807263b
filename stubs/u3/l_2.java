// The container that the factory callback h7.e_2 is handed, under its short name u3.l_2; no served library holds this name.
package u3;

public interface l_2 {
}
