/*
 * Runs a pension field-visit form: picking a mandal loads its villages, answers come from yes/no
 * radio groups and text fields, and a photo must be captured and uploaded before submission.
 * onCreate requests the mandal list, and choosing a mandal clears the village and requests that
 * mandal's villages, with listeners that are handed this activity. Capturing writes a full image
 * to fvnew, then onActivityResult stores a scaled JPEG in fv and starts ImageUploadTask; a failed
 * step clears fileName. Submit checks the shared fields in a fixed order and then posts a request
 * built from this activity.
 */
package com.galsavio.lansatro.Forms;

import android.Manifest.permission;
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
import com.google.android.material.textfield.TextInputLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.http.ApiRequest;
import com.android.volley.Request.Priority;
import app.lansatro.util.AppUtils;
import app.lansatro.util.SessionManager;
import app.forms.network.PensionErrorListener;
import app.forms.network.PensionSubmitRequest;
import app.core.common.listeners.StaffDemandCheckedListener;
import app.core.common.listeners.MandalListListener;
import app.core.common.listeners.VillageListListener;
import app.forms.core.network.SubmitResponseListener;
import com.galsavio.lansatro.upload.MultipartUploader;
import app.spinner.OnSpinnerOKPressedListener;
import app.spinner.SpinnerItem;
import app.spinner.SpinnerPopup;
import app.support.text.helper.TextHelper;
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

public class Pension extends AppCompatActivity {

    @BindView(R.id.TvSelectMandal)
    public TextView TvSelectMandal;
    @BindView(R.id.TvSelectVillage)
    public TextView TvSelectVillage;
    @BindView(R.id.RGPensionDisbursed)
    public RadioGroup RGPensionDisbursed;
    @BindView(R.id.RGPensionAmt)
    public RadioGroup RGPensionAmt;
    @BindView(R.id.RGBioAuth)
    public RadioGroup RGBioAuth;
    @BindView(R.id.RGSanctionProceedings)
    public RadioGroup RGSanctionProceedings;
    @BindView(R.id.RGDisbursementStaffDemand)
    public RadioGroup RGDisbursementStaffDemand;
    @BindView(R.id.TIOverall)
    public TextInputEditText TIOverall;
    @BindView(R.id.TIBestPracticces)
    public TextInputEditText TIBestPracticces;
    @BindView(R.id.TIDetails)
    public TextInputEditText TIDetails;
    @BindView(R.id.TILayout)
    public TextInputLayout TILayout;
    @BindView(R.id.ImgCamera)
    public ImageView ImgCamera;
    public SessionManager prefs;

    /**
     * An empty id means nothing is selected yet, and submit refuses to post until both ids are
     * filled.
     */
    public String mandalId = "", villageId = "";
    /**
     * Keyed by display name and read back by the name the popup returns, so two places with the
     * same name would share one id.
     */
    public HashMap<String, String> mandalIdsByName = new HashMap<>();
    public HashMap<String, String> villageIdsByName = new HashMap<>();
    /**
     * While a list is empty, tapping its selector returns early and no popup opens.
     */
    public ArrayList<SpinnerItem> mandalItems = new ArrayList<>();
    public ArrayList<SpinnerItem> villageItems = new ArrayList<>();

    /**
     * Radio answers hold "1" for yes, "0" for no and "" for unanswered; an empty text answer
     * counts as not given, except details.
     */
    public String pensionDisbursedAnswer = "", pensionAmountAnswer = "", bioAuthAnswer = "", sanctionAnswer = "",
            staffDemandAnswer = "", overallGaps = "", bestPractices = "", details = "";

    /**
     * Checked as one set before each capture; if any one is missing, the whole set is requested
     * and the camera is not opened on that tap.
     */
    public final String[] permissions = {
            permission.INTERNET,
            permission.ACCESS_NETWORK_STATE,
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION,
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE,
            permission.CAMERA
    };
    /**
     * tag is five random characters, and fileName is tag plus "P.jpg". An empty fileName means
     * there is no usable photo, and submit blocks on it.
     */
    public String tag = "";
    public String fileName = "";
    /**
     * Set when the camera is launched and cleared when the capture is cancelled.
     */
    public Uri captureUri;


    /**
     * Request code 999 matches the startActivityForResult call in the ImgCamera branch. Other
     * codes are passed to super only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                try {
                    // A failure to create fv is only logged; the later write into fv would then
                    // throw and reach the outer catch.
                    File folder = new File(Environment.getExternalStorageDirectory() + "/fv/");
                    if (!folder.exists()) {
                        if (folder.mkdirs()) {
                            Log.d("TAG", "Successfully created the parent dir:" + folder.getName());
                        } else {
                            Log.d("TAG", "Failed to create the parent dir:" + folder.getName());
                        }

                    }

                    // The tag and file name come back from prefs, not from the fields, so they
                    // survive if the activity was recreated while the camera app ran.
                    fileName = prefs.prefs.getString("file_name", "na");
                    Log.e("TAG", "IMAGE" + fileName);
                    tag = prefs.prefs.getString("tag", "na");
                    // The camera app wrote the full image here, for example fvnew/k3x9aP.jpg for
                    // tag k3x9a.
                    File capturedFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", tag + "P.jpg");

                    FileOutputStream out = null;

                    String imagePath = Environment.getExternalStorageDirectory() + "/fv/" + File.separator + fileName;

                    File pictureFile = new File(imagePath);
                    File parent = pictureFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }


                    // store a scaled-down copy of the captured photo under /fv
                    try {
                        out = new FileOutputStream(imagePath);
                        // MediaUtils.decodeSampledBitmap is given the full-size capture with 960 and 720. The result is
                        // written as JPEG quality 75 to fv/fileName, which is the file that gets
                        // uploaded.
                        Bitmap bitmapImage = MediaUtils.decodeSampledBitmap(capturedFile, 960, 720);
                        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 75, out);

                    } finally {
                        // The finally block closes the stream even when decoding or compressing
                        // throws; the exception then goes on to the outer catch, which clears
                        // fileName.
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                    }

                    File originalFile = new File(imagePath);
                    Log.e("TAG", originalFile.toString());


                    // The preview is decoded from the compressed copy at a bound of 612 by 816,
                    // not from the full capture.
                    Bitmap bitmap = MediaUtils.decodeSampledBitmap(originalFile, 612, 816);

                    Bitmap bmp = null;
                    Matrix matrix = new Matrix();
                    // A zero-degree rotation means createBitmap returns a copy with the same
                    // orientation.
                    matrix.postRotate(0);
                    bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                            matrix, true);

                    ImgCamera.setImageBitmap(bmp);
                    ImgCamera.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImgCamera.setVisibility(View.VISIBLE);

                    Log.d("ImageUpload", "Offline --  - " + fileName);

                    // The upload starts only when online. Offline, the scaled copy stays in fv and
                    // fileName is cleared, so submit asks for the photo again.
                    boolean internet = AppUtils.isNetworkAvailable(getApplication());
                    if (internet) {
                        // doInBackground does not read this map; it builds the same three form
                        // fields itself from uploadFileName and prefs.
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("filename", fileName);
                        params.put("username", prefs.prefs.getString("username", "na"));
                        params.put("uploadFile", "true");
                        // The task keeps its own copy of the name, so a later change to fileName
                        // does not change which file is sent.
                        ImageUploadTask beginUpload = new ImageUploadTask(fileName);
                        beginUpload.execute(params);
                    } else {
                        fileName = "";
                        AppUtils.showToast(getApplicationContext(), "no internet unable to upload image, please try again after enabling internet");
                    }
                } catch (Exception e) {
                    // Any failure while copying, decoding or previewing clears fileName, so submit
                    // asks for a new photo.
                    fileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture failed, please capture image again");
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e1.toString());
                    }
                }
            } else {
                try {
                    // On cancel or failure from the camera app the file name is dropped; the file
                    // in fvnew, if any, stays.
                    captureUri = null;
                    fileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture Cancelled ");

                } catch (Exception e) {
                    AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e.toString());
                }
            }
        }
    }

    /**
     * Runs one multipart upload of the fv copy off the main thread and reports back on the main
     * thread. On success it deletes the local copies; on any other result it clears the outer
     * fileName.
     */
    public class ImageUploadTask extends AsyncTask<Map<String, String>, Integer, String> {
        public String uploadFileName = "";

        public ImageUploadTask(String fileName) {
            this.uploadFileName = fileName;
        }

        @Override
        public void onPreExecute() {
            // The progress shown here is dismissed in onPostExecute, whatever the result.
            AppUtils.showProgress(Pension.this);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Map<String, String>[] maps) {
            String result;
            try {
                String sourcePath = Environment.getExternalStorageDirectory() + "/fv/" + uploadFileName;
                String url = "https://portal.example/mobile/field_visit/mobile.php?uploadFile=1";

                MultipartUploader multipartUploader = MultipartUploader.create(url);
                String version = AppUtils.getAppVersion(getApplicationContext());

                // The app version goes in a "ver" request header, as on the mandal and village
                // requests.
                multipartUploader.getConnection().setRequestProperty("ver", version);

                multipartUploader.addFormField("filename", uploadFileName);
                multipartUploader.addFormField("username", prefs.prefs.getString("username", "na"));
                multipartUploader.addFormField("uploadFile", "true");
                // attach the image file
                multipartUploader.addFilePart("image", uploadFileName, new File(sourcePath));
                // read the response body on success
                if (multipartUploader.send()) {
                    System.out.println("Status was updated");
                    result = multipartUploader.getResponse();
                } else {
                    // "app failed" is not JSON either, so it ends in the same failure path as an
                    // exception.
                    result = "app failed";
                }

            } catch (Exception e) {
                e.printStackTrace();
                // On exception, a non-JSON marker is returned. onPostExecute then fails to parse
                // it, deletes no files and asks for the photo again.
                result = "default response";
            }

            // strip all whitespace from the response
            result = result.trim().replaceAll("\\s", "");
            // Whitespace is removed inside values as well, for example {"image": "success"}
            // becomes {"image":"success"}, so a reply value with spaces arrives joined.
            return result;
        }

        @Override
        public void onProgressUpdate(Integer[] p) {

        }

        @Override
        public void onPostExecute(String s) {
            AppUtils.dismissProgress();
            boolean uploaded = false;
            // uploaded is set before filepath is read, so a success reply with no filepath still
            // counts as uploaded; the exception then only skips deleting the copies.
            try {
                JSONObject obj = new JSONObject(s);
                String imageStatus = obj.getString("image").trim();
                if (imageStatus.equals("success")) {
                    uploaded = true;
                    // delete the local copies
                    File compressedCopy = resolveInside(new File(Environment.getExternalStorageDirectory(), "fv"), obj.getString("filepath"));
                    if (compressedCopy != null && compressedCopy.exists()) {
                        compressedCopy.delete();
                        Log.d("ImageDeleted", "image deleted.");
                    }

                    // The same server name is looked up in fvnew, so both copies go only when it
                    // equals the local tag plus "P.jpg" that both folders share.
                    File originalCopy = resolveInside(new File(Environment.getExternalStorageDirectory(), "fvnew"), obj.getString("filepath"));
                    if (originalCopy != null && originalCopy.exists()) {
                        originalCopy.delete();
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
        setContentView(R.layout.activity_pension);
        ButterKnife.bind(this);
        prefs = new SessionManager(this);

        AppUtils.showProgress(this);

        // The mandal request takes the district id from the session and reads the "mandals" key of
        // the reply.
        ApiRequest.Builder mandalRequestBuilder = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
        mandalRequestBuilder.setResponseKey("mandals");
        mandalRequestBuilder.addParam("getMandals", "true");
        mandalRequestBuilder.addParam("district", prefs.getValue("district_id"));
        mandalRequestBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
        mandalRequestBuilder.setPriority(Priority.HIGH);
        ApiRequest mandalNetworkRequest = new ApiRequest<>(mandalRequestBuilder);
        mandalNetworkRequest.execute(new MandalListListener(this));

        // The staff-demand radio group is handled by a listener that holds this activity, not by
        // the submit switch below.
        RGDisbursementStaffDemand.setOnCheckedChangeListener(new StaffDemandCheckedListener(this));
    }

    @OnClick({R.id.TvSelectMandal, R.id.TvSelectVillage, R.id.BtnSubmit, R.id.ImgCamera})
    public void onViewClicked(View view) {
        String title = "";
        ArrayList<SpinnerItem> spinnerItems;
        OnSpinnerOKPressedListener listener = null;
        switch (view.getId()) {
            case R.id.TvSelectMandal:
                if (mandalItems.size() > 0) {
                    title = "Select Mandal";
                    spinnerItems = mandalItems;
                    listener = (spinnerItem, position) -> {
                        String mandalName = spinnerItem.name;
                        TvSelectMandal.setText(mandalName);
                        // The id is looked up by the chosen display name in the map filled from
                        // the mandal reply.
                        mandalId = mandalIdsByName.get(mandalName);
                        // A village picked under the earlier mandal no longer counts.
                        villageId = "";
                        TvSelectVillage.setText("Select Village");
                        // A new village list is requested for the chosen mandal; villageItems is
                        // not cleared here, so the old list is shown until the reply arrives.
                        AppUtils.showProgress(this);
                        ApiRequest.Builder villageRequestBuilder = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
                        villageRequestBuilder.setResponseKey("villages");
                        villageRequestBuilder.addParam("getPanchayats", "true");
                        villageRequestBuilder.addParam("mandal", mandalId);
                        villageRequestBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
                        villageRequestBuilder.setPriority(Priority.HIGH);
                        ApiRequest villageNetworkRequest = new ApiRequest<>(villageRequestBuilder);
                        villageNetworkRequest.execute(new VillageListListener(this));
                    };
                } else return;
                break;
            case R.id.TvSelectVillage:
                if (villageItems.size() > 0) {
                    title = "Select Village";
                    spinnerItems = villageItems;
                    listener = (spinnerItem, position) -> {
                        String villageName = spinnerItem.name;
                        TvSelectVillage.setText(villageName);
                        // Choosing a village changes only the village; the mandal stays as it was.
                        villageId = villageIdsByName.get(villageName);
                    };
                } else return;
                break;
            case R.id.BtnSubmit:
                // Each group maps its Yes button to "1", its No button to "0", and no checked
                // button (id -1) to "".
                switch (RGPensionDisbursed.getCheckedRadioButtonId()) {
                    case R.id.RGPensionDisbursedYes:
                        pensionDisbursedAnswer = "1";
                        break;
                    case R.id.RGPensionDisbursedNo:
                        pensionDisbursedAnswer = "0";
                        break;
                    default:
                        pensionDisbursedAnswer = "";
                        break;
                }

                switch (RGPensionAmt.getCheckedRadioButtonId()) {
                    case R.id.RGPensionAmtYes:
                        pensionAmountAnswer = "1";
                        break;
                    case R.id.RGPensionAmtNo:
                        pensionAmountAnswer = "0";
                        break;
                    default:
                        pensionAmountAnswer = "";
                        break;
                }

                switch (RGBioAuth.getCheckedRadioButtonId()) {
                    case R.id.RGBioAuthYes:
                        bioAuthAnswer = "1";
                        break;
                    case R.id.RGBioAuthNo:
                        bioAuthAnswer = "0";
                        break;
                    default:
                        bioAuthAnswer = "";
                        break;
                }

                switch (RGSanctionProceedings.getCheckedRadioButtonId()) {
                    case R.id.RGSanctionProceedingsYes:
                        sanctionAnswer = "1";
                        break;
                    case R.id.RGSanctionProceedingsNo:
                        sanctionAnswer = "0";
                        break;
                    default:
                        sanctionAnswer = "";
                        break;
                }

                // Text answers are read again at each submit, so edits after a failed check are
                // picked up.
                overallGaps = TextHelper.getText(TIOverall);
                bestPractices = TextHelper.getText(TIBestPracticces);
                details = TextHelper.getText(TIDetails);

                // Checks run in this order and stop at the first gap with one toast: mandal,
                // village, the four radio answers, staff demand, photo, overall gaps, best
                // practices. details is not checked and may be empty.
                if (mandalId.isEmpty() || mandalId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select mandal");
                    return;
                }
                if (villageId.isEmpty() || villageId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select village");
                    return;
                }
                if (pensionDisbursedAnswer.isEmpty() || pensionDisbursedAnswer.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether Pensions Disbursed on 1st of the month or not");
                    return;
                }
                if (pensionAmountAnswer.isEmpty() || pensionAmountAnswer.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether pension amount disbursed at pensioners house or not");
                    return;
                }
                if (bioAuthAnswer.isEmpty() || bioAuthAnswer.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether Bio-metric Authenticated or not");
                    return;
                }
                if (sanctionAnswer.isEmpty() || sanctionAnswer.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether sanction proceedings for New Pensioners issued in case new pension or not");
                    return;
                }
                if (staffDemandAnswer.isEmpty() || staffDemandAnswer.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether disbursement staff demanded money from the pensioners while disbursement of pension (Yes/No) If yes specify details or not");
                    return;
                }
                if (fileName.isEmpty() || fileName.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please capture image");
                    return;
                }
                if (overallGaps.isEmpty() || overallGaps.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter overall gaps ");
                    return;
                }
                if (bestPractices.isEmpty() || bestPractices.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter best_practices ");
                    return;
                }

                if (AppUtils.isNetworkAvailable(this)) {
                    AppUtils.showProgress(this);
                    String submitUrl = "https://portal.example/mobile/field_visit/mobile.php?";

                    // The request gets the activity itself instead of a parameter map, and the
                    // response and error listeners also hold the activity.
                    PensionSubmitRequest submitRequest = new PensionSubmitRequest(
                            this, Request.Method.POST,
                            submitUrl,
                            new SubmitResponseListener(this),
                            new PensionErrorListener(this));

                    // With a timeout of 100000 ms, one retry and a multiplier of 1.0, Volley's
                    // backoff gives the retry 100000 + 100000 × 1.0 = 200000 ms.
                    submitRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                            1,
                            1.0f));
                    // Caching is off, and the queue cache is cleared before adding the request, so
                    // a stored reply cannot answer this POST.
                    submitRequest.setShouldCache(false);
                    RequestQueue queue = AppUtils.prepareRequest(this);
                    queue.getCache().clear();
                    queue.add(submitRequest);
                } else
                    AppUtils.showToast(getApplicationContext(), "Please need internet connection to submit");
                return;
            case R.id.ImgCamera:
                // When permissions are missing, MediaUtils asks for them with request code 111 and the
                // capture is skipped. The user has to tap again after granting.
                boolean hasPermissions = MediaUtils.hasPermissions(getApplicationContext(), permissions);
                if (!hasPermissions) {
                    MediaUtils.requestPermissions(this, "Need these permissions", 111, permissions);
                } else {
                    hasPermissions = true;
                }
                if (hasPermissions) {
                    // Both factors are cast to long before multiplying, because 4096-byte blocks
                    // times a million blocks would overflow an int.
                    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    long bytesAvailable = ((long) stat.getBlockSize() * (long) stat.getAvailableBlocks());
                    // Integer division gives whole MiB, for example 4096 × 5000 = 20480000 bytes
                    // gives 19, which passes the 10 MiB check.
                    long megAvailable = bytesAvailable / 1048576;
                    if (megAvailable >= 10) {

                        // allow a file:// uri to be handed to the camera app
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                // The method is found by name through reflection; if the lookup or
                                // the call fails, the trace is printed and the capture goes on.
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        String newPath = Environment.getExternalStorageDirectory() + "/fvnew";
                        File mediaPathStorage = new File(newPath);
                        if (!mediaPathStorage.exists()) {
                            if (!mediaPathStorage.mkdirs()) {
                                Log.d("Report", "Dirs not made");
                            }
                        }
                        // Five characters drawn from 36 give 36^5 = 60466176 possible tags, for
                        // example k3x9a and the file k3x9aP.jpg.
                        Random rnd = new Random();
                        String alphaNumeric = "0123456789qwertyuiopasdfghjklzxcvbnm";
                        StringBuilder sb = new StringBuilder(5);
                        for (int iterator = 0; iterator < 5; iterator++)
                            sb.append(alphaNumeric.charAt(rnd.nextInt(alphaNumeric.length())));
                        tag = sb.toString();
                        File mediaFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", tag + "P.jpg");
                        // fileName is set before the camera returns, so it is non-empty from this
                        // point until a cancel or a failed step clears it.
                        fileName = tag + "P.jpg";
                        Log.d("StartCapture", "File: " + Environment.getExternalStorageDirectory() + "/fvnew" + tag + "P.jpg");
                        Uri photoURI = Uri.fromFile(mediaFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        captureUri = photoURI;
                        // Each value is committed before the camera starts, so onActivityResult
                        // can read tag and file_name back from prefs.
                        prefs.editor.putString("tag", tag);
                        prefs.editor.commit();
                        prefs.editor.putString("file_name", fileName);
                        prefs.editor.commit();
                        prefs.editor.putString("mUri", String.valueOf(captureUri));
                        prefs.editor.commit();
                        startActivityForResult(intent, 999);
                    } else {
                        AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
                    }
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please Grant required app permissions!!");
                }
                return;
            default:
                return;
        }
        // spinnerItems is assigned on every path that reaches here, since the mandal and village
        // cases return when their list is empty.
        SpinnerPopup.newInstance(title, spinnerItems, listener, 0).show(getSupportFragmentManager(), "spinnerDialog");
    }

    /**
     * Returns the file for name under base, or null when the canonical path leaves base. The
     * trailing separator rejects a sibling folder: with base /sd/fv, the name ../fvx/a.jpg
     * resolves to /sd/fvx/a.jpg, which does not start with /sd/fv/.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath) ? file : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MediaUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, Pension.this);
    }

}
