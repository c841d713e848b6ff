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
import com.bytedance.sdk.commonsdk.biz.proguard.cash.CashInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppInitConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.favorites.FavoriteRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.feature.FeatureFlag;
import com.bytedance.sdk.commonsdk.biz.proguard.feedback.FeedbackRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.fusionauth.FusionVerifyRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.fusionauth.FusionVerifyResult;
import com.bytedance.sdk.commonsdk.biz.proguard.gm.b;
import com.bytedance.sdk.commonsdk.biz.proguard.im.a_2;
import com.bytedance.sdk.commonsdk.biz.proguard.im.f;
import com.bytedance.sdk.commonsdk.biz.proguard.im.k;
import com.bytedance.sdk.commonsdk.biz.proguard.im.o;
import com.bytedance.sdk.commonsdk.biz.proguard.im.q;
import com.bytedance.sdk.commonsdk.biz.proguard.im.s;
import com.bytedance.sdk.commonsdk.biz.proguard.im.t;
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
 * Each method maps one server path to a result wrapped in BaseResult inside b. The path strings
 * must match the server exactly.
 */
public interface ApiService {
    @f("/api/account/detail")
    @l
    b<BaseResult<AccountInfo>> getAccountDetail(@t("accountType") int accountType);

    @f("/api/account/all")
    @l
    b<BaseResult<List<AccountInfo>>> getAllAccounts();

    @f("/api/coneUserConfig/appInitConfig")
    @l
    b<BaseResult<AppInitConfig>> getAppInitConfig();

    @f("/api/sysAuth/captcha")
    @l
    b<BaseResult<CaptchaInfo>> getCaptcha();

    @f("/api/featureManager/featureIsEnable")
    @l
    b<BaseResult<List<FeatureFlag>>> getFeatureFlags();

    @f("/api/account/cash/info")
    @l
    b<BaseResult<CashInfo>> getCashInfo();

    @f("/api/account/point/info")
    @l
    b<BaseResult<PointInfoResultBean>> getPointInfo();

    /**
     * The point value comes back as a String, not as a number.
     */
    @f("/api/account/pointValue")
    @l
    b<BaseResult<String>> getPointValue();

    @f("/api/shareRecord/detail")
    @l
    b<BaseResult<ShareDetailBean>> getShareRecordDetail(@t("id") @l String id);

    @f("/api/userLevel/levelTips")
    @l
    b<BaseResult<LevelTips>> getLevelTips();

    /**
     * This returns only Long ids, unlike the bought and buyable lists, which return full
     * ShortPlayItem objects.
     */
    @f("/api/shortPlay/recommended")
    @l
    b<BaseResult<List<Long>>> getRecommendedShortPlays(@t("categoryName") @m String categoryName);

    @f("/api/shortPlay/boughtShortPlay")
    @l
    b<BaseResult<List<ShortPlayItem>>> getBoughtShortPlays();

    @f("/api/shortPlay/canBuyShortPlay")
    @l
    b<BaseResult<List<ShortPlayItem>>> getBuyableShortPlays();

    @f("/api/welfareCenter/index")
    @l
    b<BaseResult<List<WelfareIndexItem>>> getWelfareIndex();

    /**
     * A paged query whose result list arrives inside a Page wrapper.
     */
    @o("/api/accountLog/page")
    @l
    b<BaseResult<Page<AccountLogItem>>> getAccountLogPage(@a_2 @l AccountLogQuery accountLogQuery);

    @o("/api/account/withdrawPoint")
    @l
    b<BaseResult<String>> withdrawPoints(@a_2 @l WithdrawRequest withdrawRequest);

    @o("/api/fusionAuth/verifyFusionAuthToken")
    @l
    b<BaseResult<FusionVerifyResult>> verifyFusionAuthToken(@a_2 @l FusionVerifyRequest fusionVerifyRequest);

    @o("/api/shortPlayOrder/confirmOrder")
    @l
    b<BaseResult<OrderConfirmResult>> confirmOrder(@a_2 @l OrderConfirmRequest orderConfirmRequest);

    /**
     * Paging is controlled by the page and pageSize values in PageRequest, and the result comes
     * back inside a Page wrapper.
     */
    @o("/api/shortPlayOrder/orderList")
    @l
    b<BaseResult<Page<OrderItem>>> getOrderList(@a_2 @l PageRequest pageRequest);

    @f("/api/user/userInfo")
    @l
    b<BaseResult<UserInfo>> getUserInfo();

    /**
     * The sign-in call sends no argument.
     */
    @o("/api/signInRecord/signIn")
    @l
    b<BaseResult<SignInResult>> signIn();

    @o("/api/viewingRecord/record")
    @l
    b<BaseResult<Boolean>> recordViewing(@a_2 @l ViewingRecordRequest viewingRecordRequest);

    /**
     * The parameter's name matches the {invitationCode} placeholder in the path. Because the code
     * is an int, any leading zeros in a code are not kept.
     */
    @f("/api/user/fillInInvitationCode/{invitationCode}")
    @l
    b<BaseResult<Boolean>> fillInInvitationCode(@s("invitationCode") int invitationCode);

    @o("/api/user/closure")
    @l
    b<BaseResult<ClosureResult>> closeAccount(@a_2 @l ClosureRequest closureRequest);

    @o("/api/welfareCenter/completed")
    @l
    b<BaseResult<WelfareCompletionResult>> completeWelfareTask(@a_2 @l WelfareCompleteRequest welfareCompleteRequest);

    @o("/api/favorites/collect")
    @l
    b<BaseResult<Boolean>> collectFavorite(@a_2 @l FavoriteRequest favoriteRequest);

    /**
     * Collect and unCollect take the same FavoriteRequest type; only the path tells them apart.
     */
    @o("/api/favorites/unCollect")
    @l
    b<BaseResult<Boolean>> uncollectFavorite(@a_2 @l FavoriteRequest favoriteRequest);

    @o("/api/shareRecord/add")
    @l
    b<BaseResult<ShareResult>> addShareRecord(@a_2 @l ShareRecordBean shareRecordBean);

    @o("/api/feedback/add")
    @l
    b<BaseResult<Boolean>> addFeedback(@a_2 @l FeedbackRequest feedbackRequest);

    @o("/api/sysNotice/setRead")
    @l
    b<BaseResult<Boolean>> markNoticeRead(@a_2 @l UserInfo.NoticeReadRequest noticeReadRequest);

    /**
     * The trailing 0 is a fixed part of the path, and no argument can change it.
     */
    @f("/api/fusionAuth/fusionAuthToken/0")
    @l
    b<BaseResult<String>> getFusionAuthToken();

    /**
     * There are two login routes with separate request types, and both return LoginResult.
     */
    @o("/api/sysAuth/login")
    @l
    b<BaseResult<LoginResult>> login(@a_2 @l LoginRequest loginRequest);

    @o("/api/sysAuth/loginPhone")
    @l
    b<BaseResult<LoginResult>> loginByPhone(@a_2 @l PhoneLoginRequest phoneLoginRequest);

    @o("/api/payment/pay")
    @l
    b<BaseResult<PaymentResult>> pay(@a_2 @l PaymentRequest paymentRequest);

    /**
     * Only this call carries the extra k annotation with the string token:refreshToken. It sends
     * and returns the same RefreshTokenAuth type.
     */
    @k("token:refreshToken")
    @o("/api/sysAuth/authByRefreshToken")
    @l
    b<BaseResult<RefreshTokenAuth>> refreshAuthToken(@a_2 @l RefreshTokenAuth refreshTokenAuth);

    /**
     * Only the upload call carries the im.l annotation and two q parameters: the file part, and
     * isPublic under that name.
     */
    @com.bytedance.sdk.commonsdk.biz.proguard.im.l
    @o("/api/sysFile/uploadFile")
    @l
    b<BaseResult<UploadFileResult>> uploadFile(@q @l okhttp3.g.c filePart, @q("isPublic") boolean isPublic);
}
