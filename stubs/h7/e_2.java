// A factory callback under its short name h7.e_2 (e: the value made for a container u3.l_2); no served library holds this name.
package h7;

public interface e_2 {
    Object e(u3.l_2 container);
}
