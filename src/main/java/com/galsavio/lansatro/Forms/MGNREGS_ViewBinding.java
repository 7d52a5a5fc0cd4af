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
 * Binds the views of the MGNREGS form from the given source view onto the target and wires its
 * click handlers. It only writes fields of target and never reads them.
 */
public class MGNREGS_ViewBinding implements Unbinder {
    public MGNREGS_ViewBinding(MGNREGS target, View source) {
        // Reused for each clickable view in turn. Each listener is attached right after its own
        // lookup, before the variable is overwritten, so moving a lookup past the next one would
        // attach the handler to the wrong view.
        View view;
        view = c_2.a(source, R.id.TvSelectMandal, "field 'TvSelectMandal' and method 'onViewClicked'");
        // The text view found here is the same view the listener below is attached to, so the
        // field and the click target cannot drift apart.
        target.TvSelectMandal = c_2.a(view, R.id.TvSelectMandal, "field 'TvSelectMandal'", TextView.class);
        // Every clickable view here calls the same target.onViewClicked. That method has to tell
        // them apart by the id of the view it receives, so the ids used here must match the cases
        // it handles.
        view.setOnClickListener(new b_2() {
            public void a(View view) {
                target.onViewClicked(view);
            }
        });

        view = c_2.a(source, R.id.TvSelectVillage, "field 'TvSelectVillage' and method 'onViewClicked'");
        target.TvSelectVillage = c_2.a(view, R.id.TvSelectVillage, "field 'TvSelectVillage'", TextView.class);
        view.setOnClickListener(new b_2() {
            public void a(View view) {
                target.onViewClicked(view);
            }
        });


        // Plain input fields are only looked up and stored, with no listener.
        target.TINREGSWorks = c_2.b(source, R.id.TINREGSWorks, "field 'TINREGSWorks'", TextInputEditText.class);

        // The radio buttons are only looked up (required views), not stored on the target
        RadioButton RBSuffworkYes = c_2.b(source, R.id.RBSuffworkYes, "field 'RBSuffworkYes'", RadioButton.class);
        RadioButton RBSuffworkNo = c_2.b(source, R.id.RBSuffworkNo, "field 'RBSuffworkNo'", RadioButton.class);
        // Each group is stored on the target, while its Yes and No buttons stay local. The answer
        // is therefore read through the group, for example through its checked id, not through the
        // buttons.
        target.RGSuffwork = c_2.b(source, R.id.RGSuffwork, "field 'RGSuffwork'", RadioGroup.class);

        RadioButton RBWorkNormsYes = c_2.b(source, R.id.RBWorkNormsYes, "field 'RBWorkNormsYes'", RadioButton.class);
        RadioButton RBWorkNormsNo = c_2.b(source, R.id.RBWorkNormsNo, "field 'RBWorkNormsNo'", RadioButton.class);
        target.RGWorkNorms = c_2.b(source, R.id.RGWorkNorms, "field 'RGWorkNorms'", RadioGroup.class);

        RadioButton RBShadesYes = c_2.b(source, R.id.RBShadesYes, "field 'RBShadesYes'", RadioButton.class);
        RadioButton RBShadesNo = c_2.b(source, R.id.RBShadesNo, "field 'RBShadesNo'", RadioButton.class);
        target.RGShades = c_2.b(source, R.id.RGShades, "field 'RGShades'", RadioGroup.class);

        RadioButton RBFirstAIDYes = c_2.b(source, R.id.RBFirstAIDYes, "field 'RBFirstAIDYes'", RadioButton.class);
        RadioButton RBFirstAIDNo = c_2.b(source, R.id.RBFirstAIDNo, "field 'RBFirstAIDNo'", RadioButton.class);
        target.RGFirstAID = c_2.b(source, R.id.RGFirstAID, "field 'RGFirstAID'", RadioGroup.class);

        RadioButton RBMustersYes = c_2.b(source, R.id.RBMustersYes, "field 'RBMustersYes'", RadioButton.class);
        RadioButton RBMustersNo = c_2.b(source, R.id.RBMustersNo, "field 'RBMustersNo'", RadioButton.class);
        target.RGMusters = c_2.b(source, R.id.RGMusters, "field 'RGMusters'", RadioGroup.class);

        RadioButton RBAttendanceYes = c_2.b(source, R.id.RBAttendanceYes, "field 'RBAttendanceYes'", RadioButton.class);
        RadioButton RBAttendanceNo = c_2.b(source, R.id.RBAttendanceNo, "field 'RBAttendanceNo'", RadioButton.class);
        target.RGAttendance = c_2.b(source, R.id.RGAttendance, "field 'RGAttendance'", RadioGroup.class);

        RadioButton RBAwarenessYes = c_2.b(source, R.id.RBAwarenessYes, "field 'RBAwarenessYes'", RadioButton.class);
        RadioButton RBAwarenessNo = c_2.b(source, R.id.RBAwarenessNo, "field 'RBAwarenessNo'", RadioButton.class);
        target.RGAwareness = c_2.b(source, R.id.RGAwareness, "field 'RGAwareness'", RadioGroup.class);

        RadioButton RBAwarenessMGNREGSWorksYes = c_2.b(source, R.id.RBAwarenessMGNREGSWorksYes, "field 'RBAwarenessMGNREGSWorksYes'", RadioButton.class);
        RadioButton RBAwarenessMGNREGSWorksNo = c_2.b(source, R.id.RBAwarenessMGNREGSWorksNo, "field 'RBAwarenessMGNREGSWorksNo'", RadioButton.class);
        target.RGAwarenessMGNREGSWorks = c_2.b(source, R.id.RGAwarenessMGNREGSWorks, "field 'RGAwarenessMGNREGSWorks'", RadioGroup.class);

        RadioButton RBRojarDiwasYes = c_2.b(source, R.id.RBRojarDiwasYes, "field 'RBRojarDiwasYes'", RadioButton.class);
        RadioButton RBRojarDiwasNo = c_2.b(source, R.id.RBRojarDiwasNo, "field 'RBRojarDiwasNo'", RadioButton.class);
        target.RGRojarDiwas = c_2.b(source, R.id.RGRojarDiwas, "field 'RGRojarDiwas'", RadioGroup.class);

        RadioButton RBJobCardYes = c_2.b(source, R.id.RBJobCardYes, "field 'RBJobCardYes'", RadioButton.class);
        RadioButton RBJobCardNo = c_2.b(source, R.id.RBJobCardNo, "field 'RBJobCardNo'", RadioButton.class);
        target.RGJobCard = c_2.b(source, R.id.RGJobCard, "field 'RGJobCard'", RadioGroup.class);

        RadioButton RBAwaressPaySlipYes = c_2.b(source, R.id.RBAwaressPaySlipYes, "field 'RBAwaressPaySlipYes'", RadioButton.class);
        RadioButton RBAwaressPaySlipNo = c_2.b(source, R.id.RBAwaressPaySlipNo, "field 'RBAwaressPaySlipNo'", RadioButton.class);
        target.RGAwaressPaySlip = c_2.b(source, R.id.RGAwaressPaySlip, "field 'RGAwaressPaySlip'", RadioGroup.class);

        RadioButton RBAwaressWagesYes = c_2.b(source, R.id.RBAwaressWagesYes, "field 'RBAwaressWagesYes'", RadioButton.class);
        RadioButton RBAwaressWagesNo = c_2.b(source, R.id.RBAwaressWagesNo, "field 'RBAwaressWagesNo'", RadioButton.class);
        target.RGAwaressWages = c_2.b(source, R.id.RGAwaressWages, "field 'RGAwaressWages'", RadioGroup.class);
        // The overall and best-practice text inputs are stored on the target for reading at submit
        // time.
        target.TIOverall = c_2.b(source, R.id.TIOverall, "field 'TIOverall'", TextInputEditText.class);
        target.TIBestPracticces = c_2.b(source, R.id.TIBestPracticces, "field 'TIBestPracticces'", TextInputEditText.class);

        // The submit button takes part in click handling through onViewClicked. The Button below
        // stays local and is not kept on the target.
        view = c_2.a(source, R.id.BtnSubmit, "field 'BtnSubmit' and method 'onViewClicked'");
        Button BtnSubmit = c_2.a(view, R.id.BtnSubmit, "field 'BtnSubmit'", Button.class);
        view.setOnClickListener(new b_2() {
            public void a(View view) {
                target.onViewClicked(view);
            }
        });


        // The camera image is both stored on the target and made clickable, so the target can
        // update it after handling the click.
        view = c_2.a(source, R.id.ImgCamera, "field 'ImgCamera' and method 'onViewClicked'");
        target.ImgCamera = c_2.a(view, R.id.ImgCamera, "field 'ImgCamera'", ImageView.class);
        view.setOnClickListener(new b_2() {
            public void a(View view) {
                target.onViewClicked(view);
            }
        });

    }

    @Override
    public void unbind() {
    }
}
