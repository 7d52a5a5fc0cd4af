/*
 * Returns an EditText's current text as a plain String.
 */
package app.support.text.helper;

import android.widget.EditText;

public class TextHelper {

    public static String getText(EditText field) {
        return field.getText().toString();
    }
}
