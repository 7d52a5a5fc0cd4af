/*
 * Click handler that closes the one dialog passed to its constructor whenever the view it is set
 * on is clicked.
 */
package app.lansatro.callbacks;

import android.app.Dialog;
import android.view.View;

import com.galsavio.lansatro.MainActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
