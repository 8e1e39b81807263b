// Stand-in for a Crashlytics file filter (short name k0_2) that picks the crash report files.
package app.facebook;

import java.io.File;
import java.io.FileFilter;

public class k0_2 implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
