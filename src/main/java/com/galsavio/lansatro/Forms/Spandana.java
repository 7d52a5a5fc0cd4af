/*
 * Collects a field-inspection form for a chosen mandal and village, takes one photo, uploads it,
 * and then posts the form. onCreate requests the mandal list. Picking a mandal in onViewClicked
 * requests that mandal's villages and resets the village choice. The camera tap saves a random tag
 * and file name to session preferences before the camera starts. onActivityResult reads them back,
 * writes a compressed copy under /fv/ and, when online, starts UploadImageTask. Submit checks the
 * fields in a fixed order before queuing SpandanaSubmitRequest, and imageFileName is cleared
 * whenever a capture is cancelled or fails or its upload fails, so submit then asks for a new
 * photo.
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
import app.lansatro.util.AppUtils;
import app.lansatro.util.SessionManager;
import app.forms.network.SpandanaErrorListener;
import app.forms.network.SpandanaMandalListener;
import app.forms.network.SpandanaSubmitListener;
import app.forms.network.SpandanaSubmitRequest;
import app.forms.network.SpandanaVillageListener;
import com.galsavio.lansatro.upload.MultipartUploader;
import com.google.android.material.textfield.TextInputEditText;
import app.spinner.SpinnerItem;
import app.spinner.SpinnerPopup;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.http.ApiRequest;
import com.android.volley.Request.Priority;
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
 * Screen activity whose String form fields are filled from the views only when submit is pressed,
 * so they hold the last submitted snapshot rather than live input.
 */
public class Spandana extends AppCompatActivity {

    @BindView(R.id.TvSelectMandal)
    public TextView TvSelectMandal;
    @BindView(R.id.TvSelectVillage)
    public TextView TvSelectVillage;
    @BindView(R.id.RGSpandanaGrev)
    public RadioGroup RGSpandanaGrev;
    @BindView(R.id.TINumGrevReceived)
    public TextInputEditText TINumGrevReceived;
    @BindView(R.id.TINumGrevRedressed)
    public TextInputEditText TINumGrevRedressed;
    @BindView(R.id.TINumGrevProcess)
    public TextInputEditText TINumGrevProcess;
    @BindView(R.id.TINumGrevRejected)
    public TextInputEditText TINumGrevRejected;
    @BindView(R.id.RGGrevWithinTime)
    public RadioGroup RGGrevWithinTime;
    @BindView(R.id.TINotWithinTime)
    public TextInputEditText TINotWithinTime;
    @BindView(R.id.RGSpandanaRegister)
    public RadioGroup RGSpandanaRegister;
    @BindView(R.id.TIOverall)
    public TextInputEditText TIOverall;
    @BindView(R.id.TIBestPracticces)
    public TextInputEditText TIBestPracticces;
    @BindView(R.id.ImgCamera)
    public ImageView ImgCamera;

    public SessionManager session;
    /**
     * Codes of the current mandal and village, where an empty string means none is chosen and
     * submit refuses to go on while either is empty.
     */
    public String mandalCode = "", villageCode = "";
    /**
     * Each map takes a display name to its code, so the name chosen in the popup is the lookup key
     * and two entries with the same name can hold only one code.
     */
    public HashMap<String, String> mandalCodes = new HashMap<>(), villageCodes = new HashMap<>();

    /**
     * Popup entries; each picker opens only when its list is non-empty, so taps before it has
     * entries do nothing.
     */
    public ArrayList<SpinnerItem> mandalItems = new ArrayList<>(), villageItems = new ArrayList<>();
    /**
     * Radio answers are stored as "1" for yes, "0" for no and "" for no choice.
     */
    public String grevRedressedInTime = "", grevWithinTime = "", registerMaintained = "", numGrevReceived, numGrevRedressed, numGrevProcess, numGrevRejected, notWithinTime, overall = "", bestPractices = "";
    /**
     * Requested together on a camera tap, and the camera opens only when every one of them is
     * already held.
     */
    public final String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public Uri imageUri;
    /**
     * imageTag is a 5-character random stem and imageFileName is that stem plus "P.jpg"; both are
     * also kept in session preferences under "tag" and "file_name".
     */
    public String imageTag = "", imageFileName = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 999, the camera request made in onViewClicked, is handled here; other
        // codes pass through untouched.
        if (requestCode == 999)
            try {
                // Any result other than RESULT_OK is treated as a cancelled capture.
                if (resultCode == RESULT_OK) {
                    try {
                        @SuppressWarnings("deprecation")
                        File newdir = new File(Environment.getExternalStorageDirectory() + "/fv/");
                        // A failed mkdirs is only logged, and a later write into /fv/ then fails
                        // into the catch below.
                        if (!newdir.exists()) {
                            if (newdir.mkdirs()) {
                                Log.d("TAG", "Successfully created the parent dir:" + newdir.getName());
                            } else {
                                Log.d("TAG", "Failed to create the parent dir:" + newdir.getName());
                            }
                        }

                        // Name and tag come from preferences rather than fields, so they still
                        // match the launched capture if this activity instance was recreated while
                        // the camera was open; "na" is the fallback when a key is missing.
                        imageFileName = session.prefs.getString("file_name", "na");
                        Log.e("TAG", "IMAGE" + imageFileName);
                        imageTag = session.prefs.getString("tag", "na");
                        // The raw camera output sits in /fvnew under the tag, for example tag
                        // a7k2q gives /fvnew/a7k2qP.jpg, the same path passed as EXTRA_OUTPUT.
                        File capturedFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", imageTag + "P.jpg");
                        // compressed copy goes to /fv/ under the captured file name
                        String destinationPath = Environment.getExternalStorageDirectory() + "/fv/" + File.separator + imageFileName;
                        File destinationFile = new File(destinationPath);
                        if (!destinationFile.getParentFile().exists()) {
                            destinationFile.getParentFile().mkdirs();
                        }
                        FileOutputStream outputStream = null;
                        try {
                            // The capture is decoded through MediaUtils.decodeSampledBitmap with
                            // 960 and 720 and re-encoded as JPEG at quality 75; the finally block
                            // flushes and closes the stream even when decoding or compressing
                            // throws, and that throw then reaches the catch that clears
                            // imageFileName.
                            outputStream = new FileOutputStream(destinationPath);
                            MediaUtils.decodeSampledBitmap(capturedFile, 960, 720).compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
                        } finally {
                            if (outputStream != null) {
                                outputStream.flush();
                                outputStream.close();
                            }
                        }
                        File compressedFile = new File(destinationPath);
                        Log.e("TAG", compressedFile.toString());
                        // The preview is decoded again from the compressed copy with 612 and 816,
                        // and a 0-degree rotation leaves its orientation as decoded.
                        Bitmap preview = MediaUtils.decodeSampledBitmap(compressedFile, 612, 816);
                        Matrix matrix = new Matrix();
                        matrix.postRotate(0);
                        ImgCamera.setImageBitmap(Bitmap.createBitmap(preview, 0, 0, preview.getWidth(), preview.getHeight(), matrix, true));
                        ImgCamera.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImgCamera.setVisibility(View.VISIBLE);
                        Log.d("ImageUpload", "Offline --  - " + imageFileName);
                        // Upload starts right after capture only when online; otherwise the
                        // compressed file stays in /fv/ and the user is asked to retry, with
                        // imageFileName cleared so submit asks for the photo again.
                        if (AppUtils.isNetworkAvailable(getApplication())) {
                            Map<String, String> m = new LinkedHashMap<>();
                            m.put("filename", imageFileName);
                            m.put("username", session.prefs.getString("username", "na"));
                            m.put("uploadFile", "true");
                            // The upload runs off the main thread, and its reply decides in
                            // onPostExecute whether imageFileName survives.
                            new UploadImageTask(imageFileName).execute(m);
                        } else {
                            imageFileName = "";
                            AppUtils.showToast(getApplicationContext(), "no internet unable to upload image, please try again after enabling internet");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageFileName = "";
                        AppUtils.showToast(getApplicationContext(), "Image Capture failed, please capture image again");
                    }

                } else {
                    // Clearing the name makes submit ask for a photo again.
                    imageUri = null;
                    imageFileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture Cancelled ");
                }
            } catch (Exception e) {
                // Any error escaping the inner handling becomes a toast carrying the exception
                // text.
                AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e.toString());
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spandana);
        ButterKnife.bind(this);

        // The session must exist before any click handler or result callback runs, since they read
        // its prefs and write through its editor.
        session = new SessionManager(this);

        AppUtils.showProgress(this);
        // Asks for the mandals of the session's district_id, sending the app version as a "ver"
        // header at HIGH priority; the reply goes to SpandanaMandalListener with this activity.
        ApiRequest.Builder request = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
        request.setResponseKey("mandals");
        request.addParam("getMandals", "true");
        request.addParam("district", session.getValue("district_id"));
        request.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
        request.setPriority(Priority.HIGH);
        ApiRequest mandalsApiMethod = new ApiRequest<>(request);
        mandalsApiMethod.execute(new SpandanaMandalListener(this));
    }

    @OnClick({R.id.TvSelectMandal, R.id.TvSelectVillage, R.id.BtnSubmit, R.id.ImgCamera})
    public void onViewClicked(View view) {
        // One handler serves all four bound views, told apart by view id.
        switch (view.getId()) {
            case R.id.TvSelectMandal:
                if (mandalItems.size() > 0) {
                    SpinnerPopup popup = SpinnerPopup.newInstance(
                            "Select Mandal", mandalItems, (item, position) -> {
                                String name = item.name;
                                TvSelectMandal.setText(name);
                                mandalCode = mandalCodes.get(name);
                                // A village picked under the earlier mandal no longer counts.
                                villageCode = "";
                                // The label goes back to the prompt text so it matches the cleared
                                // villageCode.
                                TvSelectVillage.setText("Select Village");
                                AppUtils.showProgress(this);
                                ApiRequest.Builder request = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
                                request.setResponseKey("villages");
                                request.addParam("getPanchayats", "true");
                                request.addParam("mandal", mandalCode);
                                request.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
                                request.setPriority(Priority.HIGH);
                                ApiRequest villagesApiMethod = new ApiRequest<>(request);
                                villagesApiMethod.execute(new SpandanaVillageListener(this));
                            }
                            , 0
                    );
                    popup.show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.TvSelectVillage:
                if (villageItems.size() > 0) {
                    SpinnerPopup popup = SpinnerPopup.newInstance(
                            "Select Village", villageItems, (item, position) -> {
                                String name = item.name;
                                TvSelectVillage.setText(name);
                                // The village code is looked up in villageCodes by the picked
                                // name.
                                villageCode = villageCodes.get(name);
                            }
                            , 0
                    );
                    popup.show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.ImgCamera:
                boolean isAllGranted = true;
                // Missing permissions trigger a request with code 111 and skip the camera for this
                // tap, so the user must tap again once they are granted.
                if (!MediaUtils.hasPermissions(getApplicationContext(), permissions)) {
                    isAllGranted = false;
                    MediaUtils.requestPermissions(this, "Need these permissions", 111, permissions);

                }
                if (isAllGranted) {
                    StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());

                    // Free space is counted in whole MB, rounded down: 3000 blocks of 4096 bytes
                    // is 12288000 bytes, which gives 11, so the camera may start, while 2500 such
                    // blocks give 9 and the memory-full toast shows.
                    long bytesAvailable = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
                    long megAvailable = bytesAvailable / 1048576;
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
                        File file = new File(Environment.getExternalStorageDirectory() + "/fvnew");
                        if (!file.exists()) {
                            if (!file.mkdirs()) {
                                Log.d("Report", "Dirs not made");
                            }
                        }
                        // The 5-character tag is drawn from 36 symbols, digits and lowercase
                        // letters, and is not checked against files already on disk.
                        Random r = new Random();
                        final String alphabet = "0123456789qwertyuiopasdfghjklzxcvbnm";
                        final int N = alphabet.length();
                        StringBuilder sb = new StringBuilder(5);
                        for (int i = 0; i < 5; i++) {
                            sb.append(alphabet.charAt(r.nextInt(N)));
                        }
                        imageTag = sb.toString();
                        File capturedFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", imageTag + "P.jpg");
                        imageFileName = imageTag + "P.jpg";
                        Log.d("StartCapture", "File: " + Environment.getExternalStorageDirectory() + "/fvnew" + imageTag + "P.jpg");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedFile));
                        imageUri = Uri.fromFile(capturedFile);
                        // Each value is committed before startActivityForResult so
                        // onActivityResult can read it back; the Uri is stored as mUri as well.
                        session.editor.putString("tag", imageTag);
                        session.editor.commit();
                        session.editor.putString("file_name", imageFileName);
                        session.editor.commit();
                        session.editor.putString("mUri", String.valueOf(imageUri));
                        session.editor.commit();
                        // Request code 999 is the one onActivityResult checks.
                        startActivityForResult(intent, 999);

                    } else {
                        AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
                    }
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please Grant required app permissions!!");
                }
                break;
            case R.id.BtnSubmit:
                // Each radio group maps to "0" or "1", with "" when nothing is checked, so the
                // checks below reject it.
                switch (RGSpandanaGrev.getCheckedRadioButtonId()) {
                    case R.id.RGSpandanaGrevNo:
                        grevRedressedInTime = "0";
                        break;
                    case R.id.RGSpandanaGrevYes:
                        grevRedressedInTime = "1";
                        break;
                    default:
                        grevRedressedInTime = "";
                        break;
                }
                switch (RGGrevWithinTime.getCheckedRadioButtonId()) {
                    case R.id.RGGrevWithinTimeNo:
                        grevWithinTime = "0";
                        break;
                    case R.id.RGGrevWithinTimeYes:
                        grevWithinTime = "1";
                        break;
                    default:
                        grevWithinTime = "";
                        break;
                }
                switch (RGSpandanaRegister.getCheckedRadioButtonId()) {
                    case R.id.RGSpandanaRegisterNo:
                        registerMaintained = "0";
                        break;
                    case R.id.RGSpandanaRegisterYes:
                        registerMaintained = "1";
                        break;
                    default:
                        registerMaintained = "";
                        break;
                }
                numGrevReceived = TINumGrevReceived.getText().toString();
                numGrevRedressed = TINumGrevRedressed.getText().toString();
                numGrevProcess = TINumGrevProcess.getText().toString();
                numGrevRejected = TINumGrevRejected.getText().toString();
                notWithinTime = TINotWithinTime.getText().toString();
                overall = TIOverall.getText().toString();
                bestPractices = TIBestPracticces.getText().toString();
                // Checks run in this order and stop at the first failing field, showing only its
                // toast; the image check comes after the counts and before the overall and
                // best-practice texts.
                if (mandalCode.isEmpty() || mandalCode.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select mandal");
                } else if (villageCode.isEmpty() || villageCode.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select village");
                } else if (grevRedressedInTime.isEmpty() || grevRedressedInTime.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Spandana grievances redressed in Time");
                } else if (grevWithinTime.isEmpty() || grevWithinTime.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Greviences With in Time");
                } else if (registerMaintained.isEmpty() || registerMaintained.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please Whether Proper Spandana Register is being maintained");
                } else if (numGrevReceived.isEmpty() || numGrevReceived.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter number of grievances  received ");
                } else if (numGrevRedressed.isEmpty() || numGrevRedressed.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter number of grievances Redressed");
                } else if (numGrevProcess.isEmpty() || numGrevProcess.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter number of grievances in process");
                } else if (numGrevRejected.isEmpty() || numGrevRejected.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter number of grievances rejected");
                } else if (notWithinTime.isEmpty() || notWithinTime.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether grievances are redressed within  the time limits prescribed");
                } else if (imageFileName.isEmpty() || imageFileName.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please capture image");
                } else if (overall.isEmpty() || overall.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter overall gaps ");
                } else if (bestPractices.isEmpty() || bestPractices.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter best_practices ");
                } else {
                    // The network is checked only after the form passes, and this activity is
                    // handed to the request and to both its success and error listeners.
                    if (AppUtils.isNetworkAvailable(this)) {
                        AppUtils.showProgress(this);
                        Request stringRequest = new SpandanaSubmitRequest(this, Request.Method.POST, "https://portal.example/mobile/field_visit/mobile.php?", new SpandanaSubmitListener(this), new SpandanaErrorListener(this));
                        // Submit request gets a 100000 ms timeout, one retry and backoff
                        // multiplier 1.0; caching is turned off through setShouldCache.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                        stringRequest.setShouldCache(false);
                        RequestQueue queue = AppUtils.prepareRequest(this);
                        // The queue's cache is emptied before the request is added.
                        queue.getCache().clear();
                        queue.add(stringRequest);
                    } else {
                        AppUtils.showToast(getApplicationContext(), "Please need internet connection to submit");
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press leaves this screen by finishing it and opening
        // MainActivity; repeats from a held key are ignored, and every key returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for permission code 111 are passed on to MediaUtils together with this activity.
        MediaUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Uploads the compressed photo as a multipart POST and, on a success reply, deletes the local
     * copies, using Spandana's session and progress dialog.
     */
    public class UploadImageTask extends AsyncTask<Map<String, String>, Integer, String> {

        /**
         * Name of the file in /fv/ to send, fixed at construction.
         */
        public String fileName = "";

        public UploadImageTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void onPreExecute() {
            AppUtils.showProgress(Spandana.this);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Map<String, String>... maps) {
            String response;
            try {
                String fPath = Environment.getExternalStorageDirectory() + "/fv/";
                String filePath = fPath + fileName;
                String requestURL = "https://portal.example/mobile/field_visit/mobile.php?uploadFile=1";
                MultipartUploader multipart = MultipartUploader.create(requestURL);
                // The app version goes out as a "ver" request property, as on the other requests.
                multipart.getConnection().setRequestProperty("ver", AppUtils.getAppVersion(getApplicationContext()));
                multipart.addFormField("filename", fileName);
                multipart.addFormField("username", session.prefs.getString("username", "na"));
                multipart.addFormField("uploadFile", "true");
                // The file part is named image and reads /fv/ plus fileName, the copy written in
                // onActivityResult.
                multipart.addFilePart("image", fileName, new File(filePath));

                boolean isSuccess = multipart.send();
                if (isSuccess) {
                    System.out.println("Status was updated");
                    response = multipart.getResponse();
                } else {
                    response = "app failed";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                response = "default response";
            }

            // For example {"image": "success"} becomes {"image":"success"}, but spaces inside
            // values such as a returned filepath are removed too, and "app failed" becomes
            // "appfailed".
            return response.trim().replaceAll("\\s", ""); // strip all whitespace
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        public void onPostExecute(String data) {
            // Progress is dismissed first, so every outcome, including a parse error, closes it.
            AppUtils.dismissProgress();
            boolean uploaded = false;
            try {
                // Any reply that is not JSON with an image key, or whose image value is not
                // "success", leaves uploaded false.
                JSONObject jObj = new JSONObject(data);
                String status = jObj.getString("image");
                if (status.trim().equals("success")) {
                    uploaded = true;
                    String dir = Environment.getExternalStorageDirectory() + "/fv/";
                    // The server's filepath is resolved in /fv/ and then in /fvnew/; since the
                    // compressed and raw files share the name tag plus "P.jpg", one name can
                    // remove both.
                    String image_to_be_deleted = dir + jObj.getString("filepath");
                    File f = new File(image_to_be_deleted);
                    // A file is deleted only when its canonical path lies inside the directory, so
                    // a filepath such as ../x that resolves outside is skipped.
                    if (f.exists() && isWithin(new File(dir), f)) {
                        f.delete();
                        Log.d("ImageDeleted", "image deleted.");
                    }
                    String dir1 = Environment.getExternalStorageDirectory() + "/fvnew/";
                    String image_to_be_deleted1 = dir1 + jObj.getString("filepath");
                    File f1 = new File(image_to_be_deleted1);
                    if (f1.exists() && isWithin(new File(dir1), f1)) {
                        f1.delete();
                        Log.d("2ImageDeleted", "image deleted.");
                    }
                    Log.d("ImageUpload", "image uploaded, calling java.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any other reply clears the file name, so submit asks for the photo again.
            if (!uploaded) {
                imageFileName = "";
                AppUtils.showToast(getApplicationContext(), "unable to upload image, please capture image again");
            }
        }

        /**
         * Compares canonical paths with a trailing separator: base /sdcard/fv accepts
         * /sdcard/fv/aP.jpg but not /sdcard/fvnew/aP.jpg, which a plain prefix test would accept;
         * an unresolvable path throws IOException, caught in onPostExecute.
         */
        private boolean isWithin(File base, File file) throws IOException {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        }
    }
}
