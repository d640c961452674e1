/*
 * An eager singleton whose clear deletes everything inside the app's cache directory but keeps the
 * directory itself.
 */
package com.talvinex.hcosui.aoyy.manager;

import com.talvinex.hcosui.aoyy.App;

import java.io.File;

/** The app's cache folder. */
public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public void clear() {
        delete(App.getContext().getCacheDir());
    }

    private void delete(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Empties a folder before deleting it, because File.delete fails on a non-empty
            // directory.
            if (file.isDirectory()) delete(file);
            file.delete();
        }
    }
}
