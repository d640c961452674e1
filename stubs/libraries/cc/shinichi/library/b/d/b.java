/*
 * Stand-in for a toast helper of an image-viewer library (cc.shinichi.library), which no registry
 * here serves, under the names this app calls: b().a(context, text) shows a short Android Toast.
 */
package cc.shinichi.library.b.d;

import android.content.Context;
import android.widget.Toast;

public class b {
    private static final b instance = new b();

    public static b b() {
        return instance;
    }

    public void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
