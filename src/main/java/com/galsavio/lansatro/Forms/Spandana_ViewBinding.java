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

/**
 * Binds Spandana's views and routes clicks on mandal, village, submit and camera to onViewClicked;
 * the view ids, not the listener, pick the branch taken.
 */
public class Spandana_ViewBinding implements Unbinder {

    public Spandana_ViewBinding(final Spandana target, View source) {
        View view;
        // Clickable views are looked up with c_2.a and then cast, so the same view gets both the
        // field and the click listener.
        view = c_2.a(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        target.TvSelectMandal = c_2.a(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = c_2.a(source, R.id.TvSelectVillage, "field 'TvSelectVillage' and method 'onViewClicked'");
        target.TvSelectVillage = c_2.a(view, R.id.TvSelectVillage, "field 'TvSelectVillage'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Radio buttons are looked up only so a missing id fails at bind time; they are not
        // stored, since the groups report the checked id.
        RadioButton spandanaGrevYes = c_2.b(source, R.id.RGSpandanaGrevYes, "field 'RGSpandanaGrevYes'", RadioButton.class);
        RadioButton spandanaGrevNo = c_2.b(source, R.id.RGSpandanaGrevNo, "field 'RGSpandanaGrevNo'", RadioButton.class);
        target.RGSpandanaGrev = c_2.b(source, R.id.RGSpandanaGrev, "field 'RGSpandanaGrev'", RadioGroup.class);
        target.TINumGrevReceived = c_2.b(source, R.id.TINumGrevReceived, "field 'TINumGrevReceived'", TextInputEditText.class);
        target.TINumGrevRedressed = c_2.b(source, R.id.TINumGrevRedressed, "field 'TINumGrevRedressed'", TextInputEditText.class);
        target.TINumGrevProcess = c_2.b(source, R.id.TINumGrevProcess, "field 'TINumGrevProcess'", TextInputEditText.class);
        target.TINumGrevRejected = c_2.b(source, R.id.TINumGrevRejected, "field 'TINumGrevRejected'", TextInputEditText.class);
        RadioButton grevWithinTimeYes = c_2.b(source, R.id.RGGrevWithinTimeYes, "field 'RGGrevWithinTimeYes'", RadioButton.class);
        RadioButton grevWithinTimeNo = c_2.b(source, R.id.RGGrevWithinTimeNo, "field 'RGGrevWithinTimeNo'", RadioButton.class);
        target.RGGrevWithinTime = c_2.b(source, R.id.RGGrevWithinTime, "field 'RGGrevWithinTime'", RadioGroup.class);
        target.TINotWithinTime = c_2.b(source, R.id.TINotWithinTime, "field 'TINotWithinTime'", TextInputEditText.class);
        RadioButton spandanaRegisterYes = c_2.b(source, R.id.RGSpandanaRegisterYes, "field 'RGSpandanaRegisterYes'", RadioButton.class);
        RadioButton spandanaRegisterNo = c_2.b(source, R.id.RGSpandanaRegisterNo, "field 'RGSpandanaRegisterNo'", RadioButton.class);
        target.RGSpandanaRegister = c_2.b(source, R.id.RGSpandanaRegister, "field 'RGSpandanaRegister'", RadioGroup.class);
        view = c_2.a(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        // Submit is bound only for its click handler; the button itself is not kept on the
        // activity.
        Button btnSubmit = c_2.a(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.TIOverall = c_2.b(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = c_2.b(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);
        view = c_2.a(source, R.id.ImgCamera, "field 'ImgCamera' and method 'onViewClicked'");
        target.ImgCamera = c_2.a(view, R.id.ImgCamera, "field 'ImgCamera'", ImageView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
