/*
 * Declares a live wallpaper service by extending the platform's WallpaperService base class.
 */
package com.torretro.fakemoneyscanner;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {

    public Engine onCreateEngine() {
        return null;
    }
}
