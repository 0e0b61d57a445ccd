package lib.util;

import java.io.File;

public class PathUtil {

    /**
     * One line for the log: the path, whether the file exists and its size in bytes.
     */
    public static String describe(String path) {
        File file = new File(path);
        return path + (file.exists() ? " (" + file.length() + " bytes)" : " (missing)");
    }
}
