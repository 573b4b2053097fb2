/*
 * Runs on-device text recognition on a bitmap and keeps only the mobile phone numbers found in the
 * recognized text. The constructor stores the context, fills the model settings with fixed values
 * and loads the shared predictor once, remembering the outcome in onLoadModel. Each ocrs call
 * feeds the image to that predictor, runs it, and filters its text output through a regex into a
 * comma-separated list.
 */
package com.baidu.paddle.lite.demo.ocr;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OCREnginePlus {

  private static final String TAG = OCREnginePlus.class.getSimpleName();

  protected TextView tvInputSetting;
  protected ImageView ivInputImage;
  protected TextView tvInferenceTime;
  protected TextView tvOutputResult;
  protected ProgressDialog pbLoadModel = null;
  protected ProgressDialog pbRunModel = null;

  protected Handler receiver = null;
  protected Handler sender = null;
  protected HandlerThread worker = null;
  // Model settings
  protected String modelPath = "";
  protected String labelPath = "";
  protected String imagePath = "";
  protected int cpuThreadNum = 1;
  protected String cpuPowerMode = "";
  protected String inputColorFormat = "";
  protected long[] inputShape = new long[]{};
  protected float[] inputMean = new float[]{};
  protected float[] inputStd = new float[]{};
  protected float scoreThreshold = 0.1f;

  // OCR predictor
  protected Predictor predictor = new Predictor();

  private Context mContext;

  public OCREnginePlus(Context context) {
    mContext = context;
    init();
  }

  public final static int OPEN_GALLERY_REQUEST_CODE = 0;
  public final static int TAKE_PHOTO_REQUEST_CODE = 1;

  public final static int REQUEST_LOAD_MODEL = 0;
  public final static int REQUEST_RUN_MODEL = 1;
  public final static int RESPONSE_LOAD_MODEL_SUCCESSED = 0;
  public final static int RESPONSE_LOAD_MODEL_FAILED = 1;
  public final static int RESPONSE_RUN_MODEL_SUCCESSED = 2;
  public final static int RESPONSE_RUN_MODEL_FAILED = 3;

  private boolean onLoadModel = false;

  /**
   * Called only from the constructor, where every setting still holds its empty initializer, so
   * the comparisons come out true and the fixed values are assigned before the model is loaded.
   */
  private void init(){
    // If any setting differs from the defaults, all defaults are applied at once
    boolean updated = !"models/ocr_v1_for_cpu".equalsIgnoreCase(modelPath)
            | !"labels/ppocr_keys_v1.txt".equalsIgnoreCase(labelPath)
            | !"images/5.jpg".equalsIgnoreCase(imagePath);
    int cpu_thread_num_value = Integer.parseInt("4");
    updated = updated | cpu_thread_num_value != cpuThreadNum
            | !"LITE_POWER_HIGH".equalsIgnoreCase(cpuPowerMode)
            | !"BGR".equalsIgnoreCase(inputColorFormat);
    long[] parsed_input_shape = Utils.parseLongsFromString("1,3,960", ",");
    float[] parsed_input_mean = Utils.parseFloatsFromString("0.485, 0.456, 0.406", ",");
    float[] parsed_input_std = Utils.parseFloatsFromString("0.229,0.224,0.225", ",");
    updated = updated | parsed_input_shape.length != inputShape.length
            | parsed_input_mean.length != inputMean.length
            | parsed_input_std.length != inputStd.length;
    // Lengths are known equal here, so indexing inputShape and friends by the parsed lengths
    // cannot overrun.
    if (!updated) {
      for (int i = 0; i < parsed_input_shape.length; i++) {
        updated |= parsed_input_shape[i] != inputShape[i];
      }
      for (int i = 0; i < parsed_input_mean.length; i++) {
        updated |= parsed_input_mean[i] != inputMean[i];
      }
      for (int i = 0; i < parsed_input_std.length; i++) {
        updated |= parsed_input_std[i] != inputStd[i];
      }
    }
    float score_threshold_value = Float.parseFloat("0.1");
    if (updated | scoreThreshold != score_threshold_value) {
      modelPath = "models/ocr_v1_for_cpu";
      labelPath = "labels/ppocr_keys_v1.txt";
      imagePath = "images/5.jpg";
      cpuThreadNum = cpu_thread_num_value;
      cpuPowerMode = "LITE_POWER_HIGH";
      inputColorFormat = "BGR";
      inputShape = parsed_input_shape;
      inputMean = parsed_input_mean;
      inputStd = parsed_input_std;
      scoreThreshold = score_threshold_value;
    }
    // Loading must follow the assignments above, since it reads every setting field.
    onLoadModel = onLoadModel();
  }
  /**
   * Returns null if loading failed, the image is null or the predictor is unloaded; returns "" if
   * the run fails; otherwise the comma-separated numbers, possibly empty.
   */
  public String ocrs(Bitmap theImage){
     String result = null;

    if (onLoadModel && theImage!=null && predictor.isLoaded()) {
      predictor.setInputImage(theImage);
      result = onRunModel() ? onRunModelSuccessed() : "";
    }
    return result;
  }
  private boolean onLoadModel() {
    return predictor.init(mContext, modelPath, labelPath, cpuThreadNum, cpuPowerMode,
            inputColorFormat, inputShape, inputMean, inputStd, scoreThreshold);
  }

  private boolean onRunModel() {
    // Checking isLoaded first keeps runModel from being called on an unloaded predictor.
    return predictor.isLoaded() && predictor.runModel();
  }

  private String onRunModelSuccessed() {
    // Obtain results and keep only the phone numbers
    String tv_inference_time_text=""+predictor.inferenceTime();
    // Carriage returns are stripped so line breaks in the raw text are plain newlines before the
    // filter.
    String raw_output_result_text=predictor.outputResult().replace("\r","");
    String tv_output_result_text=getPhone(raw_output_result_text);
    Log.e(TAG,"识别应用时间------------------ " + tv_inference_time_text);
    Log.e(TAG,"原始结果: " + raw_output_result_text);
    Log.e(TAG,"过滤结果: " + tv_output_result_text);
    return tv_output_result_text;
  }

  private String getPhone(String mString){
    if (null == mString || mString.length() == 0){
      return "";
    }
    // Matches 11 digits starting 13 to 19, or the same preceded by 86, with no digit directly
    // before or after; in "x8613812345678y" the second branch matches all 13 digits.
    String strPattern = "(?<!\\d)(?:(?:1[3456789]\\d{9})|(?:861[3456789]\\d{9}))(?!\\d)";
    Pattern p = Pattern.compile(strPattern);
    Matcher m = p.matcher(mString);
    StringBuffer bf = new StringBuffer(64);
    while (m.find()) {
      bf.append(m.group()).append(",");
    }
    // Drops the trailing separator, e.g. "13812345678,13912345678," becomes
    // "13812345678,13912345678"; with no match the buffer stays empty.
    int length = bf.length();
    if (length > 0) {
      bf.deleteCharAt(length - 1);
    }
    return bf.toString();
  }

  private String checkTelephone(String text) {
    // An optional area prefix (010, 02x or 0 followed by three digits) then 6 to 8 digits that
    // must end the text.
    String regex = "(010|02\\d|0[3-9]\\d{2})?\\d{6,8}$";
    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(text);
    // Only the first match is returned; no match yields "".
    if (matcher.find()) {
      System.out.println("查询到一个符合的固定号码：" + matcher.group());
      return matcher.group();
    }
    return "";
  }

}
