/*
 * Holds the shared sort order for File lists, with the most recently modified first.
 */
package app.utils;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.Comparator;

public class FileComparator {
    /**
     * Newest first, by last-modified time.
     */
    public static final Comparator<File> ORDER = LastModifiedFileComparator.LASTMODIFIED_REVERSE;
}
