/*
 * Exposes one custom permission name as a constant in a nested permission class.
 */
package com.evsania.eyescannerliedetector;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evsania.eyescannerliedetector.permission.C2D_MESSAGE";
    }
}
