/*
 * Shares one key name and two mutable static flags, both initially false.
 */
package com.melveza.navigation.trucknavigation.maps;

public class Constants {
    public static final String LAUNCH_COUNT = "launch_count";
    public static boolean isPremium = false;
    public static boolean isSplash = false;
}
