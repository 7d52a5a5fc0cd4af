package app.spinner;

import java.io.Serializable;

/**
 * One row of a SpinnerPopup: the name shown, and whether it is the chosen one.
 */
public class SpinnerItem implements Serializable {

    public String name;
    /**
     * SpinnerAdapter reads this on each bind to highlight the row.
     */
    public boolean selected;

    public SpinnerItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
