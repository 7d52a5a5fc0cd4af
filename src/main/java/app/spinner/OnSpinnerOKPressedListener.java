/*
 * Called with a spinner item and its position in the list.
 */
package app.spinner;

public interface OnSpinnerOKPressedListener {

    void onSpinnerOKPressed(SpinnerItem item, int position);
}
