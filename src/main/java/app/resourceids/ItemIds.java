/*
 * Holds three consecutive integer constants, each exposed under a name.
 */
package app.resourceids;

public final class ItemIds {
    public static final int firstId = 2131099801;
    public static final int secondId = 2131099802;
    public static final int thirdId = 2131099803;
}
