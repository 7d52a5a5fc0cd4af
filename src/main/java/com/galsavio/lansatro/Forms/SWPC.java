/*
 * An Android screen that collects a field inspection form and one photo, and sends them to a web
 * backend. On start it asks the server for the mandals of the district stored in the session.
 * Picking a mandal starts a request for that mandal's villages. The camera tap writes a full-size
 * photo to /fvnew, and onActivityResult stores a smaller JPEG copy in /fv. ImageUploadTask sends
 * that copy as a multipart upload and deletes both local files when the reply reports success. The
 * shared fileName field ties the steps together: it stays non-empty only while a captured photo
 * has not been rejected, and submit refuses to post the form until it is set.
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
import app.forms.network.SwpcMandalListener;
import app.forms.network.SwpcVillageListener;
import app.forms.network.SwpcSubmitListener;
import app.forms.network.SwpcErrorListener;
import app.forms.network.SwpcSubmitRequest;
import com.galsavio.lansatro.upload.MultipartUploader;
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

public class SWPC extends AppCompatActivity {

    @BindView(R.id.RGGreenAmbassadorSalarypaid)
    public RadioGroup RGGreenAmbassadorSalarypaid;
    @BindView(R.id.TIGreenAmbassadorEnrolled)
    public TextInputEditText TIGreenAmbassadorEnrolled;
    @BindView(R.id.ImgCamera)
    public ImageView ImgCamera;
    @BindView(R.id.TvSelectMandal)
    public TextView TvSelectMandal;
    @BindView(R.id.TvSelectVillage)
    public TextView TvSelectVillage;
    @BindView(R.id.RGVermiDisposed)
    public RadioGroup RGVermiDisposed;
    @BindView(R.id.TIConditionSWPCShed)
    public TextInputEditText TIConditionSWPCShed;
    @BindView(R.id.TIStageofActivities)
    public TextInputEditText TIStageofActivities;
    @BindView(R.id.RGGPMaintenanceVermi)
    public RadioGroup RGGPMaintenanceVermi;
    @BindView(R.id.TIGPFallenNGT)
    public TextInputEditText TIGPFallenNGT;
    @BindView(R.id.TIOverall)
    public TextInputEditText TIOverall;
    @BindView(R.id.TIBestPracticces)
    public TextInputEditText TIBestPracticces;
    @BindView(R.id.TIGreenAmbassadorFunctioning)
    public TextInputEditText TIGreenAmbassadorFunctioning;
    @BindView(R.id.RGFunctioningSWPC)
    public RadioGroup RGFunctioningSWPC;
    @BindView(R.id.TITriCyclesProcured)
    public TextInputEditText TITriCyclesProcured;
    @BindView(R.id.TINumUsing)
    public TextInputEditText TINumUsing;
    public Uri imageUri;
    public SessionManager prefs;
    /**
     * Both stay empty until a popup choice is made, and submit refuses to send while either is
     * empty.
     */
    public String mandalId = "", villageId = "";

    /**
     * These hold the names shown in the two popups and map each name back to its id; this class
     * only reads them.
     */
    public HashMap<String, String> mandalIdsByName = new HashMap<>();
    public HashMap<String, String> villageIdsByName = new HashMap<>();
    public ArrayList<SpinnerItem> mandalItems = new ArrayList<>();
    public ArrayList<SpinnerItem> villageItems = new ArrayList<>();
    /**
     * These are snapshots of the form taken on each submit tap; radio answers become "1", "0" or
     * "" when no button is checked.
     */
    public String greenAmbassadorsEnrolled = "", greenAmbassadorsFunctioning = "", greenAmbassadorSalaryPaid = "", swpcFunctioning = "", triCyclesProcured = "",
            numberUsing = "", vermiDisposed = "", swpcShedCondition = "", stageOfActivities = "", gpVermiMaintenance = "", gpFallenUnderNgt = "", overallGaps = "", bestPractices = "";
    /**
     * The camera tap checks all of these together; if any is missing, it requests them and does
     * not start a capture on that tap.
     */
    public final String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * captureTag is the random five-character stem and fileName is that stem plus "P.jpg". A
     * non-empty fileName is what submit treats as "photo taken"; it is cleared on cancel, capture
     * failure, no network or a failed upload.
     */
    public String captureTag = "";
    public String fileName = "";

    /**
     * Only request code 999, the one the camera tap starts, is handled; the other results pass to
     * the superclass only.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            FileOutputStream fos = null;
            if (resultCode == RESULT_OK) {
                try {
                    // If /fv cannot be created, the failure is only logged; the later
                    // FileOutputStream then throws, and the outer catch clears fileName.
                    File parentDir = new File(Environment.getExternalStorageDirectory() + "/fv/");
                    if (!parentDir.exists()) {
                        if (parentDir.mkdirs()) {
                            Log.d("TAG", "Successfully created the parent dir:" + parentDir.getName());
                        } else {
                            Log.d("TAG", "Failed to create the parent dir:" + parentDir.getName());
                        }
                    }


                    // Tag and file name come from preferences, where they were committed before
                    // the camera opened, so they are still available if this activity was
                    // recreated while the camera app was in front.
                    fileName = prefs.prefs.getString("file_name", "na");
                    Log.e("TAG", "IMAGE" + fileName);
                    captureTag = prefs.prefs.getString("tag", "na");
                    // This is the same /fvnew/<tag>P.jpg path that was passed as EXTRA_OUTPUT, so
                    // it holds the camera's full-size image.
                    File capturedFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", captureTag + "P.jpg");
                    // Scale the captured photo down and store it as JPEG in the upload folder
                    String compressedPath = Environment.getExternalStorageDirectory() + "/fv/" + File.separator + fileName;
                    File compressedParent = new File(compressedPath).getParentFile();
                    if (!compressedParent.exists()) {
                        compressedParent.mkdirs();
                    }
                    // The finally block flushes and closes the stream even when decoding or
                    // compressing throws; the exception still reaches the outer catch, which asks
                    // for a new photo.
                    try {
                        fos = new FileOutputStream(compressedPath);
                        MediaUtils.decodeSampledBitmap(capturedFile, 960, 720).compress(Bitmap.CompressFormat.JPEG, 75, fos);
                    } finally {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    }
                    File file = new File(compressedPath);
                    Log.e("TAG", file.toString());
                    // The preview is decoded again from the compressed copy with smaller bounds;
                    // the rotation of 0 leaves the orientation as stored.
                    Bitmap bmp = MediaUtils.decodeSampledBitmap(file, 612, 816);

                    Matrix matrix = new Matrix();

                    matrix.postRotate(0);

                    ImgCamera.setImageBitmap(Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true));

                    ImgCamera.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImgCamera.setVisibility(View.VISIBLE);
                    Log.d("ImageUpload", "Offline --  - " + fileName);
                    // The upload starts only while a network is available. Otherwise fileName is
                    // cleared, so the photo must be captured again; nothing is queued for later.
                    if (AppUtils.isNetworkAvailable(getApplication())) {
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("filename", fileName);
                        params.put("username", prefs.prefs.getString("username", "na"));
                        params.put("uploadFile", "true");
                        // The task takes the name through its constructor and uploads the /fv copy
                        // under that name.
                        new ImageUploadTask(fileName).execute(params);
                    } else {
                        fileName = "";
                        AppUtils.showToast(getApplicationContext(), "no internet unable to upload image, please try again after enabling internet");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture failed, please capture image again");
                }
            } else {
                try {
                    imageUri = null;
                    fileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture Cancelled ");
                } catch (final Exception e) {
                    AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e.toString());
                }
            }
        }
    }


    /**
     * An inner, non-static AsyncTask, so it can reach prefs and the activity's own fileName. It
     * shows a progress dialog, uploads off the UI thread, then reads the reply on the UI thread.
     */
    public class ImageUploadTask extends AsyncTask<Map<String, String>, Integer, String> {
        /**
         * This field hides the activity's field of the same name; code in this class reaches the
         * activity's value through SWPC.this.fileName.
         */
        public String fileName = "";

        @Override
        public void onPreExecute() {
            AppUtils.showProgress(SWPC.this);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Map<String, String>... maps) {
            // If the upload throws, this placeholder is returned. It is not JSON, so
            // onPostExecute's parse fails, is caught, no file is deleted and the photo is asked
            // for again.
            String result = "default response";
            try {
                // This is the compressed copy written in onActivityResult, not the raw camera
                // file.
                final String filePath = Environment.getExternalStorageDirectory() + "/fv/" + fileName;
                MultipartUploader multipartUpload = MultipartUploader
                        .create("https://backend.example/mobile/field_visit/mobile.php?uploadFile=1");
                // It sends the same "ver" app-version header that the mandal and village requests
                // add.
                multipartUpload
                        .getConnection()
                        .setRequestProperty(
                                "ver", AppUtils.getAppVersion(getApplicationContext()));
                multipartUpload.addFormField("filename", fileName);
                multipartUpload.addFormField("username", prefs.prefs.getString("username", "na"));
                multipartUpload.addFormField("uploadFile", "true");
                multipartUpload.addFilePart("image", fileName, new File(filePath));
                // A false return yields "app failed". That is not JSON, so it is handled like the
                // default placeholder.
                boolean sent = multipartUpload.send();
                if (sent) {
                    System.out.println("Status was updated");
                    result = multipartUpload.getResponse();
                } else {
                    result = "app failed";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every whitespace character is removed, not only the ends. For example, { "image" :
            // "success" } becomes {"image":"success"}, and spaces inside values such as filepath
            // are removed as well.
            return result.trim().replaceAll("\\s", "");
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        public void onPostExecute(String result) {
            // The progress dialog is dismissed before the reply is read, so it closes whatever the
            // outcome.
            AppUtils.dismissProgress();
            boolean uploaded = false;
            try {
                JSONObject jobj = new JSONObject(result);
                // Only an "image" value of exactly "success" counts. uploaded is set before
                // filepath is read, so a success reply without a filepath, or a path check that
                // throws, still keeps the activity's fileName while deleting nothing.
                if (jobj.getString("image").trim().equals("success")) {
                    uploaded = true;
                    String mFilePath = Environment.getExternalStorageDirectory() + "/fv/" + jobj.getString("filepath");
                    File fileToDelete = new File(mFilePath);
                    // A file is deleted only if the server-supplied path resolves inside /fv. A
                    // reply path such as "../x.jpg" resolves outside it, so that file is kept.
                    if (isInsideDir(new File(Environment.getExternalStorageDirectory() + "/fv/"), fileToDelete)
                            && fileToDelete.exists()) {
                        fileToDelete.delete();
                        Log.d("ImageDeleted", "image deleted.");
                    }
                    // The same name is looked up in /fvnew, where the camera's full-size original
                    // lives, and it is removed under the same rule.
                    mFilePath = Environment.getExternalStorageDirectory() + "/fvnew/" + jobj.getString("filepath");
                    fileToDelete = new File(mFilePath);
                    if (isInsideDir(new File(Environment.getExternalStorageDirectory() + "/fvnew/"), fileToDelete)
                            && fileToDelete.exists()) {
                        fileToDelete.delete();
                        Log.d("2ImageDeleted", "image deleted.");
                    }
                    Log.d("ImageUpload", "image uploaded, calling java.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any other reply clears the form's file name, so submit asks for the photo again.
            if (!uploaded) {
                SWPC.this.fileName = "";
                AppUtils.showToast(getApplicationContext(), "unable to upload image, please capture image again");
            }
        }

        public ImageUploadTask(String filename) {
            this.fileName = filename;
        }
    }

    /**
     * Both paths are made canonical, which resolves ".." and links, and a separator is added to
     * the base. With base /storage/emulated/0/fv, the target /storage/emulated/0/fv/ab12cP.jpg
     * gives true, while /storage/emulated/0/fvnew/ab12cP.jpg gives false because "fv/" is not a
     * prefix of "fvnew/". An IOException propagates to the caller.
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(basePath);
    }


    /**
     * The layout is bound and prefs created before anything else, because the mandal request below
     * reads district_id from the session. It then shows progress and hands the reply to
     * SwpcMandalListener, which is given this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swpc);
        ButterKnife.bind(this);
        prefs = new SessionManager(SWPC.this);


        AppUtils.showProgress(this);
        ApiRequest.Builder requestBuilder = new ApiRequest.Builder<>("https://backend.example/mobile/field_visit/mobile.php?");
        // The builder is given response key "mandals", the getMandals flag and the district id;
        // the village lookup later reuses this URL with different parameters.
        requestBuilder.setResponseKey("mandals");
        requestBuilder.addParam("getMandals", "true");
        requestBuilder.addParam("district", prefs.getValue("district_id"));
        requestBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
        requestBuilder.setPriority(Priority.HIGH);

        ApiRequest apiRequest = new ApiRequest<>(requestBuilder);
        apiRequest.execute(new SwpcMandalListener(this));


    }

    /**
     * One handler serves the camera image, both selector texts and the submit button, dispatched
     * on the view id.
     */
    @OnClick({R.id.TvSelectMandal, R.id.TvSelectVillage, R.id.ImgCamera, R.id.BtnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgCamera:
                boolean havePermission = true;
                if (!MediaUtils.hasPermissions(getApplicationContext(), permissions)) {
                    MediaUtils.requestPermissions(SWPC.this, "Need these permissions", 111, permissions);
                    havePermission = false;
                }
                if (havePermission) {
                    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    // Both factors are cast to long before multiplying, so large volumes do not
                    // overflow int. For example, 4096 bytes × 3,000,000 blocks = 12,288,000,000
                    // bytes, and dividing by 1,048,576 gives 11,718 MB, which passes the 10 MB
                    // minimum.
                    long bytesAvailable = (long) (stat.getBlockSize()) * (long) (stat.getAvailableBlocks());
                    long megAvailable = bytesAvailable / (1024 * 1024);
                    if (megAvailable >= 10) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File myDir = new File(Environment.getExternalStorageDirectory() + "/fvnew");
                        if (!myDir.exists()) {
                            if (!myDir.mkdirs()) {
                                Log.d("Report", "Dirs not made");
                            }
                        }
                        // Five characters are drawn from the 36 digits and lowercase letters, so a
                        // tag like "a7k2q" produces the capture file a7k2qP.jpg.
                        Random generator = new Random();
                        int n = 5;
                        StringBuilder randomStringBuilder = new StringBuilder(n);
                        char tempChar;
                        for (int i = 0; i < n; i++) {
                            tempChar = "0123456789qwertyuiopasdfghjklzxcvbnm".charAt(generator.nextInt("0123456789qwertyuiopasdfghjklzxcvbnm".length()));
                            randomStringBuilder.append(tempChar);
                        }
                        captureTag = randomStringBuilder.toString();
                        File file = new File(Environment.getExternalStorageDirectory() + "/fvnew", captureTag + "P.jpg");
                        fileName = captureTag + "P.jpg";
                        Log.d("StartCapture", "File: " + Environment.getExternalStorageDirectory() + "/fvnew" + captureTag + "P.jpg");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        imageUri = Uri.fromFile(file);
                        // Tag and file name are committed before the camera starts, so
                        // onActivityResult can read them back.
                        prefs.editor.putString("tag", captureTag);
                        prefs.editor.commit();
                        prefs.editor.putString("file_name", fileName);
                        prefs.editor.commit();
                        prefs.editor.putString("mUri", String.valueOf(imageUri));
                        prefs.editor.commit();
                        // Request code 999 must match the check in onActivityResult, or the result
                        // is ignored.
                        startActivityForResult(intent, 999);
                    } else {
                        AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
                    }
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please Grant required app permissions!!");
                }
                break;
            case R.id.TvSelectMandal:
                // The popup opens only after the mandal list has items; before that, the tap does
                // nothing.
                if (mandalItems.size() > 0) {
                    SpinnerPopup mandalPopup = SpinnerPopup.newInstance("Select Mandal", mandalItems, (spinnerItem, t) -> {
                        String name = spinnerItem.name;
                        TvSelectMandal.setText(name);
                        // Choosing a mandal starts a fresh village request for that mandal id and
                        // drops the village picked under the earlier one.
                        mandalId = mandalIdsByName.get(name);
                        villageId = "";
                        TvSelectVillage.setText("Select Village");
                        AppUtils.showProgress(this);
                        ApiRequest.Builder requestBuilder = new ApiRequest.Builder<>("https://backend.example/mobile/field_visit/mobile.php?");
                        requestBuilder.setResponseKey("villages");
                        requestBuilder.addParam("getPanchayats", "true");
                        requestBuilder.addParam("mandal", mandalId);
                        requestBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
                        requestBuilder.setPriority(Priority.HIGH);

                        ApiRequest apiRequest = new ApiRequest<>(requestBuilder);
                        apiRequest.execute(new SwpcVillageListener(this));
                    }, 0);
                    mandalPopup.show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.TvSelectVillage:
                if (villageItems.size() > 0) {
                    // A village choice only sets villageId. The list shown belongs to the current
                    // mandal, because each mandal choice starts a new village request.
                    SpinnerPopup villagePopup = SpinnerPopup.newInstance("Select Village", villageItems, (spinnerItem, t) -> {
                        String name = spinnerItem.name;
                        TvSelectVillage.setText(name);
                        villageId = villageIdsByName.get(name);
                    }, 0);
                    villagePopup.show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.BtnSubmit:
                // Text fields are read at tap time, so later edits are picked up on the next
                // submit.
                greenAmbassadorsEnrolled = TIGreenAmbassadorEnrolled.getText().toString();
                greenAmbassadorsFunctioning = TIGreenAmbassadorFunctioning.getText().toString();
                triCyclesProcured = TITriCyclesProcured.getText().toString();
                numberUsing = TINumUsing.getText().toString();
                swpcShedCondition = TIConditionSWPCShed.getText().toString();
                stageOfActivities = TIStageofActivities.getText().toString();
                gpFallenUnderNgt = TIGPFallenNGT.getText().toString();
                overallGaps = TIOverall.getText().toString();
                bestPractices = TIBestPracticces.getText().toString();


                // getCheckedRadioButtonId returns -1 when nothing is checked; that falls to
                // default and leaves "", which the checks below reject.
                int selectedId = RGGreenAmbassadorSalarypaid.getCheckedRadioButtonId();
                switch (selectedId) {
                    case R.id.RGGreenAmbassadorSalarypaidYes:
                        greenAmbassadorSalaryPaid= "1";
                        break;
                    case R.id.RGGreenAmbassadorSalarypaidNo:
                        greenAmbassadorSalaryPaid= "0";
                        break;
                    default:
                        greenAmbassadorSalaryPaid= "";
                        break;
                }

                int selectedFSWPCId = RGFunctioningSWPC.getCheckedRadioButtonId();
                switch (selectedFSWPCId) {
                    case R.id.RGFunctioningSWPCYes:
                        swpcFunctioning = "1";
                        break;
                    case R.id.RGFunctioningSWPCNo:
                        swpcFunctioning = "0";
                        break;
                    default:
                        swpcFunctioning = "";
                        break;
                }

                int selectedRGVermiDisposedId = RGVermiDisposed.getCheckedRadioButtonId();
                switch (selectedRGVermiDisposedId) {
                    case R.id.RGVermiDisposedYes:
                        vermiDisposed = "1";
                        break;
                    case R.id.RGVermiDisposedNo:
                        vermiDisposed = "0";
                        break;
                    default:
                        vermiDisposed = "";
                        break;
                }

                int selectedRGGPMaintenanceVermiId = RGGPMaintenanceVermi.getCheckedRadioButtonId();
                switch (selectedRGGPMaintenanceVermiId) {
                    case R.id.RGGPMaintenanceVermiyes:
                        gpVermiMaintenance = "1";
                        break;
                    case R.id.RGGPMaintenanceVermiNo:
                        gpVermiMaintenance = "0";
                        break;
                    default:
                        gpVermiMaintenance = "";
                        break;
                }

                // The first missing value shows its toast and stops the submit, so the user fixes
                // fields in this order; the photo is checked after the GP/NGT field and before
                // overall gaps.
                if (mandalId.isEmpty() || mandalId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select mandal");
                } else if (villageId.isEmpty() || villageId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select village");
                } else if (greenAmbassadorsEnrolled.isEmpty() || greenAmbassadorsEnrolled.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter GreenAmbassadors Enrolled");
                } else if (greenAmbassadorsFunctioning.isEmpty() || greenAmbassadorsFunctioning.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter GreenAmbassadors Functioning");

                } else if (greenAmbassadorSalaryPaid.isEmpty() || greenAmbassadorSalaryPaid.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select GreenAmbassador Salaries paid or not");
                } else if (swpcFunctioning.isEmpty() || swpcFunctioning.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Functioning of SWPC ");
                } else if (triCyclesProcured.isEmpty() || triCyclesProcured.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter no of TriCycles Procured ");
                } else if (numberUsing.isEmpty() || numberUsing.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter how many are in use");
                } else if (vermiDisposed.isEmpty() || vermiDisposed.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether total available Vermi Compost is disposed or not");
                } else if (swpcShedCondition.isEmpty() || swpcShedCondition.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Condition of SWPC Shed (Construction completed/Under Process/Else)");
                } else if (stageOfActivities.isEmpty() || stageOfActivities.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter Stage of Activities i.e., composting NADEP troughs and preparation of Vermi Compost");
                } else if (gpVermiMaintenance.isEmpty() || gpVermiMaintenance.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether GP maintaining proper record for vermin compost income");
                } else if (gpFallenUnderNgt.isEmpty() || gpFallenUnderNgt.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select If the GP fallen under NGT is it implementing SWM and Plastic waste management Rules-9. How many tones solid waste generating per day (No. of households also mention)");
                } else if (fileName.isEmpty() || fileName.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please capture image");
                } else if (overallGaps.isEmpty() || overallGaps.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter overall gaps ");
                } else if (bestPractices.isEmpty() || bestPractices.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter best_practices ");
                } else  {

                    // Connectivity is checked again at send time, since the photo upload check
                    // happened earlier.
                    if (AppUtils.isNetworkAvailable(this)) {
                        AppUtils.showProgress(this);
                        // The form values are expected to be read from this activity's fields.
                        Request request = new SwpcSubmitRequest(this, Request.Method.POST, "https://backend.example/mobile/field_visit/mobile.php?",
                                new SwpcSubmitListener(this), new SwpcErrorListener(this));

                        // Volley waits 100 s, retries once, and with a multiplier of 1.0 the retry
                        // also waits 100 s, so about 200 s can pass before the error listener
                        // runs.
                        request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));

                        // Caching is off for this request and the queue cache is cleared, so a
                        // reply can only come from the server.
                        request.setShouldCache(false);
                        RequestQueue requestQueue = AppUtils.prepareRequest(this);
                        requestQueue.getCache().clear();

                        requestQueue.add(request);
                    } else {
                        AppUtils.showToast(getApplicationContext(), "Please need internet connection to submit");
                    }
                }
                break;
        }
    }




    /**
     * A back press with repeat count 0 closes this form and opens MainActivity, so holding the key
     * does not launch it repeatedly; false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            finish();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);

        }
        return false;
    }

    /**
     * Permission results are forwarded to MediaUtils; the capture itself only starts from a new
     * camera tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MediaUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, SWPC.this);
    }
}
