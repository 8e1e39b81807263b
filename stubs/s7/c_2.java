// Stand-in for Crashlytics' session files store (short name s7.c_2): the list of its files.
package s7;

import java.io.File;
import java.util.ArrayList;

public class c_2 {
    public ArrayList<File> b() {
        return new ArrayList<>();
    }
}
