/*
 * Runs one village secretariat inspection form. Creating the activity loads the mandals of the
 * session's district, and picking a mandal loads its villages. A camera capture is shrunk to a
 * JPEG, previewed and uploaded in the background. The submit button checks every answer in a fixed
 * order before it posts the form. Mandal and village state, the name-to-id maps and imgname are
 * shared between the click handlers, the result callback, the upload task and the network
 * listeners. The camera click must store tag and file_name in preferences before onActivityResult
 * can read them back.
 */
package com.galsavio.lansatro.Forms;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.http.ApiRequest;
import com.android.volley.Request.Priority;
import com.galsavio.lansatro.MainActivity;
import com.galsavio.lansatro.R;
import com.google.android.material.textfield.TextInputEditText;

import app.forms.network.VillageSecretariatsMandalListener;
import app.forms.network.VillageSecretariatsErrorListener;
import app.forms.network.VillageSecretariatsSubmitListener;
import app.forms.network.VillageSecretariatsSubmitRequest;
import app.forms.network.VillageSecretariatsVillageListener;
import com.galsavio.lansatro.upload.MultipartUploader;
import app.lansatro.util.AppUtils;
import app.lansatro.util.SessionManager;
import app.spinner.SpinnerItem;
import app.spinner.SpinnerPopup;
import app.media.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * The network listeners and the submit request are each handed this activity instance, and the
 * public fields below are the state they share with it.
 */
public class VillageSecretariats extends AppCompatActivity {

    /**
     * Created in onCreate before any request is built. Its prefs supply district_id and username,
     * and its editor holds the tag and file name of the current capture.
     */
    public SessionManager sessionManager;

    /**
     * On submit, each radio group becomes "1" when its Yes button is checked, "0" for No and ""
     * when neither is checked.
     */
    @BindView(R.id.RGStatus)
    public RadioGroup RGStatus;
    @BindView(R.id.RGNoticeboard)
    public RadioGroup RGNoticeboard;
    @BindView(R.id.RGBenificiarylistSchemewise)
    public RadioGroup RGBenificiarylistSchemewise;
    @BindView(R.id.RGSalariesVVVS)
    public RadioGroup RGSalariesVVVS;
    @BindView(R.id.RGComputers)
    public RadioGroup RGComputers;
    @BindView(R.id.RGRegister)
    public RadioGroup RGRegister;
    @BindView(R.id.RGRegularSupply)
    public RadioGroup RGRegularSupply;

    @BindView(R.id.TIStaffAttended)
    public TextInputEditText TIStaffAttended;
    @BindView(R.id.TIVillageSecretariats)
    public TextInputEditText TIVillageSecretariats;
    @BindView(R.id.TISecretariatFunctionaries)
    public TextInputEditText TISecretariatFunctionaries;
    @BindView(R.id.TIOverall)
    public TextInputEditText TIOverall;
    @BindView(R.id.TIBestPractice)
    public TextInputEditText TIBestPractice;

    @BindView(R.id.TvSelectMandal)
    public TextView TvSelectMandal;
    @BindView(R.id.TvSelectVillage)
    public TextView TvSelectVillage;

    /**
     * Both ids stay "" until a popup choice sets them, and submit stops at the first one still
     * empty. Choosing a new mandal resets selectedVillageId to "".
     */
    public String selectedMandalId = "";
    public String selectedVillageId = "";

    /**
     * These maps resolve a displayed name back to its id. Because lookups go by name, two entries
     * with the same name share whichever id was put last.
     */
    public HashMap<String, String> mandalIdsByName = new HashMap<>();
    public HashMap<String, String> villageIdsByName = new HashMap<>();
    public ArrayList<SpinnerItem> mandalItems = new ArrayList<>();
    public ArrayList<SpinnerItem> villageItems = new ArrayList<>();

    /**
     * Filled only when the submit button is pressed. An empty string marks an unanswered field and
     * stops submission at that field's check.
     */
    public String StatusOfFuctioning = "", NoticeboardDisplayed = "",
            BeneficiarylistSchemewise = "", SalariesPaidPromptly = "",
            ComputersSufficient = "", RegistersMaintained = "",
            RegularSupplyEnsured = "", VillageSecretariatsCount = "",
            SecretariatFunctionariesCount = "", OverallGaps = "", BestPractices = "", StaffAttended = "";

    /**
     * Checked before each camera capture. If any are missing, they are requested with code 111 and
     * no capture starts on that tap.
     */
    public final String[] permissions = {Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @BindView(R.id.ImgCamera)
    public ImageView ImgCamera;
    /**
     * imageUri points at the full-size capture target and is cleared when capture is cancelled.
     * tag is the random part of the file name, and imgname is tag plus "P.jpg". An empty imgname
     * makes submit ask for a photo.
     */
    public Uri imageUri;
    public String tag = "", imgname = "";

    /**
     * Handles only request code 999, the camera capture started from the ImgCamera click. Tag and
     * file name are read back from preferences, where the click committed them, rather than from
     * the fields. The full-size file in /fvnew is shrunk into /fv, shown in ImgCamera and then
     * handed to UploadImageTask. Every failure or cancellation leaves imgname empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileOutputStream fos = null;
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                try {
                    // /fv holds the resized copy that gets uploaded. The camera wrote its
                    // full-size original into /fvnew.
                    File folder = new File(Environment.getExternalStorageDirectory() + "/fv/");
                    if (!folder.exists()) {
                        if (folder.mkdirs()) {
                            Log.d("TAG", "Successfully created the parent dir:" + folder.getName());
                        } else
                            Log.d("TAG", "Failed to create the parent dir:" + folder.getName());
                    }
                    // Both values fall back to "na" when the preference is absent, and the file
                    // paths are then built from that text.
                    imgname = sessionManager.prefs.getString("file_name", "na");
                    Log.e("TAG", "IMAGE" + imgname);
                    tag = sessionManager.prefs.getString("tag", "na");
                    File imgFile;
                    // The source path must match the one built at capture time, /fvnew/<tag>P.jpg,
                    // or decoding finds no file.
                    imgFile = new File(Environment.getExternalStorageDirectory() + "/fvnew", tag + "P.jpg");
                    // The capture is decoded with a 960 by 720 target size and then written as a
                    // JPEG at quality 75, which keeps the uploaded file small.
                    int resizedWidth = 960;
                    int resizedHeight = 720;
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    int quality = 75;
                    String path = Environment.getExternalStorageDirectory() + "/fv/";
                    String filename = imgname;
                    // path already ends in "/", so for imgname "k3x9aP.jpg" this gives
                    // ".../fv//k3x9aP.jpg". java.io.File collapses the doubled separator, and the
                    // file still lands directly in /fv.
                    String fileName = path + File.separator + filename;
                    File file = new File(fileName);
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists())
                        parentFile.mkdirs();
                    // The stream is flushed and closed in finally, so a failed resize or compress
                    // still releases the file handle. The exception still reaches the outer catch,
                    // which skips the preview and the upload and clears imgname.
                    try {
                        fos = new FileOutputStream(fileName);
                        MediaUtils.decodeSampledBitmap(imgFile, resizedWidth,
                                resizedHeight)
                                .compress(format, quality, fos);
                    } finally {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    }
                    File compressedFile;
                    compressedFile = new File(fileName);
                    Log.e("TAG", compressedFile.toString());
                    int previewWidth = 612;
                    int previewHeight = 816;
                    // The preview is decoded from the compressed file, not the original, so it
                    // shows what will be uploaded. It uses a separate 612 by 816 target size.
                    Bitmap bmp = MediaUtils.decodeSampledBitmap(compressedFile, previewWidth,
                            previewHeight);

                    // Uses an identity Matrix over the full width and height, so the displayed
                    // bitmap has the same size and orientation as the decoded one.
                    ImgCamera.setImageBitmap(Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                            new Matrix(), true));
                    ImgCamera.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImgCamera.setVisibility(View.VISIBLE);
                    Log.d("ImageUpload", "Offline --  - " + imgname);
                    // The upload starts only when a network is available. Otherwise the resized
                    // file stays in /fv and imgname is cleared, so submit asks for the photo again.
                    if (AppUtils.isNetworkAvailable(getApplication())) {
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("filename", imgname);
                        params.put("username", sessionManager.prefs.getString("username", "na"));
                        params.put("uploadFile", "true");
                        // The task copies imgname when it is built, so the upload keeps the name
                        // captured now even if imgname is cleared while it runs.
                        @SuppressLint("StaticFieldLeak") final VillageSecretariats.UploadImageTask myUploadImageTask
                                = new VillageSecretariats.UploadImageTask(imgname);
                        myUploadImageTask.execute(params);
                    } else {
                        imgname = "";
                        AppUtils.showToast(getApplicationContext(), "no internet unable to upload image, please try again after enabling internet");
                    }

                } catch (Exception e) {
                    imgname = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture failed, please capture image again");
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e1.toString());
                    }
                }
            } else {
                // A cancelled or failed capture clears both imageUri and imgname, so the previous
                // photo no longer counts for submit.
                try {
                    imageUri = null;
                    imgname = "";
                    AppUtils.showToast(getApplicationContext(), "Image Capture Cancelled ");

                } catch (Exception e1) {
                    AppUtils.showToast(getApplicationContext(), "onactivity exception occured : " + e1.toString());
                }
            }
        }
    }

    /**
     * Inner class so it can read sessionManager and clear the activity's imgname. onPreExecute
     * shows progress on the UI thread, doInBackground sends the multipart upload off it, and
     * onPostExecute dismisses progress and interprets the reply.
     */
    public class UploadImageTask extends AsyncTask<Map<String, String>, Integer, String> {

        /**
         * Name of the resized image inside /fv. It is sent both as the filename form field and as
         * the name of the file part.
         */
        public String fileName = "";

        public UploadImageTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public void onPreExecute() {
            AppUtils.showProgress(VillageSecretariats.this);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Map<String, String>... maps) {
            String response;
            try {
                String fileFullPath = Environment.getExternalStorageDirectory() + "/fv/" + fileName;
                MultipartUploader multipart = MultipartUploader.create("https://portal.example/mobile/field_visit/mobile.php?uploadFile=1");
                String appVersion = AppUtils.getAppVersion(getApplicationContext());
                HttpURLConnection connection = multipart.getConnection();
                connection.setRequestProperty("ver", appVersion);
                multipart.addFormField("filename", fileName);
                multipart.addFormField("username", sessionManager.prefs.getString("username", "na"));
                multipart.addFormField("uploadFile", "true");
                multipart.addFilePart("image", fileName, new File(fileFullPath));

                // A false result from send gives the fixed reply "app failed", and any exception
                // gives "default response". Neither is JSON.
                if (multipart.send()) {
                    System.out.println("Status was updated");
                    response = multipart.getResponse();
                } else {
                    response = "app failed";
                }
            } catch (Exception e) {
                e.printStackTrace();
                response = "default response";
            }

            // Strips every whitespace character, not only the ends. For example, a reply of {
            // "image" : "success" } becomes {"image":"success"} before it is parsed.
            return response.trim().replaceAll("\\s", "");
        }

        @Override
        public void onProgressUpdate(Integer... values) {

        }

        @Override
        public void onPostExecute(String s) {
            AppUtils.dismissProgress();
            boolean uploaded = false;

            try {

                // Non-JSON results, such as "app failed" or "default response", throw here and are
                // logged. The local files are kept and the photo is asked for again below.
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getString("image").trim().equals("success")) {
                    uploaded = true;
                    String fileFullPath;

                    // The path comes from the server, so isWithin must place it inside /fv before
                    // anything is deleted. A filepath such as ../other.jpg resolves outside the
                    // folder and is left alone.
                    fileFullPath = Environment.getExternalStorageDirectory() + "/fv/" + jsonObject.getString("filepath");


                    File file = new File(fileFullPath);

                    if (isWithin(Environment.getExternalStorageDirectory() + "/fv", file) && file.exists()) {

                        boolean deleted = file.delete();
                        Log.d("ImageDeleted", "image deleted.");
                    }
                    // The same server filepath is then resolved under /fvnew, so the full-size
                    // original is removed with the same check.
                    fileFullPath = Environment.getExternalStorageDirectory() + "/fvnew/" + jsonObject.getString("filepath");


                    File file1 = new File(fileFullPath);

                    if (isWithin(Environment.getExternalStorageDirectory() + "/fvnew", file1) && file1.exists()) {

                        boolean deleted = file1.delete();
                        Log.d("2ImageDeleted", "image deleted.");
                    }
                    Log.d("ImageUpload", "image uploaded, calling java.");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any other reply clears the file name, so submit asks for the photo again.
            if (!uploaded) {
                imgname = "";
                AppUtils.showToast(getApplicationContext(), "unable to upload image, please capture image again");
            }

        }

        /**
         * Compares canonical paths, which resolves ".." and symlinks first. Appending the
         * separator stops base /sdcard/fv from matching /sdcard/fvnew/a.jpg. An IOException here
         * reaches the catch in onPostExecute after uploaded is already true, so the photo still
         * counts as uploaded.
         */
        private boolean isWithin(String baseDir, File file) throws IOException {
            String base = new File(baseDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        }

    }

    /**
     * ButterKnife.bind must run before any bound view is used, and sessionManager must exist
     * before district_id is read for the mandal request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_secretariats);

        ButterKnife.bind(this);

        sessionManager = new SessionManager(this);

        // The progress dialog shown here is expected to be dismissed by VillageSecretariatsMandalListener.
        // That listener also fills mandalItems and mandalIdsByName.
        AppUtils.showProgress(this);

        // Asks for the mandal list of the session's district, read from the "mandals" key of the
        // reply, with the app version in the "ver" header.
        ApiRequest.Builder requestBuilder = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
        requestBuilder.setResponseKey("mandals");
        requestBuilder.addParam("getMandals", "true");
        requestBuilder.addParam("district", sessionManager.getValue("district_id"));
        requestBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
        requestBuilder.setPriority(Priority.HIGH);
        ApiRequest request = new ApiRequest<>(requestBuilder);
        request.execute(new VillageSecretariatsMandalListener(VillageSecretariats.this));
    }

    @OnClick({R.id.TvSelectMandal, R.id.TvSelectVillage, R.id.ImgCamera, R.id.BtnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TvSelectMandal:
                // Until the mandal listener has filled mandalItems, tapping does nothing and shows
                // no message.
                if (mandalItems.size() > 0) {
                    // Choosing a mandal fetches that mandal's villages through
                    // VillageSecretariatsVillageListener. selectedVillageId is cleared here, so a
                    // village picked under an earlier mandal no longer counts as selected.
                    SpinnerPopup.newInstance("Select Mandal", mandalItems, (selectedItem, position) -> {

                        String selectedMandal = selectedItem.name;
                        TvSelectMandal.setText(selectedMandal);

                        selectedMandalId = mandalIdsByName.get(selectedMandal);
                        selectedVillageId = "";
                        TvSelectVillage.setText("Select Village");

                        // The progress shown here stays up until the village request's listener
                        // finishes with it.
                        AppUtils.showProgress(VillageSecretariats.this);

                        ApiRequest.Builder requestBuilder = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
                        requestBuilder.setResponseKey("villages");
                        requestBuilder.addParam("getPanchayats", "true");
                        requestBuilder.addParam("mandal", selectedMandalId);
                        requestBuilder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
                        requestBuilder.setPriority(Priority.HIGH);
                        ApiRequest request = new ApiRequest<>(requestBuilder);

                        request.execute(new VillageSecretariatsVillageListener(VillageSecretariats.this));
                    }, 0)
                            .show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.TvSelectVillage:
                // villageItems is filled only after a mandal's villages load, so this popup opens
                // only after a mandal has been picked.
                if (villageItems.size() > 0) {
                    SpinnerPopup.newInstance("Select Village", villageItems, (selectedItem, position) -> {
                        String selectedVillage = selectedItem.name;
                        TvSelectVillage.setText(selectedVillage);

                        // The id is looked up by the shown name in villageIdsByName, which the
                        // village listener fills alongside villageItems.
                        selectedVillageId = villageIdsByName.get(selectedVillage);
                    }, 0)
                            .show(getSupportFragmentManager(), "spinnerDialog");
                }
                break;
            case R.id.ImgCamera:
                // When permissions are missing, the request is made and the "Please Grant" toast
                // shows on the same tap. The user has to tap the image again after granting.
                boolean hasPermissions = true;

                if (!MediaUtils.hasPermissions(getApplicationContext(), permissions)) {
                    MediaUtils.requestPermissions(this,
                            "Need these permissions", 111, permissions);
                    hasPermissions = false;
                }

                if (hasPermissions) {

                    // The cast to long before multiplying keeps large volumes from overflowing
                    // int. Integer division rounds down, so 2,000 free blocks of 4,096 bytes give
                    // 8,192,000 bytes, which is 7 MB. That is below 10, so capture is refused.
                    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    long availIntMemory = (long) stat.getAvailableBlocks() * stat.getBlockSize();
                    long freeInternalMemory = availIntMemory / (1024 * 1024);

                    if (freeInternalMemory >= 10) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                Method m =
                                        StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The camera app writes the full-size photo straight to the file Uri given
                        // as EXTRA_OUTPUT, so nothing comes back in the result Intent.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        //build a new file name for the full size image
                        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/fvnew");

                        if (!mediaStorageDir.exists()) {
                            if (!mediaStorageDir.mkdirs()) {
                                Log.d("Report", "Dirs not made");
                            }
                        }

                        // Five picks from the 36 characters give 60,466,176 possible tags,
                        // producing names such as k3x9aP.jpg. A repeated tag reuses the same file
                        // path.
                        StringBuilder sb = new StringBuilder(5);
                        Random random = new Random();
                        String AlphaNumericString = "0123456789qwertyuiopasdfghjklzxcvbnm";

                        // build a 5 character random tag for the image name
                        for (int i = 0; i < 5; i++) {

                            // pick a random index into AlphaNumericString
                            int index = random.nextInt(AlphaNumericString.length());

                            // add Character one by one in end of sb
                            sb.append(AlphaNumericString.charAt(index));
                        }
                        tag = sb.toString();


                        File imgfile = new File(Environment.getExternalStorageDirectory() + "/fvnew", tag + "P.jpg");

                        // imgname becomes non-empty here, before the photo exists. It is cleared
                        // again only if capture, resize or upload fails.
                        imgname = tag + "P.jpg";
                        //set the new file name to MediaStore's EXTRA_OUTPUT
                        Log.d("StartCapture", "File: " + Environment.getExternalStorageDirectory() + "/fvnew" + tag + "P.jpg");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgfile));

                        imageUri = Uri.fromFile(imgfile);
                        // Each value is committed before startActivityForResult, so
                        // onActivityResult can read tag and file_name back from preferences.
                        sessionManager.editor.putString("tag", tag);
                        sessionManager.editor.commit();
                        sessionManager.editor.putString("file_name", imgname);
                        sessionManager.editor.commit();

                        sessionManager.editor.putString("mUri", String.valueOf(imageUri));
                        sessionManager.editor.commit();

                        // 999 is the only request code onActivityResult acts on.
                        startActivityForResult(intent, 999);
                    } else {
                        AppUtils.showToast(getApplicationContext(), "Memory full kindly empty some space");
                    }
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please Grant required app permissions!!");
                }
                break;
            case R.id.BtnSubmit:
                // The radio groups are read first and the text fields next, so every answer string
                // is fresh before the validation chain runs.
                switch (RGStatus.getCheckedRadioButtonId()) {
                    case R.id.RBStatusYes:
                        StatusOfFuctioning = "1";
                        break;
                    case R.id.RBStatusNo:
                        StatusOfFuctioning = "0";
                        break;
                    default:
                        StatusOfFuctioning = "";
                }
                switch (RGNoticeboard.getCheckedRadioButtonId()) {
                    case R.id.RBNoticeboardYes:
                        NoticeboardDisplayed = "1";
                        break;
                    case R.id.RBNoticeboardNo:
                        NoticeboardDisplayed = "0";
                        break;
                    default:
                        NoticeboardDisplayed = "";
                }
                switch (RGBenificiarylistSchemewise.getCheckedRadioButtonId()) {
                    case R.id.RBBenificiarylistSchemewiseYes:
                        BeneficiarylistSchemewise = "1";
                        break;
                    case R.id.RBBenificiarylistSchemewiseNo:
                        BeneficiarylistSchemewise = "0";
                        break;
                    default:
                        BeneficiarylistSchemewise = "";
                }
                switch (RGSalariesVVVS.getCheckedRadioButtonId()) {
                    case R.id.RBSalariesVVVSYes:
                        SalariesPaidPromptly = "1";
                        break;
                    case R.id.RBSalariesVVVSNo:
                        SalariesPaidPromptly = "0";
                        break;
                    default:
                        SalariesPaidPromptly = "";
                }
                switch (RGComputers.getCheckedRadioButtonId()) {
                    case R.id.RBComputersYes:
                        ComputersSufficient = "1";
                        break;
                    case R.id.RBComputersNo:
                        ComputersSufficient = "0";
                        break;
                    default:
                        ComputersSufficient = "";
                }
                switch (RGRegister.getCheckedRadioButtonId()) {
                    case R.id.RBRegisterYes:
                        RegistersMaintained = "1";
                        break;
                    case R.id.RBRegisterNo:
                        RegistersMaintained = "0";
                        break;
                    default:
                        RegistersMaintained = "";
                }
                switch (RGRegularSupply.getCheckedRadioButtonId()) {
                    case R.id.RBRegularSupplyYes:
                        RegularSupplyEnsured = "1";
                        break;
                    case R.id.RBRegularSupplyNo:
                        RegularSupplyEnsured = "0";
                        break;
                    default:
                        RegularSupplyEnsured = "";
                }

                // The text is not trimmed, so a field holding only spaces passes the emptiness
                // checks below.
                StaffAttended = TIStaffAttended.getText().toString();
                VillageSecretariatsCount = TIVillageSecretariats.getText().toString();
                SecretariatFunctionariesCount = TISecretariatFunctionaries.getText().toString();
                OverallGaps = TIOverall.getText().toString();
                BestPractices = TIBestPractice.getText().toString();


                // Only the first failing check shows a toast, in the order mandal, village, radio
                // answers, counts, photo, overall gaps and best practices. The request is built
                // only when every check passes and a network is available.
                if (selectedMandalId.isEmpty() || selectedMandalId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select mandal");
                } else if (selectedVillageId.isEmpty() || selectedVillageId.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select village");
                } else if (StatusOfFuctioning.isEmpty() || StatusOfFuctioning.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter status of fuctioning");
                } else if (StaffAttended.isEmpty() || StaffAttended.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter number of staff attended");
                } else if (NoticeboardDisplayed.isEmpty() || NoticeboardDisplayed.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter permanent noticeboard displayed or not");
                } else if (BeneficiarylistSchemewise.isEmpty() || BeneficiarylistSchemewise.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether beneficiary list displayed scheme wise or not");
                } else if (SalariesPaidPromptly.isEmpty() || SalariesPaidPromptly.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether salaries of Village Volunteers and Village Secretariat staff are paid promptly");
                } else if (ComputersSufficient.isEmpty() || ComputersSufficient.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select computer and furniture sufficient or not");
                } else if (RegistersMaintained.isEmpty() || RegistersMaintained.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether prescribed registers being maintained or not");
                } else if (RegularSupplyEnsured.isEmpty() || RegularSupplyEnsured.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please select Whether regular supply of required stationary is being ensured or not");
                } else if (VillageSecretariatsCount.isEmpty() || VillageSecretariatsCount.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter number of Village Secretariats");
                } else if (SecretariatFunctionariesCount.isEmpty() || SecretariatFunctionariesCount.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter number of Secretariat Functionaries appointed");
                } else if (imgname.isEmpty() || imgname.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please capture image");
                } else if (OverallGaps.isEmpty() || OverallGaps.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter overall gaps ");
                } else if (BestPractices.isEmpty() || BestPractices.equalsIgnoreCase("")) {
                    AppUtils.showToast(getApplicationContext(), "Please enter best_practices ");
                } else if (AppUtils.isNetworkAvailable(VillageSecretariats.this)) {
                    AppUtils.showProgress(VillageSecretariats.this);

                    // Both the request and its listeners receive this activity, whose answer
                    // fields, selected ids and imgname were just filled.
                    Request submitRequest = new VillageSecretariatsSubmitRequest(VillageSecretariats.this, Request.Method.POST, "https://portal.example/mobile/field_visit/mobile.php?",
                            new VillageSecretariatsSubmitListener(VillageSecretariats.this),
                            new VillageSecretariatsErrorListener(VillageSecretariats.this));
                    // Volley starts with a 100 second timeout and allows one retry. The backoff
                    // multiplier of 1.0 doubles the timeout for that retry to 200 seconds.
                    submitRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
                    submitRequest.setShouldCache(false);
                    RequestQueue requestQueue = AppUtils.prepareRequest(VillageSecretariats.this);
                    // With caching disabled on the request and the queue cache cleared, no stored
                    // reply can stand in for the submission.
                    requestQueue.getCache().clear();
                    requestQueue.add(submitRequest);
                } else {
                    AppUtils.showToast(getApplicationContext(), "Please need internet connection to submit");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this form and opens MainActivity. Checking for a repeat count of zero
        // means a held key does not start it again, and every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
            return false;
        }


        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MediaUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{VillageSecretariats.this});
    }
}
