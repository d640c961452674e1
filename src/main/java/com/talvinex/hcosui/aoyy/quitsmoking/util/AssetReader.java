/*
 * Reads a whole bundled asset through the App context and returns it decoded as UTF-8. Any read
 * failure becomes an unchecked IllegalStateException that names the path and keeps the cause.
 */
package com.talvinex.hcosui.aoyy.quitsmoking.util;

import com.talvinex.hcosui.aoyy.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {
    /** The UTF-8 text of an asset file. */
    public static String read(String path) {
        try (InputStream in = App.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only the
            // n bytes each read filled.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + path, e);
        }
    }
}
