package com.quareria.spacey.utils;

/**
 * The Filament 3D view of HomeFragment's earth/moon layouts. HomeFragment only declares a field of
 * this type; the viewer itself is Custom3dViewer.
 */
public class FilamentViewUtil {
}
