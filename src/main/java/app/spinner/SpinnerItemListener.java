package app.spinner;

public interface SpinnerItemListener {

    void onItemClick(int position, Object anyObject, SpinnerAdapter adapter);
}
