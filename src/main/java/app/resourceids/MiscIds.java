/*
 * Holds a single integer constant exposed under a name.
 */
package app.resourceids;

public final class MiscIds {
    public static final int miscId = 2130903942;
}
