/*
 * Runs a field-visit inspection form. On create it loads a list of mandals for the session's
 * district, and picking a mandal loads that mandal's villages. The user answers twelve yes/no
 * radio groups, fills three text fields and captures one photo, then submits with a Volley POST. A
 * photo moves through these steps: a camera tap stores a random file name in SessionManager prefs,
 * onActivityResult writes a compressed JPEG to /fv, and UploadImageTask sends it and deletes both
 * local copies on a success reply. The fields fileName, mandalId and villageId are shared across
 * these steps, and submit goes ahead only when all three are non-empty.
 */
package com.galsavio.lansatro.Forms;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;


import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavio.lansatro.MainActivity;
import com.galsavio.lansatro.R;
import com.google.android.material.textfield.TextInputEditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.http.ApiRequest;
import com.android.volley.Request.Priority;
import app.lansatro.util.AppUtils;
import app.lansatro.util.SessionManager;
import com.galsavio.lansatro.upload.MultipartUploader;
import app.forms.core.network.MandalResponseListener;
import app.forms.core.network.SubmitErrorListener;
import app.forms.core.network.SubmitRequest;
import app.forms.core.network.SubmitResponseListener;
import app.forms.core.network.VillageResponseListener;
import app.spinner.SpinnerItem;
import app.spinner.SpinnerPopup;
import app.media.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * A single activity owns the form state, the camera round trip and the upload task. The mandal,
 * village and submit listeners are each given this activity.
 */
public class MGNREGS extends AppCompatActivity {
    /**
     * The tap target that starts a camera capture. After a capture it also shows a centre-cropped
     * preview of the compressed photo.
     */
    @BindView(R.id.ImgCamera)
    public ImageView ImgCamera;
    /**
     * At submit each of the twelve radio groups becomes "1" for its Yes button, "0" for its No
     * button, and "" when nothing is checked, which then blocks submit.
     */
    @BindView(R.id.RGSuffwork)
    public RadioGroup RGSuffwork;
    @BindView(R.id.RGWorkNorms)
    public RadioGroup RGWorkNorms;
    @BindView(R.id.RGShades)
    public RadioGroup RGShades;
    @BindView(R.id.RGFirstAID)
    public RadioGroup RGFirstAID;
    @BindView(R.id.RGMusters)
    public RadioGroup RGMusters;
    @BindView(R.id.RGAttendance)
    public RadioGroup RGAttendance;
    @BindView(R.id.RGAwareness)
    public RadioGroup RGAwareness;
    @BindView(R.id.RGAwarenessMGNREGSWorks)
    public RadioGroup RGAwarenessMGNREGSWorks;
    @BindView(R.id.RGRojarDiwas)
    public RadioGroup RGRojarDiwas;
    @BindView(R.id.RGJobCard)
    public RadioGroup RGJobCard;
    @BindView(R.id.RGAwaressPaySlip)
    public RadioGroup RGAwaressPaySlip;
    @BindView(R.id.RGAwaressWages)
    public RadioGroup RGAwaressWages;
    /**
     * The three text inputs are read as raw text at submit. Only text that is completely empty is
     * rejected, so whitespace passes the check.
     */
    @BindView(R.id.TIOverall)
    public TextInputEditText TIOverall;
    @BindView(R.id.TIBestPracticces)
    public TextInputEditText TIBestPracticces;
    /**
     * Tapping opens the mandal picker, and the label then shows the chosen name.
     */
    @BindView(R.id.TvSelectMandal)
    public TextView TvSelectMandal;
    /**
     * Reset to "Select Village" whenever a new mandal is picked.
     */
    @BindView(R.id.TvSelectVillage)
    public TextView TvSelectVillage;
    @BindView(R.id.TINREGSWorks)
    public TextInputEditText TINREGSWorks;

    /**
     * Carries "tag" and "file_name" from the camera click to onActivityResult, which reads them
     * from prefs rather than from the fields. Also supplies username and district_id.
     */
    public SessionManager prefs;
    /**
     * Entries for the two pickers. A picker opens only when its list has at least one entry.
     */
    public ArrayList<SpinnerItem> mandals = new ArrayList<>();
    public ArrayList<SpinnerItem> villages = new ArrayList<>();
    /**
     * An empty value means no choice has been made yet, and submit stops with a toast.
     */
    public String mandalId = "";
    public String villageId = "";
    /**
     * Looked up with the picked item's display name, so entries that share a name resolve to one
     * id.
     */
    public HashMap<String, String> mandalIdByName = new HashMap<>();
    public HashMap<String, String> villageIdByName = new HashMap<>();

    /**
     * Recomputed from the widgets on every submit click. Values left over from an earlier click
     * never count.
     */
    public String
            nregsWorks = "",
            sufficientWork = "",
            worksAsPerNorms = "",
            shadesAvailable = "",
            firstAidAvailable = "",
            mustersAvailable = "",
            attendanceFirstHour = "",
            summerAllowanceAwareness = "",
            mgnregsMeasurementAwareness = "",
            rojgarDiwasAwareness = "",
            jobCardAwareness = "",
            paySlipAwareness = "",
            wagesAwareness = "",
            overallGaps = "",
            bestPractices = "";


    /**
     * The file URI handed to the camera. It is also saved to prefs as "mUri" and set to null when
     * a capture is cancelled.
     */
    public Uri imageUri;
    /**
     * Checked together on each camera tap. If any one is missing, all of them are requested with
     * request code 111.
     */
    public final String[] permissions = new String[]{Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * tag holds five random characters and fileName is tag + "P.jpg", so "k3x9a" gives
     * "k3x9aP.jpg". A capture, compression or upload failure clears fileName.
     */
    public String tag = "", fileName = "";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                try {
                    // Makes sure /fv exists. A failure is only logged, and a later write into it
                    // would then throw into the outer catch.
                    File parentDir = new File(Environment.getExternalStorageDirectory() + "/fv/");
                    if (!parentDir.exists()) {
                        if (parentDir.mkdirs()) {
                            Log.d("TAG", "Successfully created the parent dir:" + parentDir.getName());
                        } else {
                            Log.d("TAG", "Failed to create the parent dir:" + parentDir.getName());
                        }
                    }
                    // Both names come from prefs that were committed before the camera started, so
                    // they match the file the camera wrote to.
                    fileName = prefs.prefs.getString("file_name", "na");
                    Log.e("TAG", "IMAGE" + fileName);
                    tag = prefs.prefs.getString("tag", "na");

                    // The camera's full-size output in /fvnew and the compressed copy in /fv both
                    // use the name tag + "P.jpg".
                    File capturedFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", tag + "P.jpg");
                    File compressedFile = new File(Environment.getExternalStorageDirectory() + "/fv/", fileName);
                    if (!compressedFile.getParentFile().exists()) {
                        compressedFile.getParentFile().mkdirs();
                    }
                    FileOutputStream out = null;
                    // The stream is flushed and closed in finally even if decoding or compressing
                    // throws. The outer catch then clears fileName and asks for a new photo.
                    try {
                        out = new FileOutputStream(compressedFile);
                        // The capture is decoded at reduced size against 960 by 720 and re-encoded
                        // as JPEG at quality 75 into the /fv file.
                        Bitmap bitmap = MediaUtils.decodeSampledBitmap(capturedFile, 960, 720);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                    } finally {
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                    }

                    Log.e("TAG", compressedFile.toString());
                    // The preview is decoded from the compressed copy, not the original, so it
                    // shows exactly what will be uploaded.
                    Bitmap preview = MediaUtils.decodeSampledBitmap(compressedFile, 612, 816);
                    Matrix matrix = new Matrix();
                    // A rotation of 0 leaves the matrix as the identity, so createBitmap returns
                    // an unrotated copy of the preview.
                    matrix.postRotate(0);
                    preview = Bitmap.createBitmap(preview, 0, 0, preview.getWidth(), preview.getHeight(), matrix, true);
                    ImgCamera.setImageBitmap(preview);
                    ImgCamera.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImgCamera.setVisibility(View.VISIBLE);

                    Log.d("ImageUpload", "Offline --  - " + fileName);
                    // Without a network, the image stays in /fv and /fvnew and fileName is cleared,
                    // so submit asks for the photo again.
                    if (AppUtils.isNetworkAvailable(getApplication())) {
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("filename", fileName);
                        params.put("username", prefs.prefs.getString("username", "na"));
                        params.put("uploadFile", "true");
                        // The task uploads the /fv file named by fileName and shows a progress
                        // dialog while it runs.
                        UploadImageTask uploadImageTask = new UploadImageTask(fileName);
                        uploadImageTask.execute(params);
                    } else {
                        fileName = "";
                        AppUtils.showToast(getApplicationContext(), "no internet unable to upload image, " +
                                "please try again after enabling internet");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture failed, please capture image again");
                }
            } else {
                // Reached when the camera returns without RESULT_OK. The URI and file name are
                // cleared so a later submit cannot use a photo that was never taken.
                try {
                    imageUri = null;
                    fileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture Cancelled ");
                } catch (Exception e) {
                    AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e.toString());
                }
            }
        }
    }

    /**
     * Uploads the compressed photo off the UI thread as multipart form data. It shows progress
     * before the upload and hides it after, and cleans up local files or clears fileName depending
     * on the reply.
     */
    public class UploadImageTask extends AsyncTask<Map<String, String>, Integer, String> {
        public String imageName = "";


        /**
         * imageName is the bare file name inside /fv, and it is also sent as the "filename" form
         * field.
         */
        public UploadImageTask(String imageName) {
            this.imageName = imageName;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the progress dialog is up for the
            // whole upload.
            AppUtils.showProgress(MGNREGS.this);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Map<String, String>... maps) {
            String response;
            try {
                // The same path that onActivityResult wrote the compressed JPEG to.
                String filePath = Environment.getExternalStorageDirectory() + "/fv/" + this.imageName;

                MultipartUploader multipart = MultipartUploader.create("https://portal.example/mobile/field_visit/mobile.php?uploadFile=1");
                final String versionName = AppUtils.getAppVersion(getApplicationContext());
                // The app version goes in a "ver" header, the same as on the mandal, village and
                // submit requests.
                multipart.getConnection().setRequestProperty("ver", versionName);

                multipart.addFormField("filename", this.imageName);
                multipart.addFormField("username", prefs.prefs.getString("username", "na"));
                multipart.addFormField("uploadFile", "true");

                String filetype = "image";
                // The server receives the photo under the part name "image", using imageName as
                // its file name.
                multipart.addFilePart(filetype, this.imageName, new File(filePath));


                // A failed upload yields "app failed" and an exception yields "default response".
                // Both end in onPostExecute without deleting anything, and fileName is cleared.
                if (multipart.send()) {
                    System.out.println("Status was updated");
                    response = multipart.getResponse();
                } else {
                    response = "app failed";
                }
            } catch (Exception error) {
                error.printStackTrace();
                response = "default response";
            }
            // All whitespace is stripped before JSON parsing. The fallback texts "app failed" and
            // "default response" are not JSON, so onPostExecute throws, catches the error, keeps
            // the files and asks for the photo again.
            return response.trim().replaceAll("\\s", "");
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        public void onPostExecute(String response) {
            AppUtils.dismissProgress();
            // Stays false unless the success branch is reached. A reply that fails to parse or
            // lacks the keys leaves it false.
            boolean uploaded = false;

            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("image").trim().equals("success")) {
                    uploaded = true;
                    // The name to delete comes from the server's "filepath" and not from
                    // imageName. isInsideDir limits deletion to files that resolve inside /fv or
                    // /fvnew.
                    String filePath = Environment.getExternalStorageDirectory() + "/fv/" + jsonObject.getString("filepath");
                    File fdelete = new File(filePath);
                    if (fdelete.exists() && isInsideDir(new File(Environment.getExternalStorageDirectory() + "/fv/"), fdelete)) {
                        fdelete.delete(); //delete the compressed copy
                        Log.d("ImageDeleted", "image deleted.");
                    }
                    String filePath1 = Environment.getExternalStorageDirectory() + "/fvnew/" + jsonObject.getString("filepath");
                    File fdelete1 = new File(filePath1);
                    if (fdelete1.exists() && isInsideDir(new File(Environment.getExternalStorageDirectory() + "/fvnew/"), fdelete1)) {
                        fdelete1.delete(); //delete the original camera capture
                        Log.d("2ImageDeleted", "image deleted.");
                    }
                    Log.d("ImageUpload", "image uploaded, calling java.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any other reply clears the file name, so submit asks for the photo again.
            if (!uploaded) {
                fileName = "";
                AppUtils.showToast(getApplicationContext(), "unable to upload image, please capture image again");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mgnregs);

        ButterKnife.bind(this);

        prefs = new SessionManager(this);

        AppUtils.showProgress(this);

        // Asks for mandals with getMandals=true and the session's district_id, reading the reply
        // under the "mandals" key. The response listener receives this activity.
        ApiRequest.Builder builder = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
        builder.setResponseKey("mandals");
        builder.addParam("getMandals", "true");
        builder.addParam("district", prefs.getValue("district_id"));
        builder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
        builder.setPriority(Priority.HIGH);

        ApiRequest<JSONObject> request = new ApiRequest<>(builder);
        request.execute(new MandalResponseListener(this));
    }

    @OnClick({R.id.ImgCamera, R.id.BtnSubmit, R.id.TvSelectMandal, R.id.TvSelectVillage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgCamera:
                boolean hasPermission = true;

                // When permissions are missing, this tap only requests them with code 111 and does
                // not start the camera. The user has to tap again after granting.
                if (!MediaUtils.hasPermissions(getApplicationContext(), permissions)) {
                    MediaUtils.requestPermissions(MGNREGS.this, "Need these permissions", 111, permissions);
                    hasPermission = false;
                }

                if (hasPermission) {

                    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    // Both factors are cast to long before multiplying so the byte count cannot
                    // overflow int. For example, 4096-byte blocks times 2,560 free blocks is
                    // 10,485,760 bytes, which is 10 MB, so the capture proceeds. One block fewer
                    // gives 9 MB and a toast.
                    long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
                    long megAvailable = bytesAvailable / 1048576;
                    if (megAvailable < 10) {
                        AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
                    } else {

                        // lets the camera app receive a file:// output URI
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The method is looked up by reflection. If the lookup or the call
                            // fails, the error is only printed and the camera is still launched.
                            try {
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File myDir = new File(Environment.getExternalStorageDirectory() + "/fvnew");
                        if (!myDir.exists()) {
                            if (!myDir.mkdirs()) {
                                Log.d("Report", "Dirs not made");
                            }
                        }
                        // Builds the tag from five characters drawn from a 36-character alphabet,
                        // which gives 60,466,176 possible names.
                        Random generator1 = new Random();
                        StringBuilder randomStringBuilder = new StringBuilder(5);
                        char tempChar1;
                        for (int i = 0; i < 5; i++) {
                            tempChar1 = "0123456789qwertyuiopasdfghjklzxcvbnm".charAt(generator1.nextInt("0123456789qwertyuiopasdfghjklzxcvbnm".length()));
                            randomStringBuilder.append(tempChar1);
                        }
                        tag = randomStringBuilder.toString();
                        File capturedFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", tag + "P.jpg");
                        // fileName is set when the camera launches, before any photo exists. Later
                        // failure paths clear it again.
                        fileName = tag + "P.jpg";
                        Log.d("StartCapture", "File: " + Environment.getExternalStorageDirectory() + "/fvnew" + tag + "P.jpg");

                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedFile));
                        imageUri = Uri.fromFile(capturedFile);
                        // Each value is committed synchronously before the camera starts, so
                        // onActivityResult can read it even if this activity's fields are lost.
                        prefs.editor.putString("tag", tag);
                        prefs.editor.commit();
                        prefs.editor.putString("file_name", fileName);
                        prefs.editor.commit();
                        prefs.editor.putString("mUri", String.valueOf(imageUri));
                        prefs.editor.commit();
                        // Request code 999 must match the check in onActivityResult.
                        startActivityForResult(intentCamera, 999);

                    }
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please Grant required app permissions!!");
                }
                break;
            case R.id.BtnSubmit:
                // Turns each radio group into "1", "0" or "" before validating.
                switch (RGSuffwork.getCheckedRadioButtonId()) {
                    case R.id.RBSuffworkNo:
                        sufficientWork = "0";
                        break;
                    case R.id.RBSuffworkYes:
                        sufficientWork = "1";
                        break;
                    default:
                        sufficientWork = "";
                }
                switch (RGWorkNorms.getCheckedRadioButtonId()) {
                    case R.id.RBWorkNormsNo:
                        worksAsPerNorms = "0";
                        break;
                    case R.id.RBWorkNormsYes:
                        worksAsPerNorms = "1";
                        break;
                    default:
                        worksAsPerNorms = "";
                }
                switch (RGShades.getCheckedRadioButtonId()) {
                    case R.id.RBShadesNo:
                        shadesAvailable = "0";
                        break;
                    case R.id.RBShadesYes:
                        shadesAvailable = "1";
                        break;
                    default:
                        shadesAvailable = "";
                }
                switch (RGFirstAID.getCheckedRadioButtonId()) {
                    case R.id.RBFirstAIDNo:
                        firstAidAvailable = "0";
                        break;
                    case R.id.RBFirstAIDYes:
                        firstAidAvailable = "1";
                        break;
                    default:
                        firstAidAvailable = "";
                }
                switch (RGMusters.getCheckedRadioButtonId()) {
                    case R.id.RBMustersNo:
                        mustersAvailable = "0";
                        break;
                    case R.id.RBMustersYes:
                        mustersAvailable = "1";
                        break;
                    default:
                        mustersAvailable = "";
                }
                switch (RGAttendance.getCheckedRadioButtonId()) {
                    case R.id.RBAttendanceNo:
                        attendanceFirstHour = "0";
                        break;
                    case R.id.RBAttendanceYes:
                        attendanceFirstHour = "1";
                        break;
                    default:
                        attendanceFirstHour = "";
                }
                switch (RGAwareness.getCheckedRadioButtonId()) {
                    case R.id.RBAwarenessNo:
                        summerAllowanceAwareness = "0";
                        break;
                    case R.id.RBAwarenessYes:
                        summerAllowanceAwareness = "1";
                        break;
                    default:
                        summerAllowanceAwareness = "";
                }
                switch (RGAwarenessMGNREGSWorks.getCheckedRadioButtonId()) {
                    case R.id.RBAwarenessMGNREGSWorksNo:
                        mgnregsMeasurementAwareness = "0";
                        break;
                    case R.id.RBAwarenessMGNREGSWorksYes:
                        mgnregsMeasurementAwareness = "1";
                        break;
                    default:
                        mgnregsMeasurementAwareness = "";
                }
                switch (RGRojarDiwas.getCheckedRadioButtonId()) {
                    case R.id.RBRojarDiwasNo:
                        rojgarDiwasAwareness = "0";
                        break;
                    case R.id.RBRojarDiwasYes:
                        rojgarDiwasAwareness = "1";
                        break;
                    default:
                        rojgarDiwasAwareness = "";
                }
                switch (RGJobCard.getCheckedRadioButtonId()) {
                    case R.id.RBJobCardNo:
                        jobCardAwareness = "0";
                        break;
                    case R.id.RBJobCardYes:
                        jobCardAwareness = "1";
                        break;
                    default:
                        jobCardAwareness = "";
                }
                switch (RGAwaressPaySlip.getCheckedRadioButtonId()) {
                    case R.id.RBAwaressPaySlipNo:
                        paySlipAwareness = "0";
                        break;
                    case R.id.RBAwaressPaySlipYes:
                        paySlipAwareness = "1";
                        break;
                    default:
                        paySlipAwareness = "";
                }
                switch (RGAwaressWages.getCheckedRadioButtonId()) {
                    case R.id.RBAwaressWagesNo:
                        wagesAwareness = "0";
                        break;
                    case R.id.RBAwaressWagesYes:
                        wagesAwareness = "1";
                        break;
                    default:
                        wagesAwareness = "";
                }

                nregsWorks = TINREGSWorks.getText().toString();
                overallGaps = TIOverall.getText().toString();
                bestPractices = TIBestPracticces.getText().toString();

                // Checks run in a fixed order: mandal, village, works text, the twelve radio
                // answers, photo, gaps, best practices. The first failure shows a toast and stops,
                // and only then is the network checked.
                if (mandalId.isEmpty() || mandalId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select mandal");
                } else if (villageId.isEmpty() || villageId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select village");
                } else if (nregsWorks.isEmpty() || nregsWorks.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter Nregrs works created");
                } else if (sufficientWork.isEmpty() || sufficientWork.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select sufficient work created");
                } else if (worksAsPerNorms.isEmpty() || worksAsPerNorms.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select works under execution as per norms");
                } else if (shadesAvailable.isEmpty() || shadesAvailable.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Shades available or not");
                } else if (firstAidAvailable.isEmpty() || firstAidAvailable.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select firstaid available or not");
                } else if (mustersAvailable.isEmpty() || mustersAvailable.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Musters available or not");
                } else if (attendanceFirstHour.isEmpty() || attendanceFirstHour.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select attendance in 1st hour or not");
                } else if (summerAllowanceAwareness.isEmpty() || summerAllowanceAwareness.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select awareness about summer allowances");
                } else if (mgnregsMeasurementAwareness.isEmpty() || mgnregsMeasurementAwareness.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select awareness about measurements of MGNREGS");
                } else if (rojgarDiwasAwareness.isEmpty() || rojgarDiwasAwareness.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Rojgar Diwas");
                } else if (jobCardAwareness.isEmpty() || jobCardAwareness.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select awareness on job card");
                } else if (paySlipAwareness.isEmpty() || paySlipAwareness.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select awareness on payslip");
                } else if (wagesAwareness.isEmpty() || wagesAwareness.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select awareness on wages");
                } else if (fileName.isEmpty() || fileName.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please capture image");
                } else if (overallGaps.isEmpty() || overallGaps.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter overall gaps ");
                } else if (bestPractices.isEmpty() || bestPractices.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter best_practices ");
                } else if (AppUtils.isNetworkAvailable(this)) {
                    AppUtils.showProgress(this);

                    // The request is given this activity, as are its response and error listeners.
                    Request request = new SubmitRequest(this,
                            Request.Method.POST,
                            "https://portal.example/mobile/field_visit/mobile.php?",
                            new SubmitResponseListener(this),
                            new SubmitErrorListener(this));
                    // Uses a 100,000 ms timeout and one retry with backoff multiplier 1.0. In
                    // Volley the timeout grows by timeout × multiplier, so the retry may wait
                    // 200,000 ms.
                    request.setRetryPolicy(new DefaultRetryPolicy(
                            100000,
                            1,
                            1.0F));
                    // The request's cache flag is set to false before queueing.
                    request.setShouldCache(false);

                    RequestQueue queue = AppUtils.prepareRequest(this);

                    // The queue's whole cache is cleared before the request is added.
                    queue.getCache().clear();


                    queue.add(request);
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please need internet connection to submit");

                }

                break;
            case R.id.TvSelectMandal:
                // On a pick, mandalId is looked up by name, the village choice is reset and the
                // villages for that mandal are requested with getPanchayats=true.
                if (mandals.size() > 0)
                    SpinnerPopup.newInstance("Select Mandal", mandals, (item, position) -> {
                        String mandalName = item.name;
                        TvSelectMandal.setText(mandalName);
                        mandalId = mandalIdByName.get(mandalName);
                        // A village picked under the earlier mandal no longer counts.
                        villageId = "";
                        TvSelectVillage.setText("Select Village");
                        AppUtils.showProgress(this);
                        ApiRequest.Builder builder = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
                        builder.setResponseKey("villages");
                        builder.addParam("getPanchayats", "true");
                        builder.addParam("mandal", mandalId);
                        builder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
                        builder.setPriority(Priority.HIGH);
                        ApiRequest<JSONObject> request = new ApiRequest<>(builder);
                        request.execute(new VillageResponseListener(this));

                    }, 0).show(getSupportFragmentManager(), "spinnerDialog");
                break;
            case R.id.TvSelectVillage:
                // Opens only when villages has entries, and stores the id that matches the picked
                // name.
                if (villages.size() > 0)
                    SpinnerPopup.newInstance("Select Village", villages, (item, position) -> {
                        String villageName = item.name;
                        TvSelectVillage.setText(villageName);
                        villageId = villageIdByName.get(villageName);
                    }, 0).show(getSupportFragmentManager(), "spinnerDialog");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
        return false;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The separator is appended
     * so that a base of /sdcard/fv gives "/sdcard/fv/", and /sdcard/fvnew/a.jpg then fails to
     * match. The base directory itself also fails. An IOException goes to the caller's catch after
     * uploaded has already been set to true.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The permission result is passed on to MediaUtils with this activity. Request code 111 is the
        // one used when asking for the permissions on camera click.
        MediaUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, MGNREGS.this);
    }

}
