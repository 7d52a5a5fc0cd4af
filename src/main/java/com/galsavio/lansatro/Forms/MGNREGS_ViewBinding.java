/*
 * Looks up the form's views inside a given root view and connects them to an MGNREGS target. Text,
 * edit, radio-group and image views are assigned to target fields. The mandal, village, submit and
 * camera views get click listeners that all forward to the single method
 * target.onViewClicked(View). All of this happens in the constructor, so the target's fields are
 * filled only once construction returns. A missing id or a mismatched view type stops binding with
 * an exception from the Butterknife utilities.
 */
package com.galsavio.lansatro.Forms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavio.lansatro.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements Unbinder so a caller can keep the instance created during binding and call unbind on
 * it later.
 */
public class MGNREGS_ViewBinding implements Unbinder {
    /**
     * target must be non-null, and source must contain every id named below; the quoted
     * description strings are used only in the error message when a lookup or cast fails.
     */
    public MGNREGS_ViewBinding(MGNREGS target, View source) {
        // Reused for each clickable view because the listener must be attached to the same View
        // object that was cast into the target field.
        View view;
        // findRequiredView throws rather than returning null, so the field assigned on the next
        // line is never set to null.
        view = Utils.findRequiredView(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        target.TvSelectMandal = Utils.castView(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click is re-enabled, so a double tap calls onViewClicked only once; that gate is shared
        // by every debounced listener, so tapping mandal and village within one frame also
        // produces a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // All four clickable views send clicks here; the target tells them apart by the
                // view it receives, for example by comparing its id with R.id.TvSelectMandal or
                // R.id.TvSelectVillage.
                target.onViewClicked(view);
            }
        });

        // Follows the same order as the mandal selector: the view is cast into the field first,
        // and the listener is attached afterwards.
        view = Utils.findRequiredView(source, R.id.TvSelectVillage, "field 'TvSelectVillage' and method 'onViewClicked'");
        target.TvSelectVillage = Utils.castView(view, R.id.TvSelectVillage, "field 'TvSelectVillage'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        // findRequiredViewAsType does the lookup and the cast in one call and is used for views
        // that need no click listener.
        target.TINREGSWorks = Utils.findRequiredViewAsType(source, R.id.TINREGSWorks, "field 'TINREGSWorks'", TextInputEditText.class);

        // The radio buttons are only looked up (required views), not stored on the target
        RadioButton RBSuffworkYes = Utils.findRequiredViewAsType(source, R.id.RBSuffworkYes, "field 'RBSuffworkYes'", RadioButton.class);
        RadioButton RBSuffworkNo = Utils.findRequiredViewAsType(source, R.id.RBSuffworkNo, "field 'RBSuffworkNo'", RadioButton.class);
        // Only the RadioGroup is stored for each question, so the target reaches a Yes/No answer
        // through the group, for example by comparing its checked id with R.id.RBSuffworkYes.
        target.RGSuffwork = Utils.findRequiredViewAsType(source, R.id.RGSuffwork, "field 'RGSuffwork'", RadioGroup.class);

        RadioButton RBWorkNormsYes = Utils.findRequiredViewAsType(source, R.id.RBWorkNormsYes, "field 'RBWorkNormsYes'", RadioButton.class);
        RadioButton RBWorkNormsNo = Utils.findRequiredViewAsType(source, R.id.RBWorkNormsNo, "field 'RBWorkNormsNo'", RadioButton.class);
        target.RGWorkNorms = Utils.findRequiredViewAsType(source, R.id.RGWorkNorms, "field 'RGWorkNorms'", RadioGroup.class);

        RadioButton RBShadesYes = Utils.findRequiredViewAsType(source, R.id.RBShadesYes, "field 'RBShadesYes'", RadioButton.class);
        RadioButton RBShadesNo = Utils.findRequiredViewAsType(source, R.id.RBShadesNo, "field 'RBShadesNo'", RadioButton.class);
        target.RGShades = Utils.findRequiredViewAsType(source, R.id.RGShades, "field 'RGShades'", RadioGroup.class);

        RadioButton RBFirstAIDYes = Utils.findRequiredViewAsType(source, R.id.RBFirstAIDYes, "field 'RBFirstAIDYes'", RadioButton.class);
        RadioButton RBFirstAIDNo = Utils.findRequiredViewAsType(source, R.id.RBFirstAIDNo, "field 'RBFirstAIDNo'", RadioButton.class);
        target.RGFirstAID = Utils.findRequiredViewAsType(source, R.id.RGFirstAID, "field 'RGFirstAID'", RadioGroup.class);

        RadioButton RBMustersYes = Utils.findRequiredViewAsType(source, R.id.RBMustersYes, "field 'RBMustersYes'", RadioButton.class);
        RadioButton RBMustersNo = Utils.findRequiredViewAsType(source, R.id.RBMustersNo, "field 'RBMustersNo'", RadioButton.class);
        target.RGMusters = Utils.findRequiredViewAsType(source, R.id.RGMusters, "field 'RGMusters'", RadioGroup.class);

        RadioButton RBAttendanceYes = Utils.findRequiredViewAsType(source, R.id.RBAttendanceYes, "field 'RBAttendanceYes'", RadioButton.class);
        RadioButton RBAttendanceNo = Utils.findRequiredViewAsType(source, R.id.RBAttendanceNo, "field 'RBAttendanceNo'", RadioButton.class);
        target.RGAttendance = Utils.findRequiredViewAsType(source, R.id.RGAttendance, "field 'RGAttendance'", RadioGroup.class);

        RadioButton RBAwarenessYes = Utils.findRequiredViewAsType(source, R.id.RBAwarenessYes, "field 'RBAwarenessYes'", RadioButton.class);
        RadioButton RBAwarenessNo = Utils.findRequiredViewAsType(source, R.id.RBAwarenessNo, "field 'RBAwarenessNo'", RadioButton.class);
        target.RGAwareness = Utils.findRequiredViewAsType(source, R.id.RGAwareness, "field 'RGAwareness'", RadioGroup.class);

        RadioButton RBAwarenessMGNREGSWorksYes = Utils.findRequiredViewAsType(source, R.id.RBAwarenessMGNREGSWorksYes, "field 'RBAwarenessMGNREGSWorksYes'", RadioButton.class);
        RadioButton RBAwarenessMGNREGSWorksNo = Utils.findRequiredViewAsType(source, R.id.RBAwarenessMGNREGSWorksNo, "field 'RBAwarenessMGNREGSWorksNo'", RadioButton.class);
        target.RGAwarenessMGNREGSWorks = Utils.findRequiredViewAsType(source, R.id.RGAwarenessMGNREGSWorks, "field 'RGAwarenessMGNREGSWorks'", RadioGroup.class);

        RadioButton RBRojarDiwasYes = Utils.findRequiredViewAsType(source, R.id.RBRojarDiwasYes, "field 'RBRojarDiwasYes'", RadioButton.class);
        RadioButton RBRojarDiwasNo = Utils.findRequiredViewAsType(source, R.id.RBRojarDiwasNo, "field 'RBRojarDiwasNo'", RadioButton.class);
        target.RGRojarDiwas = Utils.findRequiredViewAsType(source, R.id.RGRojarDiwas, "field 'RGRojarDiwas'", RadioGroup.class);

        RadioButton RBJobCardYes = Utils.findRequiredViewAsType(source, R.id.RBJobCardYes, "field 'RBJobCardYes'", RadioButton.class);
        RadioButton RBJobCardNo = Utils.findRequiredViewAsType(source, R.id.RBJobCardNo, "field 'RBJobCardNo'", RadioButton.class);
        target.RGJobCard = Utils.findRequiredViewAsType(source, R.id.RGJobCard, "field 'RGJobCard'", RadioGroup.class);

        RadioButton RBAwaressPaySlipYes = Utils.findRequiredViewAsType(source, R.id.RBAwaressPaySlipYes, "field 'RBAwaressPaySlipYes'", RadioButton.class);
        RadioButton RBAwaressPaySlipNo = Utils.findRequiredViewAsType(source, R.id.RBAwaressPaySlipNo, "field 'RBAwaressPaySlipNo'", RadioButton.class);
        target.RGAwaressPaySlip = Utils.findRequiredViewAsType(source, R.id.RGAwaressPaySlip, "field 'RGAwaressPaySlip'", RadioGroup.class);

        RadioButton RBAwaressWagesYes = Utils.findRequiredViewAsType(source, R.id.RBAwaressWagesYes, "field 'RBAwaressWagesYes'", RadioButton.class);
        RadioButton RBAwaressWagesNo = Utils.findRequiredViewAsType(source, R.id.RBAwaressWagesNo, "field 'RBAwaressWagesNo'", RadioButton.class);
        target.RGAwaressWages = Utils.findRequiredViewAsType(source, R.id.RGAwaressWages, "field 'RGAwaressWages'", RadioGroup.class);
        // The overall-remarks and best-practices inputs are stored the same way as the works
        // input, and neither gets a listener.
        target.TIOverall = Utils.findRequiredViewAsType(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = Utils.findRequiredViewAsType(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);

        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        // The cast result is kept only in a local variable, but the cast still confirms that
        // BtnSubmit is a Button before the listener is attached; submit clicks reach the target
        // only through onViewClicked.
        Button BtnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        // The camera image is the fourth view routed to onViewClicked, and it is also stored on
        // the target, unlike the submit button.
        view = Utils.findRequiredView(source, R.id.ImgCamera, "field 'ImgCamera' and method 'onViewClicked'");
        target.ImgCamera = Utils.castView(view, R.id.ImgCamera, "field 'ImgCamera'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }

    @Override
    public void unbind() {
    }
}
