/*
 * Declares the app's server endpoints as a Retrofit interface, and Retrofit builds an
 * implementation at runtime from each method's annotations. GET methods pass their inputs through
 * query strings or path segments, while most POST methods serialize one request object as the JSON
 * body. Nothing is sent until the returned Call is executed or enqueued. Each Call can run only
 * once, so a retry needs a clone or a fresh method call. Paged lookups share the Page wrapper, and
 * getOrderList takes a PageRequest as its body.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api;

import vallelio.app.cone.http.BaseResult;
import vallelio.app.cone.http.income.PointInfoResultBean;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogItem;
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogQuery;
import com.bytedance.sdk.commonsdk.biz.proguard.auth.LoginRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.auth.LoginResult;
import com.bytedance.sdk.commonsdk.biz.proguard.auth.PhoneLoginRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.auth.RefreshTokenAuth;
import com.bytedance.sdk.commonsdk.biz.proguard.captcha.CaptchaInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.withdraw.CashInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppInitConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.favorites.FavoriteRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.feature.FeatureFlag;
import com.bytedance.sdk.commonsdk.biz.proguard.feedback.FeedbackRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.fusionauth.FusionVerifyRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.fusionauth.FusionVerifyResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.bytedance.sdk.commonsdk.biz.proguard.order.OrderConfirmRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.order.OrderConfirmResult;
import com.bytedance.sdk.commonsdk.biz.proguard.order.OrderItem;
import com.bytedance.sdk.commonsdk.biz.proguard.payment.PaymentRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.payment.PaymentResult;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareDetailBean;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareRecordBean;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareResult;
import com.bytedance.sdk.commonsdk.biz.proguard.shortplay.ShortPlayItem;
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadFileResult;
import com.bytedance.sdk.commonsdk.biz.proguard.user.ClosureRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.user.ClosureResult;
import com.bytedance.sdk.commonsdk.biz.proguard.user.LevelTips;
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.viewing.ViewingRecordRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.welfare.SignInResult;
import com.bytedance.sdk.commonsdk.biz.proguard.welfare.WelfareCompleteRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.welfare.WelfareCompletionResult;
import com.bytedance.sdk.commonsdk.biz.proguard.welfare.WelfareIndexItem;
import com.bytedance.sdk.commonsdk.biz.proguard.withdraw.WithdrawRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.l;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.m;

import java.util.List;

/**
 * Each method maps one server path to a result wrapped in BaseResult inside a Call. The path strings
 * must match the server exactly.
 */
public interface ApiService {
    /**
     * accountType is appended as a query parameter, so a value of 2 produces
     * /api/account/detail?accountType=2. getAllAccounts is the variant with no parameter and
     * returns a list.
     */
    @GET("/api/account/detail")
    @l
    Call<BaseResult<AccountInfo>> getAccountDetail(@Query("accountType") int accountType);

    @GET("/api/account/all")
    @l
    Call<BaseResult<List<AccountInfo>>> getAllAccounts();

    @GET("/api/coneUserConfig/appInitConfig")
    @l
    Call<BaseResult<AppInitConfig>> getAppInitConfig();

    @GET("/api/sysAuth/captcha")
    @l
    Call<BaseResult<CaptchaInfo>> getCaptcha();

    /**
     * All flags arrive as one list in a single response, not one request per feature.
     */
    @GET("/api/featureManager/featureIsEnable")
    @l
    Call<BaseResult<List<FeatureFlag>>> getFeatureFlags();

    @GET("/api/account/cash/info")
    @l
    Call<BaseResult<CashInfo>> getCashInfo();

    @GET("/api/account/point/info")
    @l
    Call<BaseResult<PointInfoResultBean>> getPointInfo();

    /**
     * Unlike getPointInfo, the point value here is typed as String, so any numeric use needs
     * parsing on the client side.
     */
    @GET("/api/account/pointValue")
    @l
    Call<BaseResult<String>> getPointValue();

    /**
     * id is sent as the query parameter id and is URL-encoded by Retrofit, so an id of abc becomes
     * ?id=abc.
     */
    @GET("/api/shareRecord/detail")
    @l
    Call<BaseResult<ShareDetailBean>> getShareRecordDetail(@Query("id") @l String id);

    @GET("/api/userLevel/levelTips")
    @l
    Call<BaseResult<LevelTips>> getLevelTips();

    /**
     * This returns plain Long IDs rather than ShortPlayItem objects. When categoryName is null,
     * Retrofit leaves the parameter out entirely and sends /api/shortPlay/recommended with no
     * query string.
     */
    @GET("/api/shortPlay/recommended")
    @l
    Call<BaseResult<List<Long>>> getRecommendedShortPlays(@Query("categoryName") @m String categoryName);

    @GET("/api/shortPlay/boughtShortPlay")
    @l
    Call<BaseResult<List<ShortPlayItem>>> getBoughtShortPlays();

    @GET("/api/shortPlay/canBuyShortPlay")
    @l
    Call<BaseResult<List<ShortPlayItem>>> getBuyableShortPlays();

    @GET("/api/welfareCenter/index")
    @l
    Call<BaseResult<List<WelfareIndexItem>>> getWelfareIndex();

    /**
     * Filters go in the JSON body rather than the query string, and the result is one Page of log
     * entries.
     */
    @POST("/api/accountLog/page")
    @l
    Call<BaseResult<Page<AccountLogItem>>> getAccountLogPage(@Body @l AccountLogQuery accountLogQuery);

    /**
     * The outcome comes back as a String payload, not as a structured object.
     */
    @POST("/api/account/withdrawPoint")
    @l
    Call<BaseResult<String>> withdrawPoints(@Body @l WithdrawRequest withdrawRequest);

    @POST("/api/fusionAuth/verifyFusionAuthToken")
    @l
    Call<BaseResult<FusionVerifyResult>> verifyFusionAuthToken(@Body @l FusionVerifyRequest fusionVerifyRequest);

    @POST("/api/shortPlayOrder/confirmOrder")
    @l
    Call<BaseResult<OrderConfirmResult>> confirmOrder(@Body @l OrderConfirmRequest orderConfirmRequest);

    /**
     * The PageRequest is serialized by its page and pageSize fields. For example, new
     * PageRequest(1, 20) sends a JSON body with page 1 and pageSize 20.
     */
    @POST("/api/shortPlayOrder/orderList")
    @l
    Call<BaseResult<Page<OrderItem>>> getOrderList(@Body @l PageRequest pageRequest);

    @GET("/api/user/userInfo")
    @l
    Call<BaseResult<UserInfo>> getUserInfo();

    /**
     * Sign-in is a POST that takes no parameters, so no request object is serialized.
     */
    @POST("/api/signInRecord/signIn")
    @l
    Call<BaseResult<SignInResult>> signIn();

    @POST("/api/viewingRecord/record")
    @l
    Call<BaseResult<Boolean>> recordViewing(@Body @l ViewingRecordRequest viewingRecordRequest);

    /**
     * invitationCode replaces the {invitationCode} path segment. Because it is an int, it is
     * written in decimal without leading zeros, so 42 yields /api/user/fillInInvitationCode/42.
     */
    @GET("/api/user/fillInInvitationCode/{invitationCode}")
    @l
    Call<BaseResult<Boolean>> fillInInvitationCode(@Path("invitationCode") int invitationCode);

    @POST("/api/user/closure")
    @l
    Call<BaseResult<ClosureResult>> closeAccount(@Body @l ClosureRequest closureRequest);

    @POST("/api/welfareCenter/completed")
    @l
    Call<BaseResult<WelfareCompletionResult>> completeWelfareTask(@Body @l WelfareCompleteRequest welfareCompleteRequest);

    @POST("/api/favorites/collect")
    @l
    Call<BaseResult<Boolean>> collectFavorite(@Body @l FavoriteRequest favoriteRequest);

    /**
     * This uses the same FavoriteRequest type as collectFavorite, and only the path separates
     * collecting from uncollecting.
     */
    @POST("/api/favorites/unCollect")
    @l
    Call<BaseResult<Boolean>> uncollectFavorite(@Body @l FavoriteRequest favoriteRequest);

    @POST("/api/shareRecord/add")
    @l
    Call<BaseResult<ShareResult>> addShareRecord(@Body @l ShareRecordBean shareRecordBean);

    @POST("/api/feedback/add")
    @l
    Call<BaseResult<Boolean>> addFeedback(@Body @l FeedbackRequest feedbackRequest);

    /**
     * The body type is nested inside UserInfo rather than being a top-level request class.
     */
    @POST("/api/sysNotice/setRead")
    @l
    Call<BaseResult<Boolean>> markNoticeRead(@Body @l UserInfo.NoticeReadRequest noticeReadRequest);

    /**
     * The trailing 0 is a fixed path segment, not a parameter, so every call requests the same
     * URL.
     */
    @GET("/api/fusionAuth/fusionAuthToken/0")
    @l
    Call<BaseResult<String>> getFusionAuthToken();

    /**
     * Both login endpoints return LoginResult, so callers can handle the result of either login
     * the same way.
     */
    @POST("/api/sysAuth/login")
    @l
    Call<BaseResult<LoginResult>> login(@Body @l LoginRequest loginRequest);

    @POST("/api/sysAuth/loginPhone")
    @l
    Call<BaseResult<LoginResult>> loginByPhone(@Body @l PhoneLoginRequest phoneLoginRequest);

    @POST("/api/payment/pay")
    @l
    Call<BaseResult<PaymentResult>> pay(@Body @l PaymentRequest paymentRequest);

    /**
     * Only this call carries the extra Headers annotation with the string token:refreshToken. It sends
     * and returns the same RefreshTokenAuth type.
     */
    @Headers("token:refreshToken")
    @POST("/api/sysAuth/authByRefreshToken")
    @l
    Call<BaseResult<RefreshTokenAuth>> refreshAuthToken(@Body @l RefreshTokenAuth refreshTokenAuth);

    /**
     * Only the upload call carries the Multipart annotation and two Part parameters: the file part, and
     * isPublic under that name.
     */
    @retrofit2.http.Multipart
    @POST("/api/sysFile/uploadFile")
    @l
    Call<BaseResult<UploadFileResult>> uploadFile(@Part @l okhttp3.MultipartBody.Part filePart, @Part("isPublic") boolean isPublic);
}
