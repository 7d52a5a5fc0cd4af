package com.galsavio.lansatro.Forms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.galsavio.lansatro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds Pension's views and routes taps on mandal, village, submit and camera to onViewClicked.
 * Its ids must match activity_pension.
 */
public class Pension_ViewBinding implements Unbinder {
    public Pension_ViewBinding(Pension target, View source) {
        View view;
        // Views with a click handler are looked up with c_2.a, bound to the field, and then given
        // a listener. Other views are bound with c_2.b.
        view = c_2.a(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        target.TvSelectMandal = c_2.a(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = c_2.a(source, R.id.TvSelectVillage, "field 'TvSelectVillage' and method 'onViewClicked'");
        target.TvSelectVillage = c_2.a(view, R.id.TvSelectVillage, "field 'TvSelectVillage'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The Yes/No radio buttons are looked up only to confirm they exist and have the expected
        // type. They are not stored, and Pension compares the checked ids instead.
        c_2.b(source, R.id.RGPensionDisbursedYes, "field 'RGPensionDisbursedYes'", RadioButton.class);
        c_2.b(source, R.id.RGPensionDisbursedNo, "field 'RGPensionDisbursedNo'", RadioButton.class);
        target.RGPensionDisbursed = c_2.b(source, R.id.RGPensionDisbursed, "field 'RGPensionDisbursed'", RadioGroup.class);
        c_2.b(source, R.id.RGPensionAmtYes, "field 'RGPensionAmtYes'", RadioButton.class);
        c_2.b(source, R.id.RGPensionAmtNo, "field 'RGPensionAmtNo'", RadioButton.class);
        target.RGPensionAmt = c_2.b(source, R.id.RGPensionAmt, "field 'RGPensionAmt'", RadioGroup.class);
        c_2.b(source, R.id.RGBioAuthYes, "field 'RGBioAuthYes'", RadioButton.class);
        c_2.b(source, R.id.RGBioAuthNo, "field 'RGBioAuthNo'", RadioButton.class);
        target.RGBioAuth = c_2.b(source, R.id.RGBioAuth, "field 'RGBioAuth'", RadioGroup.class);
        c_2.b(source, R.id.RGSanctionProceedingsYes, "field 'RGSanctionProceedingsYes'", RadioButton.class);
        c_2.b(source, R.id.RGSanctionProceedingsNo, "field 'RGSanctionProceedingsNo'", RadioButton.class);
        target.RGSanctionProceedings = c_2.b(source, R.id.RGSanctionProceedings, "field 'RGSanctionProceedings'", RadioGroup.class);
        c_2.b(source, R.id.RGDisbursementStaffDemandYes, "field 'RGDisbursementStaffDemandYes'", RadioButton.class);
        c_2.b(source, R.id.RGDisbursementStaffDemandNo, "field 'RGDisbursementStaffDemandNo'", RadioButton.class);
        target.RGDisbursementStaffDemand = c_2.b(source, R.id.RGDisbursementStaffDemand, "field 'RGDisbursementStaffDemand'", RadioGroup.class);
        target.TIOverall = c_2.b(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = c_2.b(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);
        view = c_2.a(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        // BtnSubmit is type-checked but not stored, because Pension only needs its click.
        c_2.a(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.TIDetails = c_2.b(source, R.id.TIDetails, "field 'TIDetails'", TextInputEditText.class);
        target.TILayout = c_2.b(source, R.id.TILayout, "field 'TILayout'", TextInputLayout.class);
        view = c_2.a(source, R.id.ImgCamera, "field 'ImgCamera' and method 'onViewClicked'");
        target.ImgCamera = c_2.a(view, R.id.ImgCamera, "field 'ImgCamera'", ImageView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
