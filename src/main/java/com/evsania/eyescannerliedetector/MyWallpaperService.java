/*
 * A wallpaper service whose engine factory returns null, supplying no engine.
 */
package com.evsania.eyescannerliedetector;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return null;
    }
}
