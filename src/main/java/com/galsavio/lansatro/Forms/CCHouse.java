/*
 * Collects a field-visit report on built works for one chosen mandal and village, with a captured
 * photo, and sends it to a remote service. onCreate asks for the district's mandals, and picking a
 * mandal asks for its villages; the replies go to listeners that are handed this activity. Tapping
 * the image opens the camera with a random file name committed to preferences, and
 * onActivityResult reads that name back, writes a smaller JPEG under /fv, previews it and starts
 * ImageUploadTask, which clears imageFileName unless the server confirms the upload. Submit copies
 * the form into the public fields, checks them in a fixed order and posts a Volley request built
 * with this activity.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.galsavio.lansatro.MainActivity;
import com.galsavio.lansatro.R;
import app.lansatro.util.AppUtils;
import app.lansatro.util.SessionManager;
import app.forms.network.CcHouseErrorListener;
import app.forms.network.CcHouseMandalListener;
import app.forms.network.CcHouseSubmitListener;
import app.forms.network.CcHouseSubmitRequest;
import app.forms.network.CcHouseVillageListener;
import com.galsavio.lansatro.upload.MultipartUploader;
import com.google.android.material.textfield.TextInputEditText;

import app.http.ApiRequest;
import com.android.volley.Request.Priority;
import app.media.MediaUtils;
import app.spinner.OnSpinnerOKPressedListener;
import app.spinner.SpinnerItem;
import app.spinner.SpinnerPopup;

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

public class CCHouse extends AppCompatActivity {
    @BindView(R.id.TvSelectMandal)
    public TextView TvSelectMandal;
    @BindView(R.id.TvSelectVillage)
    public TextView TvSelectVillage;
    @BindView(R.id.CBVillageSachivalayam)
    public CheckBox CBVillageSachivalayam;
    @BindView(R.id.CBCCDrain)
    public CheckBox CBCCDrain;
    @BindView(R.id.CBCCRoads)
    public CheckBox CBCCRoads;
    @BindView(R.id.CBHouseLevel)
    public CheckBox CBHouseLevel;
    @BindView(R.id.CBCompoundWalls)
    public CheckBox CBCompoundWalls;
    @BindView(R.id.RGWorkSatisfactory)
    public RadioGroup RGWorkSatisfactory;
    @BindView(R.id.TIProblemsIssues)
    public TextInputEditText TIProblemsIssues;
    @BindView(R.id.TIOverall)
    public TextInputEditText TIOverall;
    @BindView(R.id.TIBestPracticces)
    public TextInputEditText TIBestPracticces;
    @BindView(R.id.ImgCamera)
    public ImageView ImgCamera;
    /**
     * These hold the codes sent to the server, not the names shown; each is looked up by display
     * name in mandalCodes or villageCodes. An empty string means nothing is chosen yet, and submit
     * checks for that.
     */
    public String selectedMandal = "", selectedVillage = "";
    /**
     * Map each name shown in a spinner to its code. A name that appears twice keeps only the last
     * code put for it.
     */
    public HashMap<String, String> mandalCodes = new HashMap<>();
    public HashMap<String, String> villageCodes = new HashMap<>();
    /**
     * The spinners open only when these lists hold at least one item.
     */
    public ArrayList<SpinnerItem> mandals = new ArrayList<>();
    public ArrayList<SpinnerItem> villages = new ArrayList<>();
    /**
     * Each flag is set to "1" or "0" from its checkbox on every submit tap.
     */
    public String sachivalayamFlag = "", ccDrainFlag = "", ccRoadsFlag = "", houseLevelFlag = "",
            compoundWallsFlag = "";
    /**
     * workSatisfactory is "1", "0", or "" when neither radio button is checked; the three texts
     * are read from their inputs at submit.
     */
    public String workSatisfactory = "", overallGaps = "", bestPractices = "", problemsIssues = "";
    public SessionManager prefs;
    /**
     * The camera opens only when every permission here is granted.
     */
    public final String[] requiredPermissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * imageTag is the random five-character tag, and imageFileName is that tag plus "P.jpg". An
     * empty imageFileName means there is no usable photo, and submit refuses to send.
     */
    public String imageTag = "", imageFileName = "";
    public Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code the camera branch of onViewClicked passes to
        // startActivityForResult.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                try {
                    File parent = new File(Environment.getExternalStorageDirectory() + "/fv/");
                    if (!parent.exists()) {
                        if (parent.mkdirs()) {
                            Log.d("TAG", "Successfully created the parent dir:" + parent.getName());
                        } else {
                            Log.d("TAG", "Failed to create the parent dir:" + parent.getName());
                        }
                    }
                    // The name and tag come from preferences, where the camera branch committed
                    // them, so they are still known if the activity was recreated while the camera
                    // app was in front and its fields were reset.
                    imageFileName = prefs.prefs.getString("file_name", "na");
                    Log.e("TAG", "IMAGE" + imageFileName);
                    imageTag = prefs.prefs.getString("tag", "na");

                    // The camera wrote the full photo here through EXTRA_OUTPUT, and the
                    // compressed copy goes to /fv under the same name. For example, tag "a1b2c"
                    // reads /fvnew/a1b2cP.jpg and writes /fv/a1b2cP.jpg.
                    File original = new File(Environment.getExternalStorageDirectory() + "/fvnew", imageTag + "P.jpg");
                    String compressedPath = Environment.getExternalStorageDirectory() + "/fv/" + File.separator + imageFileName;
                    File compressedDir = new File(compressedPath).getParentFile();
                    if (!compressedDir.exists()) {
                        compressedDir.mkdirs();
                    }
                    FileOutputStream outputs = null;
                    try {
                        outputs = new FileOutputStream(compressedPath);
                        // Sampled to fit 960x720 before JPEG quality 75, which keeps the upload
                        // small. If decoding returns null, the NPE is caught by the outer handler
                        // and no preview or upload happens; the file name is cleared there.
                        Bitmap sampled_bitmap = MediaUtils.decodeSampledBitmap(original, 960, 720);
                        sampled_bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputs);
                    } finally {
                        if (outputs != null) {
                            outputs.flush();
                            outputs.close();
                        }
                    }
                    File myFilesDir = new File(compressedPath);
                    Log.e("TAG", myFilesDir.toString());
                    // The preview is decoded again from the compressed file, sampled to 612x816,
                    // not from the full photo.
                    Bitmap bitmap = MediaUtils.decodeSampledBitmap(myFilesDir, 612, 816);
                    Matrix matrix = new Matrix();
                    matrix.postRotate(0);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    ImgCamera.setImageBitmap(bitmap);
                    ImgCamera.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImgCamera.setVisibility(View.VISIBLE);
                    Log.d("ImageUpload", "Offline --  - " + imageFileName);

                    // With no network the compressed file stays in /fv and the file name is
                    // cleared, since nothing here retries the upload later.
                    if (AppUtils.isNetworkAvailable(getApplication())) {
                        Map<String, String> textParams = new LinkedHashMap<>();
                        textParams.put("filename", imageFileName);
                        textParams.put("username", prefs.prefs.getString("username", "na"));
                        textParams.put("uploadFile", "true");
                        new ImageUploadTask(imageFileName).execute(textParams);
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
                try {
                    imageUri = null;
                    imageFileName = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture Cancelled ");
                } catch (Exception e) {
                    AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e.toString());
                }
            }
        }

    }

    /**
     * Uploads /fv/<fileName> as a multipart "image" part off the main thread, then reads the reply
     * on the main thread. Only a JSON object whose "image" value is "success" counts as an upload.
     * The local files named by the reply's "filepath" are then deleted from /fv and /fvnew, and
     * any other result clears imageFileName.
     */
    public class ImageUploadTask extends AsyncTask<Map<String, String>, Integer, String> {
        public String fileName = "";

        /**
         * The name is fixed when the task is made, so a later capture that changes imageFileName
         * does not change which file this task sends.
         */
        public ImageUploadTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void onPreExecute() {
            // The progress shown here is dismissed at the start of onPostExecute.
            AppUtils.showProgress(CCHouse.this);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Map<String, String>... params) {
            // If an exception is thrown before a reply, this default string is returned. It is not
            // JSON, so onPostExecute fails to parse it, deletes nothing and asks for the photo again.
            String response = "default response";
            try {
                // The file is the compressed copy that onActivityResult wrote, not the original
                // under /fvnew.
                String filePath = Environment.getExternalStorageDirectory() + "/fv/" + fileName;
                MultipartUploader multipart = MultipartUploader.create("https://pris.ap.gov.in/mobile/field_visit/mobile.php?uploadFile=1");
                String appVersion = AppUtils.getAppVersion(getApplicationContext());
                multipart.getConnection().setRequestProperty("ver", appVersion);
                multipart.addFormField("filename", fileName);
                multipart.addFormField("username", prefs.prefs.getString("username", "na"));
                multipart.addFormField("uploadFile", "true");

                multipart.addFilePart("image", fileName, new File(filePath));
                if (multipart.send()) {
                    System.out.println("Status was updated");
                    response = multipart.getResponse();
                } else {
                    // "app failed" is not JSON either, so it ends in the same cleared file name as
                    // a thrown exception.
                    response = "app failed";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // All whitespace is removed, even inside JSON string values. For example, { "image" :
            // "success" } becomes {"image":"success"}, which parses the same.
            return response.trim().replaceAll("\\s", "");
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        public void onPostExecute(String response) {
            AppUtils.dismissProgress();
            boolean uploaded = false;
            try {
                JSONObject jsonResult = new JSONObject(response);
                // getString throws when "image" or "filepath" is absent, and the catch below
                // leaves uploaded as it stood at that point.
                if (jsonResult.getString("image").trim().equals("success")) {
                    uploaded = true;
                    File fvDir = new File(Environment.getExternalStorageDirectory() + "/fv/");
                    String filePath = Environment.getExternalStorageDirectory() + "/fv/" + jsonResult.getString("filepath");
                    File f = new File(filePath);
                    // The "filepath" value comes from the reply, so deletion is kept to files
                    // whose canonical path lies under /fv. For example, "../other.jpg" resolves
                    // outside /fv and is left alone.
                    if (isInsideDir(fvDir, f) && f.exists()) {
                        f.delete();
                        Log.d("ImageDeleted", "image deleted.");
                    }
                    File fvNewDir = new File(Environment.getExternalStorageDirectory() + "/fvnew/");
                    String filePath2 = Environment.getExternalStorageDirectory() + "/fvnew/" + jsonResult.getString("filepath");
                    File f2 = new File(filePath2);
                    // The same check applies to the original under /fvnew. uploaded is already
                    // true here, so a failure in these steps no longer clears imageFileName.
                    if (isInsideDir(fvNewDir, f2) && f2.exists()) {
                        f2.delete();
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
         * Appending the separator keeps a sibling folder from passing the prefix test. With
         * /sdcard/fv the prefix is "/sdcard/fv/", so /sdcard/fvnew/x.jpg does not match.
         * getCanonicalPath may throw IOException, which the caller's catch absorbs.
         */
        private boolean isInsideDir(File dir, File file) throws IOException {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cchouse);
        ButterKnife.bind(this);
        prefs = new SessionManager(this);
        // The progress stays up while the mandal list is fetched for the session's district_id.
        AppUtils.showProgress(this);
        String url = "https://pris.ap.gov.in/mobile/field_visit/mobile.php?";
        ApiRequest.Builder apiBuilder = new ApiRequest.Builder<>(url);
        apiBuilder.setResponseKey("mandals");
        apiBuilder.addParam("getMandals", "true");
        apiBuilder.addParam("district", prefs.getValue("district_id"));
        apiBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));

        apiBuilder.setPriority(Priority.HIGH);

        ApiRequest apiRequest = new ApiRequest<>(apiBuilder);

        // The reply goes to CcHouseMandalListener, which is handed this activity.
        apiRequest.execute(new CcHouseMandalListener(this));
    }


    @OnClick({R.id.TvSelectMandal, R.id.TvSelectVillage, R.id.BtnSubmit, R.id.ImgCamera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TvSelectMandal:
                // Before any mandals arrive the list is empty and the tap does nothing.
                if (mandals.size() > 0) {
                    OnSpinnerOKPressedListener listener = (item, position) -> {
                        final String name = item.getName();
                        TvSelectMandal.setText(name);

                        // The display name is turned back into its code with mandalCodes.
                        this.selectedMandal = mandalCodes.get(name);

                        // Villages for the new mandal are fetched, and the earlier village choice
                        // is cleared.
                        this.selectedVillage = "";
                        TvSelectVillage.setText("Select Village");
                        // Each mandal choice starts a new village request with that mandal's code,
                        // and its reply goes to CcHouseVillageListener.
                        AppUtils.showProgress(this);
                        String url = "https://pris.ap.gov.in/mobile/field_visit/mobile.php?";
                        ApiRequest.Builder apiBuilder = new ApiRequest.Builder<>(url);
                        apiBuilder.setResponseKey("villages");
                        apiBuilder.addParam("getPanchayats", "true");
                        apiBuilder.addParam("mandal", this.selectedMandal);
                        apiBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));

                        apiBuilder.setPriority(Priority.HIGH);

                        ApiRequest apiRequest = new ApiRequest<>(apiBuilder);

                        apiRequest.execute(new CcHouseVillageListener(this));
                    };
                    SpinnerPopup spinnerPopup = SpinnerPopup.newInstance("Select Mandal", mandals, listener, 0);
                    spinnerPopup.show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.TvSelectVillage:
                if (villages.size() > 0) {
                    OnSpinnerOKPressedListener listener = (item, position) -> {
                        final String name = item.getName();
                        TvSelectVillage.setText(name);

                        // The village code is looked up by display name, the same way as the
                        // mandal code.
                        this.selectedVillage = villageCodes.get(name);
                    };
                    SpinnerPopup spinnerPopup = SpinnerPopup.newInstance("Select Village", villages, listener, 0);
                    spinnerPopup.show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.ImgCamera:
                // Without every permission, this tap only asks for them and shows a toast. The
                // camera does not open, so the user must tap again after granting them.
                boolean permissions = MediaUtils.hasPermissions(getApplicationContext(), requiredPermissions);
                if (!permissions) {
                    MediaUtils.requestPermissions(this,
                            "Need these permissions", 111, requiredPermissions);
                }
                if (permissions) {
                    File path = Environment.getExternalStorageDirectory();
                    StatFs stat = new StatFs(path.getPath());
                    // Block size and count are held as long before they are multiplied, so the
                    // product cannot overflow an int. For example, 4096-byte blocks with 5000 free
                    // give 20,480,000 bytes, or 19 MB after integer division, which passes the 10
                    // MB check.
                    long blockSize = stat.getBlockSize();
                    long availableBlocks = stat.getAvailableBlocks();

                    long MB_AVAILABLE = availableBlocks * blockSize / (1024 * 1024);
                    if (MB_AVAILABLE >= 10) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        String path2 = Environment.getExternalStorageDirectory() + "/fvnew";
                        File imagesFolder = new File(path2);
                        if (!imagesFolder.exists()) {
                            boolean result = imagesFolder.mkdirs();
                            if (!result) {
                                Log.d("Report", "Dirs not made");
                            }
                        }
                        // random five-character tag used as the image file name
                        Random generator = new Random();
                        StringBuilder sb = new StringBuilder(5);
                        // The table holds 36 characters, so five picks give 36^5 = 60,466,176
                        // possible tags. A repeated tag points at the same file name as an earlier
                        // photo.
                        char temp[] = "0123456789qwertyuiopasdfghjklzxcvbnm".toCharArray();
                        for (int i = 0; i < 5; i++) {
                            int index = generator.nextInt(temp.length);
                            sb.append(temp[index]);
                        }
                        imageTag = sb.toString();
                        File file = new File(Environment.getExternalStorageDirectory() + "/fvnew", imageTag + "P.jpg");
                        imageFileName = imageTag + "P.jpg";
                        Log.d("StartCapture", "File: " + Environment.getExternalStorageDirectory()
                                + "/fvnew" + imageTag + "P.jpg");
                        // The camera app writes the full photo to this path, and onActivityResult
                        // reads it back from there.
                        Uri imageUri = Uri.fromFile(file);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        this.imageUri = Uri.fromFile(file);
                        // Each value is committed before the camera starts, so onActivityResult
                        // can read "tag" and "file_name" even after the activity is recreated.
                        prefs.editor.putString("tag", imageTag);
                        prefs.editor.commit();
                        prefs.editor.putString("file_name", imageFileName);
                        prefs.editor.commit();
                        prefs.editor.putString("mUri", String.valueOf(this.imageUri));
                        prefs.editor.commit();
                        startActivityForResult(intent, 999);
                    } else {
                        AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
                    }
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please Grant required app permissions!!");
                }
                break;
            case R.id.BtnSubmit:
                // The flags are always set to "0" or "1" just before validation, so the "at least
                // one work" check below fails when no box is ticked and no satisfaction is chosen.
                if (CBVillageSachivalayam.isChecked()) {
                    sachivalayamFlag = "1";
                } else {
                    sachivalayamFlag = "0";
                }
                if (CBCCDrain.isChecked()) {
                    ccDrainFlag = "1";
                } else {
                    ccDrainFlag = "0";
                }
                if (CBCCRoads.isChecked()) {
                    ccRoadsFlag = "1";
                } else {
                    ccRoadsFlag = "0";
                }
                if (CBHouseLevel.isChecked()) {
                    houseLevelFlag = "1";
                } else {
                    houseLevelFlag = "0";
                }
                if (CBCompoundWalls.isChecked()) {
                    compoundWallsFlag = "1";
                } else {
                    compoundWallsFlag = "0";
                }

                // getCheckedRadioButtonId returns -1 when no button is checked, which falls to the
                // default case.
                switch (RGWorkSatisfactory.getCheckedRadioButtonId()) {
                    case R.id.RGWorkSatisfactoryYes:
                        workSatisfactory = "1";
                        break;
                    case R.id.RGWorkSatisfactoryNo:
                        workSatisfactory = "0";
                        break;
                    default:
                        workSatisfactory = "";
                        break;
                }

                problemsIssues = TIProblemsIssues.getText().toString();
                overallGaps = TIOverall.getText().toString();
                bestPractices = TIBestPracticces.getText().toString();

                // The checks run in this order, and only the first that fails shows its toast.
                // Nothing is sent until every check passes.
                if (selectedMandal.isEmpty() || selectedMandal.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select mandal");
                } else if (selectedVillage.isEmpty() || selectedVillage.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select village");
                } else if (problemsIssues.isEmpty() || problemsIssues.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter Problems or Issues");
                } else if (sachivalayamFlag.equalsIgnoreCase("0") && ccDrainFlag.equalsIgnoreCase("0")
                        && ccRoadsFlag.equalsIgnoreCase("0") && houseLevelFlag.equalsIgnoreCase("0") && compoundWallsFlag.equalsIgnoreCase("0")
                        && workSatisfactory.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select atleast one work");
                } else if (overallGaps.isEmpty() || overallGaps.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter overall gaps ");
                } else if (bestPractices.isEmpty() || bestPractices.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter best_practices ");
                } else if (imageFileName.isEmpty() || imageFileName.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please capture image");
                } else {
                    if (AppUtils.isNetworkAvailable(this)) {
                        AppUtils.showProgress(this);

                        String url = "https://pris.ap.gov.in/mobile/field_visit/mobile.php?";
                        Request csRequest = new CcHouseSubmitRequest(this, Request.Method.POST, url,
                                new CcHouseSubmitListener(this), new CcHouseErrorListener(this));
                        // Each try waits up to 100,000 ms, with Volley's default retry count and
                        // backoff multiplier.
                        csRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        csRequest.setShouldCache(false);

                        // The app's one queue, made on first use.
                        RequestQueue requestQueue = AppUtils.prepareRequest(this);
                        // The shared queue's cache is cleared and this request is not cached, so
                        // no stored reply is reused for the submit.
                        requestQueue.getCache().clear();
                        requestQueue.add(csRequest);

                    } else {
                        AppUtils.showToast(getApplicationContext(), "Please need internet connection to submit");
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Ignoring repeats keeps a held back key from starting MainActivity more than once. The
        // current form is finished first, and then MainActivity is started.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);

        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results go on to MediaUtils with this activity, including request code 111 from the
        // camera branch.
        MediaUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
