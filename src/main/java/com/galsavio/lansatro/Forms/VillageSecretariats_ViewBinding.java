/*
 * Connects a VillageSecretariats screen to its layout: the constructor finds each view inside
 * source by its R.id, checks it has the expected widget type and stores most of them into fields
 * of target. Four views, TvSelectMandal, TvSelectVillage, BtnSubmit and ImgCamera, also get a
 * debounced click listener that forwards to target.onViewClicked. Every lookup is a required one,
 * so source must already contain all these ids with matching types before the constructor runs.
 * Text inputs and radio groups get no listener; target sees them only through the assigned fields.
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

public class VillageSecretariats_ViewBinding implements Unbinder {
    /**
     * Runs every lookup eagerly in a fixed order; if one throws, the fields and listeners set
     * before it stay in place and the later ones are never set.
     */
    public VillageSecretariats_ViewBinding(final VillageSecretariats target, View source) {
        View view;
        // The description string only shows up in the exception thrown when the id is missing, so
        // it names the field and method to make that failure point at the right place.
        view = Utils.findRequiredView(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        // castView fails if the found view is not a TextView; the same view object then receives
        // the listener.
        target.TvSelectMandal = Utils.castView(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this one handler, so onViewClicked must tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.TvSelectVillage, "field 'TvSelectVillage' and method 'onViewClicked'");
        target.TvSelectVillage = Utils.castView(view, R.id.TvSelectVillage, "field 'TvSelectVillage'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener; changes to this input reach target only when it reads the
        // field.
        target.TIVillageSecretariats = Utils.findRequiredViewAsType(source, R.id.TIVillageSecretariats, "field 'TIVillageSecretariats'", TextInputEditText.class);
        target.TISecretariatFunctionaries = Utils.findRequiredViewAsType(source, R.id.TISecretariatFunctionaries, "field 'TISecretariatFunctionaries'", TextInputEditText.class);
        // Each yes/no button is still looked up and type-checked, so a layout missing either
        // button, or holding another widget type at its id, makes the constructor throw.
        view = Utils.findRequiredViewAsType(source, R.id.RBStatusYes, "field 'RBStatusYes'", RadioButton.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBStatusNo, "field 'RBStatusNo'", RadioButton.class);
        // After its two buttons comes the group, and target receives the group field rather than
        // either button.
        target.RGStatus = Utils.findRequiredViewAsType(source, R.id.RGStatus, "field 'RGStatus'", RadioGroup.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBNoticeboardYes, "field 'RBNoticeboardYes'", RadioButton.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBNoticeboardNo, "field 'RBNoticeboardNo'", RadioButton.class);
        target.RGNoticeboard = Utils.findRequiredViewAsType(source, R.id.RGNoticeboard, "field 'RGNoticeboard'", RadioGroup.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBBenificiarylistSchemewiseYes, "field 'RBBenificiarylistSchemewiseYes'", RadioButton.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBBenificiarylistSchemewiseNo, "field 'RBBenificiarylistSchemewiseNo'", RadioButton.class);
        target.RGBenificiarylistSchemewise = Utils.findRequiredViewAsType(source, R.id.RGBenificiarylistSchemewise, "field 'RGBenificiarylistSchemewise'", RadioGroup.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBSalariesVVVSYes, "field 'RBSalariesVVVSYes'", RadioButton.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBSalariesVVVSNo, "field 'RBSalariesVVVSNo'", RadioButton.class);
        target.RGSalariesVVVS = Utils.findRequiredViewAsType(source, R.id.RGSalariesVVVS, "field 'RGSalariesVVVS'", RadioGroup.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBComputersYes, "field 'RBComputersYes'", RadioButton.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBComputersNo, "field 'RBComputersNo'", RadioButton.class);
        target.RGComputers = Utils.findRequiredViewAsType(source, R.id.RGComputers, "field 'RGComputers'", RadioGroup.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBRegisterYes, "field 'RBRegisterYes'", RadioButton.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBRegisterNo, "field 'RBRegisterNo'", RadioButton.class);
        target.RGRegister = Utils.findRequiredViewAsType(source, R.id.RGRegister, "field 'RGRegister'", RadioGroup.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBRegularSupplyYes, "field 'RBRegularSupplyYes'", RadioButton.class);
        view = Utils.findRequiredViewAsType(source, R.id.RBRegularSupplyNo, "field 'RBRegularSupplyNo'", RadioButton.class);
        target.RGRegularSupply = Utils.findRequiredViewAsType(source, R.id.RGRegularSupply, "field 'RGRegularSupply'", RadioGroup.class);
        target.TIOverall = Utils.findRequiredViewAsType(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPractice = Utils.findRequiredViewAsType(source, R.id.TIBestPractice, "field 'TIBestPractice'", TextInputEditText.class);
        // The view at BtnSubmit must be a Button or a subclass, or castView throws; the listener
        // is attached to that same view.
        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        Button btnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.TIStaffAttended = Utils.findRequiredViewAsType(source, R.id.TIStaffAttended, "field 'TIStaffAttended'", TextInputEditText.class);
        // ImgCamera is the last view routed to onViewClicked and must be an ImageView at that id.
        view = Utils.findRequiredView(source, R.id.ImgCamera, "field 'ImgCamera' and method 'onViewClicked'");
        target.ImgCamera = Utils.castView(view, R.id.ImgCamera, "field 'ImgCamera'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
