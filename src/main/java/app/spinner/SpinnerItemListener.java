/*
 * Receives a tapped row's position, its item and the adapter showing it.
 */
package app.spinner;

public interface SpinnerItemListener {

    void onItemClick(int position, Object item, SpinnerAdapter adapter);
}
