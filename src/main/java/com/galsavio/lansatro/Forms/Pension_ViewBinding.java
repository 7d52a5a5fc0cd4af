/*
 * Binds the views in Pension's layout to its public fields and sends the clicks of the two
 * selectors, the submit button and the camera image to onViewClicked. Each lookup is by resource
 * id with a type check, and a missing or wrongly typed view fails construction with a message
 * naming the field. Nothing is held after construction, and unbinding does nothing.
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
import com.google.android.material.textfield.TextInputLayout;

public class Pension_ViewBinding implements Unbinder {
    /**
     * All bindings happen in this constructor; source is the root view searched for each id.
     */
    public Pension_ViewBinding(Pension target, View source) {
        View view;
        // Views with a click handler are looked up with Utils.findRequiredView, bound to the field, and then given
        // a listener. Other views are bound with Utils.findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        // castView checks the type of a view that was already found; a view of another class fails
        // with the field name in the message.
        target.TvSelectMandal = Utils.castView(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        // DebouncingOnClickListener ignores repeat clicks until the main thread resets it, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.TvSelectVillage, "field 'TvSelectVillage' and method 'onViewClicked'");
        target.TvSelectVillage = Utils.castView(view, R.id.TvSelectVillage, "field 'TvSelectVillage'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each radio button is looked up only to check that it exists and has the right type; the
        // result is discarded, and Pension has no field for it.
        Utils.findRequiredViewAsType(source, R.id.RGPensionDisbursedYes, "field 'RGPensionDisbursedYes'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.RGPensionDisbursedNo, "field 'RGPensionDisbursedNo'", RadioButton.class);
        target.RGPensionDisbursed = Utils.findRequiredViewAsType(source, R.id.RGPensionDisbursed, "field 'RGPensionDisbursed'", RadioGroup.class);
        Utils.findRequiredViewAsType(source, R.id.RGPensionAmtYes, "field 'RGPensionAmtYes'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.RGPensionAmtNo, "field 'RGPensionAmtNo'", RadioButton.class);
        target.RGPensionAmt = Utils.findRequiredViewAsType(source, R.id.RGPensionAmt, "field 'RGPensionAmt'", RadioGroup.class);
        Utils.findRequiredViewAsType(source, R.id.RGBioAuthYes, "field 'RGBioAuthYes'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.RGBioAuthNo, "field 'RGBioAuthNo'", RadioButton.class);
        target.RGBioAuth = Utils.findRequiredViewAsType(source, R.id.RGBioAuth, "field 'RGBioAuth'", RadioGroup.class);
        Utils.findRequiredViewAsType(source, R.id.RGSanctionProceedingsYes, "field 'RGSanctionProceedingsYes'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.RGSanctionProceedingsNo, "field 'RGSanctionProceedingsNo'", RadioButton.class);
        target.RGSanctionProceedings = Utils.findRequiredViewAsType(source, R.id.RGSanctionProceedings, "field 'RGSanctionProceedings'", RadioGroup.class);
        // The staff-demand buttons are checked the same way; the group below is stored, and
        // Pension attaches its own checked listener to it.
        Utils.findRequiredViewAsType(source, R.id.RGDisbursementStaffDemandYes, "field 'RGDisbursementStaffDemandYes'", RadioButton.class);
        Utils.findRequiredViewAsType(source, R.id.RGDisbursementStaffDemandNo, "field 'RGDisbursementStaffDemandNo'", RadioButton.class);
        target.RGDisbursementStaffDemand = Utils.findRequiredViewAsType(source, R.id.RGDisbursementStaffDemand, "field 'RGDisbursementStaffDemand'", RadioGroup.class);
        target.TIOverall = Utils.findRequiredViewAsType(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = Utils.findRequiredViewAsType(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        // BtnSubmit is type-checked but not stored, since Pension reads it only through its id in
        // onViewClicked.
        Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.TIDetails = Utils.findRequiredViewAsType(source, R.id.TIDetails, "field 'TIDetails'", TextInputEditText.class);
        target.TILayout = Utils.findRequiredViewAsType(source, R.id.TILayout, "field 'TILayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.ImgCamera, "field 'ImgCamera' and method 'onViewClicked'");
        target.ImgCamera = Utils.castView(view, R.id.ImgCamera, "field 'ImgCamera'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
