/*
 * Wires Spandana's layout to its fields: each bound view is looked up in the source view, checked
 * against its expected type and stored on the target. The four clickable views, mandal, village,
 * submit and camera, each get a DebouncingOnClickListener that forwards the tapped view to
 * onViewClicked, which tells them apart by id. Radio buttons are looked up only so that they must
 * exist and are kept as locals, since submit reads them through each group's checked id.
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
 * All binding happens in the constructor, and a missing or wrongly typed view makes the required
 * lookups throw, so the screen fails at bind time rather than on first use.
 */
public class Spandana_ViewBinding implements Unbinder {

    public Spandana_ViewBinding(final Spandana target, View source) {
        View view;
        // Clickable views are looked up with Utils.findRequiredView and then cast, so the same view gets both the
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        target.TvSelectMandal = Utils.castView(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        // DebouncingOnClickListener drops a tap that arrives before it re-enables after the
        // previous one, so a quick double tap reaches onViewClicked once.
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
        // The Yes and No buttons must exist under these ids because onViewClicked compares
        // getCheckedRadioButtonId against them.
        RadioButton spandanaGrevYes = Utils.findRequiredViewAsType(source, R.id.RGSpandanaGrevYes, "field 'RGSpandanaGrevYes'", RadioButton.class);
        RadioButton spandanaGrevNo = Utils.findRequiredViewAsType(source, R.id.RGSpandanaGrevNo, "field 'RGSpandanaGrevNo'", RadioButton.class);
        target.RGSpandanaGrev = Utils.findRequiredViewAsType(source, R.id.RGSpandanaGrev, "field 'RGSpandanaGrev'", RadioGroup.class);
        target.TINumGrevReceived = Utils.findRequiredViewAsType(source, R.id.TINumGrevReceived, "field 'TINumGrevReceived'", TextInputEditText.class);
        target.TINumGrevRedressed = Utils.findRequiredViewAsType(source, R.id.TINumGrevRedressed, "field 'TINumGrevRedressed'", TextInputEditText.class);
        target.TINumGrevProcess = Utils.findRequiredViewAsType(source, R.id.TINumGrevProcess, "field 'TINumGrevProcess'", TextInputEditText.class);
        target.TINumGrevRejected = Utils.findRequiredViewAsType(source, R.id.TINumGrevRejected, "field 'TINumGrevRejected'", TextInputEditText.class);
        RadioButton grevWithinTimeYes = Utils.findRequiredViewAsType(source, R.id.RGGrevWithinTimeYes, "field 'RGGrevWithinTimeYes'", RadioButton.class);
        RadioButton grevWithinTimeNo = Utils.findRequiredViewAsType(source, R.id.RGGrevWithinTimeNo, "field 'RGGrevWithinTimeNo'", RadioButton.class);
        target.RGGrevWithinTime = Utils.findRequiredViewAsType(source, R.id.RGGrevWithinTime, "field 'RGGrevWithinTime'", RadioGroup.class);
        target.TINotWithinTime = Utils.findRequiredViewAsType(source, R.id.TINotWithinTime, "field 'TINotWithinTime'", TextInputEditText.class);
        RadioButton spandanaRegisterYes = Utils.findRequiredViewAsType(source, R.id.RGSpandanaRegisterYes, "field 'RGSpandanaRegisterYes'", RadioButton.class);
        RadioButton spandanaRegisterNo = Utils.findRequiredViewAsType(source, R.id.RGSpandanaRegisterNo, "field 'RGSpandanaRegisterNo'", RadioButton.class);
        target.RGSpandanaRegister = Utils.findRequiredViewAsType(source, R.id.RGSpandanaRegister, "field 'RGSpandanaRegister'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        // The button is only checked for type, and no field keeps it.
        Button btnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.TIOverall = Utils.findRequiredViewAsType(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = Utils.findRequiredViewAsType(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.ImgCamera, "field 'ImgCamera' and method 'onViewClicked'");
        target.ImgCamera = Utils.castView(view, R.id.ImgCamera, "field 'ImgCamera'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Does nothing, so the fields and click listeners set in the constructor stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
