/*
 * Plain holder pairing a file with a name; both fields start null.
 */
package app.progress.model;

import java.io.File;

public class FileEntry {

    public File file;
    public String name;
}
