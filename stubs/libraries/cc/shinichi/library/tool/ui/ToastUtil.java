/*
 * Stand-in for the toast helper of an image-viewer library (cc.shinichi.library), which no registry
 * here serves: getInstance().showShort(context, text) shows a short Android Toast.
 */
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static final ToastUtil instance = new ToastUtil();

    public static ToastUtil getInstance() {
        return instance;
    }

    public void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
