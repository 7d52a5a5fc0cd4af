/*
 * Binds the SWPC form's views to fields of an SWPC instance and routes clicks from the mandal
 * selector, village selector, submit button and camera image to its single onViewClicked method.
 * The constructor does all the work, looking up each view by resource id under the given root view
 * and casting it to the expected widget type before storing it. The text inputs and radio groups
 * become fields that SWPC reads later, while the four clickable views share one handler that must
 * tell them apart by the clicked view.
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

public class SWPC_ViewBinding implements Unbinder {
    /**
     * Every lookup here is required, so if the layout under source lacks one of these ids, or an
     * id maps to a different widget type, Butter Knife throws IllegalStateException and the form
     * cannot be built. The quoted description strings end up in that exception's message.
     */
    public SWPC_ViewBinding(final SWPC target, View source) {
        // The same View is both stored on target and given a listener, so the lookup and cast
        // happen once for both uses.
        View view = Utils.findRequiredView(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        target.TvSelectMandal = Utils.castView(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        // DebouncingOnClickListener drops a click that arrives before its re-enable callback has
        // run on the view's next message-loop pass, which stops a double tap from calling
        // onViewClicked twice. In Butter Knife that flag is static, so it is shared by all four
        // listeners in this class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.TvSelectVillage, "field 'TvSelectVillage' and method 'onViewClicked'");
        // TvSelectVillage goes to the same onViewClicked as TvSelectMandal, so the target has to
        // branch on v.getId().
        target.TvSelectVillage = Utils.castView(view, R.id.TvSelectVillage, "field 'TvSelectVillage'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.TIGreenAmbassadorEnrolled = Utils.findRequiredViewAsType(source, R.id.TIGreenAmbassadorEnrolled, "field 'TIGreenAmbassadorEnrolled'", TextInputEditText.class);
        target.TIGreenAmbassadorFunctioning = Utils.findRequiredViewAsType(source, R.id.TIGreenAmbassadorFunctioning, "field 'TIGreenAmbassadorFunctioning'", TextInputEditText.class);
        // The Yes and No buttons are checked for presence and type but kept only as locals. The
        // target reads the choice through the RadioGroup field assigned just after.
        RadioButton salaryPaidYes = Utils.findRequiredViewAsType(source, R.id.RGGreenAmbassadorSalarypaidYes, "field 'RGGreenAmbassadorSalarypaidYes'", RadioButton.class);
        RadioButton salaryPaidNo = Utils.findRequiredViewAsType(source, R.id.RGGreenAmbassadorSalarypaidNo, "field 'RGGreenAmbassadorSalarypaidNo'", RadioButton.class);
        target.RGGreenAmbassadorSalarypaid = Utils.findRequiredViewAsType(source, R.id.RGGreenAmbassadorSalarypaid, "field 'RGGreenAmbassadorSalarypaid'", RadioGroup.class);
        RadioButton functioningSwpcYes = Utils.findRequiredViewAsType(source, R.id.RGFunctioningSWPCYes, "field 'RGFunctioningSWPCYes'", RadioButton.class);
        RadioButton functioningSwpcNo = Utils.findRequiredViewAsType(source, R.id.RGFunctioningSWPCNo, "field 'RGFunctioningSWPCNo'", RadioButton.class);
        target.RGFunctioningSWPC = Utils.findRequiredViewAsType(source, R.id.RGFunctioningSWPC, "field 'RGFunctioningSWPC'", RadioGroup.class);
        target.TITriCyclesProcured = Utils.findRequiredViewAsType(source, R.id.TITriCyclesProcured, "field 'TITriCyclesProcured'", TextInputEditText.class);
        target.TINumUsing = Utils.findRequiredViewAsType(source, R.id.TINumUsing, "field 'TINumUsing'", TextInputEditText.class);
        RadioButton vermiDisposedYes = Utils.findRequiredViewAsType(source, R.id.RGVermiDisposedYes, "field 'RGVermiDisposedYes'", RadioButton.class);
        RadioButton vermiDisposedNo = Utils.findRequiredViewAsType(source, R.id.RGVermiDisposedNo, "field 'RGVermiDisposedNo'", RadioButton.class);
        target.RGVermiDisposed = Utils.findRequiredViewAsType(source, R.id.RGVermiDisposed, "field 'RGVermiDisposed'", RadioGroup.class);
        target.TIConditionSWPCShed = Utils.findRequiredViewAsType(source, R.id.TIConditionSWPCShed, "field 'TIConditionSWPCShed'", TextInputEditText.class);
        target.TIStageofActivities = Utils.findRequiredViewAsType(source, R.id.TIStageofActivities, "field 'TIStageofActivities'", TextInputEditText.class);
        RadioButton maintenanceVermiYes = Utils.findRequiredViewAsType(source, R.id.RGGPMaintenanceVermiyes, "field 'RGGPMaintenanceVermiyes'", RadioButton.class);
        RadioButton maintenanceVermiNo = Utils.findRequiredViewAsType(source, R.id.RGGPMaintenanceVermiNo, "field 'RGGPMaintenanceVermiNo'", RadioButton.class);
        target.RGGPMaintenanceVermi = Utils.findRequiredViewAsType(source, R.id.RGGPMaintenanceVermi, "field 'RGGPMaintenanceVermi'", RadioGroup.class);
        target.TIGPFallenNGT = Utils.findRequiredViewAsType(source, R.id.TIGPFallenNGT, "field 'TIGPFallenNGT'", TextInputEditText.class);
        target.TIOverall = Utils.findRequiredViewAsType(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = Utils.findRequiredViewAsType(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        // The submit button is not stored on target, so SWPC reaches it only through the View
        // passed to onViewClicked.
        Button btnSubmit = Utils.castView(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ImgCamera is both kept on target and made clickable, which lets SWPC update this image
        // later through the field.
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
