/*
 * Holds the package's cloud-to-device message permission name as a constant.
 */
package com.mibefen.fourplay;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.mibefen.fourplay.permission.C2D_MESSAGE";
    }
}
