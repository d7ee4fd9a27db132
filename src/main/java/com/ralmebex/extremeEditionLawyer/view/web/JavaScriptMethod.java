/*
 * Exposes native actions to JavaScript running in a ZpWebView. Each annotated method is an entry
 * point for page script: it parses the string or number arguments, often as a JSON object, and
 * turns them into a WeChat SDK request, an Android intent, a permission check or a stored
 * preference. All instance methods share the context, activity and view given to the constructor.
 * Several methods cast the context to a particular activity, so which screen built this object
 * decides which of them can work.
 */
package com.ralmebex.extremeEditionLawyer.view.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralmebex.extremeEditionLawyer.base.MyApp;
import com.ralmebex.extremeEditionLawyer.ui.main.WebMainActivity;
import com.ralmebex.extremeEditionLawyer.ui.web.WebCommonActivity;
import com.ralmebex.extremeEditionLawyer.utils.Base64BitmapUtils;
import com.ralmebex.extremeEditionLawyer.utils.IntentUtil;
import com.ralmebex.extremeEditionLawyer.utils.SharePHelper;
import com.ralmebex.extremeEditionLawyer.utils.WebImgToBitmapUtils;
import com.ralmebex.extremeEditionLawyer.utils.shareUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * JS交互方式
 * HTML中的JavaScript通过JavascriptInterface对象调用该类的方法
 */
public class JavaScriptMethod {
    public static final String JAVAINTERFACE = "javaInterface";
    /**
     * Besides being used for intents and toasts, this context is cast to WebMainActivity when
     * saving images and to WebCommonActivity when finishing, so it must be that activity for those
     * calls to succeed.
     */
    private Context mContext;
    /**
     * Needed separately from the context because the permission-rationale and permission-request
     * calls take an Activity.
     */
    private Activity _activity;
    private ZpWebView mWebView;

    public JavaScriptMethod(Context context, ZpWebView webView, Activity activity) {
        mContext = context;
        mWebView = webView;
        _activity = activity;
    }

    @JavascriptInterface
    public void jsCallAndroidSaveImageToPhotos(String img) {
        ((WebMainActivity) mContext).saveImageToPhotos(img);
    }

    @JavascriptInterface
    public void jsCallAndroidShare(String msg) {
        try {
            JSONObject jsonO = new JSONObject(msg);
            if (jsonO.getString("name").equals("微信好友")) {//微信好友
                // Without "shareType", "imgUrl" is read as base64 image data. With it, 0 means
                // base64 image, 1 means image URL, 2 means web card and 3 means text. Other
                // numbers fall through the switch and share nothing.
                if (jsonO.has("shareType")) {
                    switch (jsonO.getInt("shareType")) {
                        case 0://分享本地图片
                            shareUtils.sharePicture(Base64BitmapUtils.base64ToBitmap(jsonO.getString("imgUrl")), SendMessageToWX.Req.WXSceneSession);
                            break;
                        case 1://分享网络图片
                            shareUtils.sharePicture(WebImgToBitmapUtils.webImgToBitmap(jsonO.getString("imgUrl")), SendMessageToWX.Req.WXSceneSession);
                            break;
                        case 2://分享网页
                            shareUtils.shareWeb(jsonO.getString("imgUrl"), jsonO.getString("webUrl"), jsonO.getString("title"), jsonO.getString("description"), SendMessageToWX.Req.WXSceneSession);
                            break;
                        case 3://分享文本
                            shareUtils.shareText(jsonO.getString("text"), SendMessageToWX.Req.WXSceneSession);
                            break;
                    }
                } else {
                    shareUtils.sharePicture(Base64BitmapUtils.base64ToBitmap(jsonO.getString("imgUrl")), SendMessageToWX.Req.WXSceneSession);
                }
            } else if (jsonO.getString("name").equals("微信朋友圈")) {//微信朋友圈
                if (jsonO.has("shareType")) {
                    switch (jsonO.getInt("shareType")) {
                        case 0://分享本地图片
                            shareUtils.sharePicture(Base64BitmapUtils.base64ToBitmap(jsonO.getString("imgUrl")), SendMessageToWX.Req.WXSceneTimeline);
                            break;
                        case 1://分享网络图片
                            shareUtils.sharePicture(WebImgToBitmapUtils.webImgToBitmap(jsonO.getString("imgUrl")), SendMessageToWX.Req.WXSceneTimeline);
                            break;
                        case 2://分享网页
                            shareUtils.shareWeb(jsonO.getString("imgUrl"), jsonO.getString("webUrl"), jsonO.getString("title"), jsonO.getString("description"), SendMessageToWX.Req.WXSceneTimeline);
                            break;
                        case 3://分享文本
                            shareUtils.shareText(jsonO.getString("text"), SendMessageToWX.Req.WXSceneTimeline);
                            break;
                        default:
                            break;
                    }
                } else {
                    shareUtils.sharePicture(Base64BitmapUtils.base64ToBitmap(jsonO.getString("imgUrl")), SendMessageToWX.Req.WXSceneTimeline);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void jsCallAndroidShareImg(String shareImg) {
        // Treats the argument as an image address, not base64, and always sends it to a chat
        // session.
        shareUtils.sharePicture(WebImgToBitmapUtils.webImgToBitmap(shareImg), SendMessageToWX.Req.WXSceneSession);
    }

    @JavascriptInterface
    public void jsCallAndroidWxLogin() {
        // Sends only the authorization request; the login result comes back through the SDK's
        // callback, not as a return value here.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        MyApp.wxapi.sendReq(req);
    }

    @JavascriptInterface
    public void jsCallAndroidSign(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Checking for a handler first avoids ActivityNotFoundException when no app can open the
        // URL, and shows a toast instead.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(mContext, "链接错误或无浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void jsCallAndroidWxPay(String json) {
        try {
            // All seven keys are required and read in lower case. If any one is missing,
            // JSONException stops the method before sendReq, so no payment screen opens.
            JSONObject jsonO = new JSONObject(json);
            PayReq req = new PayReq();
            req.appId = jsonO.getString("appid");
            req.partnerId = jsonO.getString("partnerid");
            req.prepayId = jsonO.getString("prepayid");
            req.packageValue = jsonO.getString("package");
            req.nonceStr = jsonO.getString("noncestr");
            req.timeStamp = jsonO.getString("timestamp");
            req.sign = jsonO.getString("sign");
            MyApp.wxapi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // app版本号
    @JavascriptInterface
    public int getAppVersionCode() {
        // Stays 0 when the package lookup throws, so the page gets 0 instead of an error.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    //向安卓端发送消息，询问是否开通麦克风权限
    @JavascriptInterface
    public Boolean checkRecordAudioPermission() {
        // Returns true only when the permission is already granted. requestPermissions is
        // asynchronous, so right after a request the final check still sees the old state and
        // returns false. The page must ask again after the user answers.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // 检查是否需要展示权限申请理由
            if (ActivityCompat.shouldShowRequestPermissionRationale(_activity, Manifest.permission.RECORD_AUDIO)) {
                // 用户可能拒绝过此权限，提示用户应该开启权限以使用相关功能
                Toast.makeText(mContext, "请允许录音权限，否则无法正常发送语音！", Toast.LENGTH_LONG).show();
                // When a rationale should be shown, the method shows a toast and returns false
                // without requesting again.
                return false;
            } else {
                // 请求权限
                ActivityCompat.requestPermissions(_activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @JavascriptInterface
    public void jsCallAndroidGoLawClass(String json) {
        try {
            // The keys url, title, time and teacher are all required. The card's title is the time
            // followed by a fixed suffix, and its description has two lines. For example, time
            // "19:00", title "Contracts" and teacher "Li" give a description whose lines end in
            // "Contracts" and "Li".
            JSONObject jsonO = new JSONObject(json);
            String url = jsonO.getString("url");
            String title = jsonO.getString("title");
            String time = jsonO.getString("time");
            String teacher = jsonO.getString("teacher");
            shareUtils.shareWeb("http://cdn.example/UpLoad/Material/2022/07/15/95752ec630ed4c549464b32785cd48ef.png", url, time + "腾讯会议", "会议主题：" + title + "\n" + "主讲人：" + teacher, SendMessageToWX.Req.WXSceneSession);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public static void goCustomerServiceChat(String corpId, String url) {
        // Skips silently when the installed WeChat is too old for customer-service chat, so
        // nothing happens and no error is reported.
        if (MyApp.wxapi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // 企业ID
            req.corpId = corpId;
            // 客服URL
            req.url = url;
            MyApp.wxapi.sendReq(req);
        }
    }

    @JavascriptInterface
    public void jsCallAndroidCallPhone(String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. For example, "12345" becomes the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);//直接拨打传：Intent.ACTION_CALL
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        mContext.startActivity(intent);
    }


    /**
     * 打开高德地图导航
     *
     * @param toLatitude  下车Y轴
     * @param toLongitude 下车X轴
     * @param tositeName  下车详细
     */
    @JavascriptInterface
    public void jsCallAndroidOpenNavigation(double toLatitude, double toLongitude, String tositeName) {
        try {
            // 终点坐标
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + toLatitude + "&dlon=" + toLongitude + "&dname=" + Uri.encode(tositeName) + "&dev=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "请安装高德地图", Toast.LENGTH_SHORT).show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * 拉起微信小程序
     *
     * @param userName 必填，要打开的小程序userName
     * @param path     拉起小程序页面的可带参路径，不填默认拉起小程序首页
     */
    @JavascriptInterface
    public static void jsCallAndroidLaunchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Always opens the release build of the mini program, never a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        MyApp.wxapi.sendReq(req);
    }

    /**
     * 跳转课程详情讲解页
     */
    @JavascriptInterface
    public void jsCallAndroidCourseDetails(int courseId) {
        // Uses the application instance rather than mContext, and passes the numeric id as its
        // decimal string, so 42 becomes "42".
        IntentUtil.intentCourseDetails(MyApp.getInstance(), String.valueOf(courseId));
    }

    /**
     * 传入token
     */
    @JavascriptInterface
    public void loginUserToken(String json) {
        try {
            // Both keys are read before anything is stored. If either is missing, neither the
            // token nor its type is saved.
            JSONObject jsonO = new JSONObject(json);
            String token = jsonO.getString("access_token");
            String token_type = jsonO.getString("token_type");
            // 本地存储TOken和token_type
            SharePHelper.getInstance().putToken(token);
            SharePHelper.getInstance().putTokenType(token_type);

            Log.e("loginUserToken", token_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jsCallAndroidFinishPrivacy() {
        // If the context is not a WebCommonActivity, the ClassCastException is caught and printed,
        // and the screen stays open.
        try {
            ((WebCommonActivity) mContext).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
