/*
 * Shows and edits the signed-in user's profile. On init the activity registers with the event bus
 * and requests the profile; the load and save callbacks both post their response as a
 * RequestEntityFragmentEntity, which onEventMainThread either fills into the views or acts on.
 * Every request takes its user id from the "loginInfo" preferences. Tapping the avatar offers
 * gallery or camera; onActivityResult sends the image through a square crop, and the cropped
 * bitmap is shown, written to external storage and uploaded as a form file whose reply arrives in
 * result.
 */
package com.garteno.zgcc.view.activity.mycenter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pc.ioc.event.EventBus;
import com.android.pc.ioc.inject.InjectAll;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectHttp;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.internet.AjaxTimeCallBack;
import com.android.pc.ioc.internet.FastHttpHander;
import com.android.pc.ioc.internet.InternetConfig;
import com.android.pc.ioc.internet.ResponseEntity;
import com.android.pc.ioc.view.listener.OnClick;
import com.android.pc.util.Handler_Ui;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.CommonBackBean;
import com.garteno.zgcc.bean.event.CommonMsgBean;
import com.garteno.zgcc.bean.event.DateEntityBean;
import com.garteno.zgcc.bean.event.RequestEntityFragmentEntity;
import com.garteno.zgcc.bean.event.UserInfoBean;
import com.garteno.zgcc.utils.DialogUtil;
import com.garteno.zgcc.utils.SelectImageUtil;
import com.garteno.zgcc.utils.StringUtils;
import com.garteno.zgcc.utils.ZZKeybordHelper;
import com.garteno.zgcc.verndor.AppInfo;
import com.garteno.zgcc.view.activity.BaseActivity;
import com.garteno.zgcc.view.dialog.DatePickerFragment;
import com.garteno.zgcc.view.dialog.SelectTypeDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 个人中心中个人信息的页面，包含各种点击事件的处理
 */
@InjectLayer(R.layout.ac_personal)
public class PersonalActivity extends BaseActivity{

    @InjectAll
    Views v;

    /**
     * 以下是缩放图片用的代码和变量
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    /**
     * The three request codes tell onActivityResult whether a result came from the gallery, the
     * camera or the crop step, so their values must stay distinct.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * The camera writes its photo to this name under external storage, and the CAMERA_REQUEST_CODE
     * branch reads it back from the same path.
     */
    private static final String IMAGE_FILE_NAME = "faceImage.jpg";
    /**
     * The index of each entry is the `which` value in showDialog: 0 opens the gallery and 1 opens
     * the camera.
     */
    private String[] items = new String[] { "选择本地图片", "拍照" };
    /**
     * Overwritten with the picked file's extension when a non-document gallery URI has a dot in
     * its path.
     */
    private String fileType = ".JPEG";
    private String sexType;
    private Context context;
    /**
     * Loaded from R.array.sex on each tap of rl_sex; the item listener indexes it by the clicked
     * position.
     */
    private String[] sex;

    /**
     *  Gender selection dialog
     */
    private SelectTypeDialog dialog;
    /**
     * The same bus instance is used to register, post responses and unregister, so posts from the
     * ajax callbacks reach this activity's handlers.
     */
    EventBus eventBus = EventBus.getDefault();

    /**
     *  Init the layout and listener,and so on
     */
    @InjectInit
    private void init()
    {

        // Register the eventbus
        eventBus.register(this);
        // Init the data
        initData();
        // Init the UI information
        v.tv_title.setText("个人信息");
        // The login-state label is bound to click but kept hidden on this screen.
        v.tv_loginstate.setVisibility(View.GONE);
    }

    /**
     * Loads the profile; the loading dialog opened here is closed in the callback and again in the
     * event handler.
     */
    private void initData()
    {
        DialogUtil.showLoading(this);
        String url_info = "http://203.0.113.10/ctea/get_userinfo_if.do";
        InternetConfig config_info = new InternetConfig();
        // Key 980004 marks this response; both the callback switch and onEventMainThread branch on
        // it.
        config_info.setKey(980004);
        // Timeout is in milliseconds, so 20000 gives 20 seconds.
        config_info.setTimeout(20000);
        config_info.setTime(20);

        LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
        // Without a stored id the empty string is sent as userId.
        String userId = getSharedPreferences("loginInfo", MODE_PRIVATE).getString("userId", "");
        // The userId as the parameter
        params.put("userId",userId);
        // The callback does not touch views; it hands a successful response to the bus, and
        // onEventMainThread fills the views from it.
        FastHttpHander.ajax(url_info, params, config_info, new AjaxTimeCallBack() {

            // Counts getIsContinue calls for this request only, since each ajax call builds a new
            // callback instance.
            int count = 0;

            @Override
            public void callBack(ResponseEntity entity) {

                DialogUtil.dismissLoading();
                // A failed status shows a toast and posts nothing, so the views stay empty.
                if(entity.getStatus() == ResponseEntity.FAIL)
                {
                    AppInfo.toast.show("请求失败");
                }else{
                    switch(entity.getKey()){
                        // When the network is normal, this method can be used
                        case 980004:
                            RequestEntityFragmentEntity requestEntityFragmentEntity = new RequestEntityFragmentEntity();
                            requestEntityFragmentEntity.setResponseEntity(entity);
                            eventBus.post(requestEntityFragmentEntity);
                            break;
                        default:break;
                    }
                }

            }

            // Retry at most once
            @Override
            public boolean getIsContinue() {
                // Traced: the first call sees count 0, raises it to 1 and returns true; every
                // later call sees 1 and returns false.
                if(count>0){
                    return false;
                }
                count++;
                return true;
            }
        });


    }

    public void click(View view){
        switch (view.getId()) {
            // The end ,and submit application
            case R.id.btn_submit:
                submitUserInfo();
                break;
            // The points page is not available yet
            case R.id.rl_integral:
                AppInfo.toast.myToast("暂未开放，敬请期待");
                break;
            // click to change the pictures
            case R.id.iv_userimg:
                showDialog();
                break;
            // Jump to the selection of gender
            case R.id.rl_sex:
                // Re-read on each tap so the listener always indexes the array that the dialog
                // shows.
                sex = getResources().getStringArray(R.array.sex);
                showSelectType(sex, new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The label text chosen here is what submitUserInfo later compares to "先生"
                        // to send the sex code.
                        sexType = sex[position];
                        v.tv_sex.setText(sexType+"");
                        // Relies on showSelectType having stored the new dialog in the field
                        // before any item can be clicked.
                        dialog.dismiss();
                    }
                });
                break;
            // A choice of time
            case R.id.rl_pickdate:
                // The picked date comes back as a DateEntityBean to onEvent, which writes it into
                // tv_birthday.
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                break;
            // Jump to the change your phone number page
            case R.id.rl_phone:
                Intent intent_change = new Intent(this,ChangePhoneActivity.class);
                startActivity(intent_change);
                break;
            // Jump to the modify mailbox page
            case R.id.rl_email:
                Intent Email_change = new Intent(this,ChangeEmailActivity.class);
                startActivity(Email_change);
                break;
            // Jump to the revise of the PSD page
            case R.id.rl_changepwd:
                Intent intent_Changepw = new Intent(this,ChangePwdActivity.class);
                startActivity(intent_Changepw);
                break;
            // The address page is not available yet
            case R.id.rl_addrs:
                AppInfo.toast.myToast("暂未开放，敬请期待");
                break;
            // Return to click event
            case R.id.rl_back:
                // Closes the screen without saving; edits are only sent by btn_submit.
                finish();
                break;
            // The accounts and security settings
            case R.id.rl_setting:
                Intent intent_setting = new Intent(this,MySettingActivity.class);
                startActivity(intent_setting);
                break;
        }
    }

    /**
     * Checks the three name fields in order and stops at the first empty one, so only one toast
     * appears and no request is sent until all three have text.
     */
    private void submitUserInfo() {
        // The empty judgment
        if(StringUtils.isEmpty(v.et_nickname.getText()+"")){
            AppInfo.toast.show("昵称不可为空");
            return;
        }
        if(StringUtils.isEmpty(v.et_firstname.getText()+"")){
            AppInfo.toast.show("姓氏不可为空");
            return;
        }
        if(StringUtils.isEmpty(v.et_lastname.getText()+"")){
            AppInfo.toast.show("名字不可为空");
            return;
        }

        String url_info = "http://203.0.113.10/ctea/update_user_info_if.do";
        InternetConfig config_info = new InternetConfig();
        // Key 980005 routes the reply to the update branch of onEventMainThread.
        config_info.setKey(980005);
        config_info.setTimeout(20000);
        config_info.setTime(20);

        LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
        String userId = getSharedPreferences("loginInfo", MODE_PRIVATE).getString("userId", "");
        // The corresponding value as a parameter of the request
        params.put("userId", userId);
        params.put("nick_name", v.et_nickname.getText()+"");
        params.put("first_name", v.et_firstname.getText()+"");
        params.put("last_name", v.et_lastname.getText() + "");
        // The birthday is sent as the label text, i.e. the year-month-day string built by onEvent
        // or loaded from the server.
        params.put("borthday", v.tv_birthday.getText()+"");
        // Only the exact label "先生" sends "1"; any other text, including an empty label, sends
        // "0".
        if("先生".equals(v.tv_sex.getText()+"")){
            params.put("sex", "1");
        }else{
            params.put("sex", "0");
        }
        // User choice of tea love
        params.put("favourite_tea", v.et_lovetea.getText()+"");

        // Shown after validation so a rejected form never opens the loading dialog.
        DialogUtil.showLoading(this);
        // Same flow as initData: a successful response is posted on the bus and handled in
        // onEventMainThread.
        FastHttpHander.ajax(url_info, params, config_info, new AjaxTimeCallBack() {

            int count = 0;

            @Override
            public void callBack(ResponseEntity entity) {
                DialogUtil.dismissLoading();
                if(entity.getStatus() == ResponseEntity.FAIL)
                {
                    AppInfo.toast.show("请求失败");
                }else {
                    switch (entity.getKey()) {
                        case 980005:
                            RequestEntityFragmentEntity requestEntityFragmentEntity = new RequestEntityFragmentEntity();
                            requestEntityFragmentEntity.setResponseEntity(entity);
                            eventBus.post(requestEntityFragmentEntity);
                            break;
                        default:
                            break;
                    }
                }
            }

            // Retry at most once
            @Override
            public boolean getIsContinue() {
                // Same count logic as initData: true on the first call, false on all later ones.
                if(count>0){
                    return false;
                }
                count++;
                return true;
            }
        });

    }

    /**
     * Closes this screen when a "logout" message is posted; any other message is ignored.
     */
    public void onEventMainThread(CommonMsgBean msg)
    {
        if(msg==null)
            return;
        if(msg.getMsg().equals("logout")) {
            finish();
        }
    }
    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch is checked, so a drag does not repeatedly hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // This local v is the focused view and hides the Views field of the same name inside
            // this method.
            View v = getCurrentFocus();
            if (ZZKeybordHelper.isShouldHideInput(v, ev)) {
                ZZKeybordHelper.hideSoftInput(v.getWindowToken(), this);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    // Event handling (load and update user information)
    public void onEventMainThread(RequestEntityFragmentEntity event) {
        // Closes the loading dialog a second time after the callback already did, for both keys.
        DialogUtil.dismissLoading();
        if(event.getResponseEntity().getStatus() == ResponseEntity.SUCCESS)
        {
            Gson gson = new Gson();
            if(event.getResponseEntity().getKey()==980004) //Get the user information
            {
                // A body of exactly "{}" is treated as a network error instead of being parsed.
                if(!event.getResponseEntity().getContentAsString().equals("{}"))
                {
                    UserInfoBean userInfoBean = gson.fromJson(event.getResponseEntity().getContentAsString(),UserInfoBean.class);
                    if(userInfoBean != null) {
                        // The avatar is loaded only for a non-null, non-empty URL, so the layout's
                        // default image stays otherwise.
                        if(userInfoBean.getUrl() != null && !userInfoBean.getUrl().equals(""))
                        {
                            Glide.with(this).load(userInfoBean.getUrl()).into(v.iv_userimg);
                        }
                        v.et_nickname.setText(userInfoBean.getNick_name());
                        v.et_firstname.setText(userInfoBean.getFirst_name());
                        v.et_lastname.setText(userInfoBean.getLast_name());
                        // The reverse of the mapping in submitUserInfo: "1" shows "先生"; null or
                        // any other value shows "女士".
                        if(userInfoBean.getSex() != null && userInfoBean.getSex().equals("1"))
                            v.tv_sex.setText("先生");
                        else
                            v.tv_sex.setText("女士");
                        v.tv_birthday.setText(userInfoBean.getBorthday());
                        v.tv_phone.setText(userInfoBean.getPhone());
                        v.tv_email.setText(userInfoBean.getMail());
                        v.et_lovetea.setText(userInfoBean.getFavourite_tea());
                    }
                }else {
                    AppInfo.toast.show("网络错误");
                }
            }
            // Modify the personal data
            if(event.getResponseEntity().getKey()==980005)
            {
                // As with the load branch, "{}" means an error; otherwise the body is parsed as a
                // CommonBackBean.
                if(!event.getResponseEntity().getContentAsString().equals("{}"))
                {
                    CommonBackBean commonBackBean = gson.fromJson(event.getResponseEntity().getContentAsString(),CommonBackBean.class);
                    // Only the exact string "yes" counts as saved; any other value shows the
                    // server's message and keeps the screen open.
                    if(commonBackBean.getSuccess().equals("yes"))
                    {
                        AppInfo.toast.show("修改成功");
                        Handler_Ui.hideSoftKeyboard(v.et_nickname);
                        this.finish();// Return to
                    }
                    else
                    {
                        AppInfo.toast.show(commonBackBean.getMessage());
                    }
                }else
                {
                    AppInfo.toast.show("网络错误");
                }
            }

        }else {
            // Any non-success status for either key ends here.
            AppInfo.toast.show("网络错误");
        }
    }
    // Time information
    public void onEvent(DateEntityBean dateEntityBean) {
        if(dateEntityBean != null)
        {
            // The parts are joined without padding, so month 3 and day 7 give "-3-7" after the
            // year.
            v.tv_birthday.setText(dateEntityBean.getYear()+"-"+dateEntityBean.getMonth()+"-"+dateEntityBean.getDay());
        }
    }

    class Views {

        @InjectBinder(listeners = OnClick.class, method = "click")
        RelativeLayout rl_back,rl_sex,rl_pickdate,rl_changepwd,rl_addrs,rl_email,rl_phone,rl_mail,rl_setting,rl_integral;

        @InjectBinder(listeners = OnClick.class, method = "click")
        TextView tv_loginstate,tv_sex;

        /**
         * tv_name is an EditText despite its prefix, and only the et_ fields are read by
         * submitUserInfo.
         */
        EditText tv_name,et_nickname,et_firstname,et_lastname,et_lovetea;

        TextView tv_birthday,tv_phone,tv_email,tv_title;

        @InjectBinder(listeners = OnClick.class, method = "click")
        Button btn_submit;

        @InjectBinder(listeners = OnClick.class, method = "click")
        ImageView iv_userimg;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in init so the bus no longer delivers events to a destroyed
        // activity.
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Offers the two entries of items; each starts an activity whose result returns to
     * onActivityResult with its own request code.
     */
    private void showDialog() {
        new AlertDialog.Builder(this)
                .setTitle("设置头像")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent intentFromGallery = new Intent();
                                intentFromGallery.setType("image/*"); // 设置文件类型
                                intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intentFromGallery,
                                        IMAGE_REQUEST_CODE);
                                break;
                            case 1:
                                Intent intentFromCapture = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // 判断存储卡是否可用，存储照片文件
                                if (hasSdcard()) {
                                    // EXTRA_OUTPUT is set only when storage is mounted;
                                    // onActivityResult checks storage again before reading that
                                    // file.
                                    intentFromCapture.putExtra(
                                            MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(Environment
                                                    .getExternalStorageDirectory(),
                                                    IMAGE_FILE_NAME)));
                                }
                                startActivityForResult(intentFromCapture,
                                        CAMERA_REQUEST_CODE);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results of all three steps are skipped, so backing out of a step leaves the
        // current avatar.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
                    // Document URIs on KitKat and later are turned into a file path by
                    // SelectImageUtil and then into a file URI before cropping.
                    if (isKitKat && DocumentsContract.isDocumentUri(this, data.getData()))
                    {
                        String filePath = SelectImageUtil.getPath(this,data.getData());
                        File tempFile = new File(filePath);
                        startPhotoZoom(Uri.fromFile(tempFile));
                        // Leaves the switch so the plain-URI handling below runs only for
                        // non-document URIs.
                        break;
                    }
                    //获取文件名后缀
                    if(data.getData().getPath().lastIndexOf(".") >= 0)
                    {
                        // Takes everything from the last dot, so a path ending in "photo.png"
                        // gives ".png".
                        fileType = data.getData().getPath().substring(data.getData().getPath().lastIndexOf(".")) ;
                    }
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    if (hasSdcard()) {
                        File tempFile = new File(
                                Environment.getExternalStorageDirectory(),
                                IMAGE_FILE_NAME);
                        // Reads back the file the camera was told to write in showDialog.
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        AppInfo.toast.show("未找到存储卡，无法存储照片！");
                    }
                    break;
                case RESULT_REQUEST_CODE:
                    if (data != null) {
                        // The crop step returns its bitmap in the Intent extras, which
                        // setImageToView reads.
                        setImageToView(data);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {

        // A null URI stops here with a toast, so the crop activity is never started without data.
        if (uri == null) {
            AppInfo.toast.show("The uri is not exist.");
            return;
        }
        // Uses the "com.android.camera.action.CROP" intent action with extras for a fixed square
        // output.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        // Together with aspect 1:1 this asks for a 320 by 320 result.
        intent.putExtra("outputY", 320);
        // Asks for the bitmap to be returned in the extras under "data" instead of written to a
        // file.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param data
     */
    private void setImageToView(Intent data) {
        // If the crop activity returns no extras, nothing is shown or uploaded.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(photo);
            v.iv_userimg.setImageDrawable(drawable);
            // Called after the drawable is set because the upload reads the bitmap back from
            // v.iv_userimg.
            uplodaImageIcon();
        }
    }

    // Upload head image call back
    @InjectHttp(980001)
    private void result(ResponseEntity r) {
        // Handles the avatar upload reply; the annotation carries the same key 980001 that
        // uplodaImageIcon sets on its config.
        DialogUtil.dismissLoading();
        switch (r.getStatus()) {
            case ResponseEntity.SUCCESS:
                if (r.getKey() == 980001) {
                    // An empty "{}" body on success is ignored without any toast.
                    if (!r.getContentAsString().equals("{}")) {
                        Gson gson = new Gson();
                        CommonBackBean commonBackBean = gson.fromJson(r.getContentAsString(), CommonBackBean.class);
                        // As with the profile save, only "yes" counts as success; otherwise the
                        // server message is shown.
                        if (commonBackBean.getSuccess().equals("yes")) {
                            AppInfo.toast.show("个人头像修改成功");
                            Handler_Ui.hideSoftKeyboard(v.et_nickname);
                        } else {
                            AppInfo.toast.show(commonBackBean.getMessage());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    // Upload pictures
    private void uplodaImageIcon() {
        // Opened here and closed in result.
        DialogUtil.showLoading(this);
        String url_info = "http://203.0.113.10/ctea/change_headimg_if.do";
        InternetConfig config_info = new InternetConfig();
        config_info.setKey(980001);
        config_info.setTimeout(20000);
        config_info.setTime(20);

        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        String userId = getSharedPreferences("loginInfo", MODE_PRIVATE).getString("userId", "");
        // The userId as the parameter
        params.put("userId",userId);

        HashMap<String, File> files = new HashMap<String, File>();
        // Save the picture into a file
        saveBitmap2file(((BitmapDrawable)v.iv_userimg.getDrawable()).getBitmap(), "/user.jpg");
        // Rebuilt from the same storage directory plus "/user.jpg" that saveBitmap2file wrote to,
        // so both paths must stay in sync.
        File file = new File(Environment.getExternalStorageDirectory()+"/user.jpg");

        // The corresponding value as a parameter of the request
        files.put("headImg", file);
        // Sends userId as a form field and the image as the "headImg" file part, passing this
        // activity as the reply target.
        FastHttpHander.ajaxForm(url_info, params, files, config_info, this);
    }

    /**
     * 检查是否存在SDCard
     *
     * @return
     */
    public Boolean hasSdcard() {
        // Only MEDIA_MOUNTED returns true; read-only or missing storage returns false.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    // The Bitmap is saved into a file
    static boolean saveBitmap2file(Bitmap bmp, String filename) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        OutputStream stream = null;
        try {
            // If the file cannot be opened the method logs the trace and returns false without
            // compressing.
            stream = new FileOutputStream(Environment.getExternalStorageDirectory()+filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        try {
            // Returns the result of compress; the finally block closes the stream whether it
            // succeeds, fails or throws.
            return bmp.compress(format, quality, stream);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the dialog in a field so the item listener passed in can dismiss it after a choice.
     */
    private void showSelectType(String[] typess, AdapterView.OnItemClickListener onItemClickListener) {
        dialog = new SelectTypeDialog(this, onItemClickListener,typess);
    }
}
