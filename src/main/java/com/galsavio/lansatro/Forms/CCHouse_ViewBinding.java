/*
 * Connects the views in the CCHouse layout to the activity's public fields and sends taps on the
 * mandal, village, submit and camera views to onViewClicked. Each view is found by id in source
 * and cast to its expected type. The click listeners are ButterKnife's debouncing ones, which drop
 * rapid repeat taps. unbind leaves all fields and listeners in place.
 */
package com.galsavio.lansatro.Forms;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavio.lansatro.R;
import com.google.android.material.textfield.TextInputEditText;

public class CCHouse_ViewBinding implements Unbinder {
    public CCHouse_ViewBinding(final CCHouse target, View source) {
        View view;
        // findRequiredView throws if the id is absent from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        target.TvSelectMandal = Utils.castView(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // findRequiredViewAsType does the lookup and the cast in one call and fails the same way
        // on a missing id or a wrong type.
        target.CBVillageSachivalayam = Utils.findRequiredViewAsType(source, R.id.CBVillageSachivalayam, "field 'CBVillageSachivalayam'", CheckBox.class);
        target.CBCCDrain = Utils.findRequiredViewAsType(source, R.id.CBCCDrain, "field 'CBCCDrain'", CheckBox.class);
        target.CBCCRoads = Utils.findRequiredViewAsType(source, R.id.CBCCRoads, "field 'CBCCRoads'", CheckBox.class);
        target.CBHouseLevel = Utils.findRequiredViewAsType(source, R.id.CBHouseLevel, "field 'CBHouseLevel'", CheckBox.class);
        target.CBCompoundWalls = Utils.findRequiredViewAsType(source, R.id.CBCompoundWalls, "field 'CBCompoundWalls'", CheckBox.class);
        // The two radio buttons and the submit button are only held in locals. Their lookups still
        // fail at bind time if an id is absent.
        RadioButton radioYes = Utils.findRequiredViewAsType(source, R.id.RGWorkSatisfactoryYes, "field 'RGWorkSatisfactoryYes'", RadioButton.class);
        RadioButton radioNo = Utils.findRequiredViewAsType(source, R.id.RGWorkSatisfactoryNo, "field 'RGWorkSatisfactoryNo'", RadioButton.class);
        target.RGWorkSatisfactory = Utils.findRequiredViewAsType(source, R.id.RGWorkSatisfactory, "field 'RGWorkSatisfactory'", RadioGroup.class);
        target.TIProblemsIssues = Utils.findRequiredViewAsType(source, R.id.TIProblemsIssues, "field 'TIProblemsIssues'", TextInputEditText.class);
        target.TIOverall = Utils.findRequiredViewAsType(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = Utils.findRequiredViewAsType(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        Button btnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
