/*
 * Each change of the staff-demand radio selection is written straight into two public parts of the
 * Pension form: its answer string and its details box.
 */
package app.core.common.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.galsavio.lansatro.Forms.Pension;
import com.galsavio.lansatro.R;

/**
 * Keeps Pension's staff-demand answer: "1" for Yes, "0" for No. The details box shows only on Yes.
 */
public class StaffDemandCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final Pension pension;

    public StaffDemandCheckedListener(Pension pension) {
        this.pension = pension;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the answer and the box as they were, including -1, which RadioGroup
        // passes when the selection is cleared.
        switch (checkedId) {
            case R.id.RGDisbursementStaffDemandYes:
                pension.staffDemandAnswer = "1";
                pension.TILayout.setVisibility(View.VISIBLE);
                break;
            case R.id.RGDisbursementStaffDemandNo:
                pension.staffDemandAnswer = "0";
                pension.TILayout.setVisibility(View.GONE);
                break;
        }
    }
}
