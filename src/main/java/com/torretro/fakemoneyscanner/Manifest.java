/*
 * Holds the app's custom permission name as a string constant, so code can refer to it without
 * retyping it.
 */
package com.torretro.fakemoneyscanner;

public final class Manifest { 
    public static final class permission { 
        public static final String C2D_MESSAGE="com.torretro.fakemoneyscanner.permission.C2D_MESSAGE";
    } 
}
