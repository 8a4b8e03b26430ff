/*
 * Opens user-center pages through the router. IndividualSet, MyCardCoupon, MyMessage and Welfare
 * check login first and, when logged out, open phone login with their own route path as aimPage
 * and return; the rest open directly. Extras use page-specific keys such as nick_name,
 * introduction, head_pic and show_page, which the target pages must read under the same names.
 */
package app.route;

import com.pririrex.ydl.page.main.IMainKt;

import router.CoreInit;

public class UserCenterRoutes {

    public static void navigateToBoundPhone() {
        CoreInit.getInstance().build("/app/BoundPhoneActivity").navigation();
    }

    public static void navigateToBoundIdCard() {
        CoreInit.getInstance().build("/app/BoundIDCardActivity").navigation();
    }

    public static void navigateToEditHeadPic() {
        CoreInit.getInstance().build("/app/EditHeadPicDialogActivity").navigation();
    }

    /**
     * The nickname goes under nick_name, with an underscore, unlike the camelCase keys in
     * LoginRoutes.
     */
    public static void navigateToEditName(String nickname) {
        CoreInit.getInstance().build("/app/EditNameActivity")
                .withString("nick_name", nickname)
                .navigation();
    }

    public static void navigateToEditPassword() {
        CoreInit.getInstance().build("/app/EditPasswordActivity").navigation();
    }

    public static void navigateToIndividualSet() {
        if (!IMainKt.isLogined()) {  // 检查用户是否已登录
            LoginRoutes.navigateToLoginPhoneForPage("/app/IndividualSetActivity");
            return;
        }
        CoreInit.getInstance().build("/app/IndividualSetActivity").navigation();
    }

    public static void navigateToEditIntroduce(String intro) {
        CoreInit.getInstance().build("/app/EditIntroduceActivity")
                .withString("introduction", intro)
                .navigation();
    }

    public static void navigateToMyCardCoupon() {
        if (!IMainKt.isLogined()) {  // 检查用户是否已登录
            // The path passed here is the same one opened below once logged in, so both branches
            // name one page.
            LoginRoutes.navigateToLoginPhoneForPage("/app/MyCardCouponActivity");
            return;
        }
        CoreInit.getInstance().build("/app/MyCardCouponActivity").navigation();
    }

    public static void navigateToMyFans() {
        // MyFans, MyRecommend, PurchasedScheme and SalesRecord open without a login check, unlike
        // MyMessage and Welfare.
        CoreInit.getInstance().build("/app/MyFansActivity").navigation();
    }

    public static void navigateToMyMessage() {
        if (!IMainKt.isLogined()) {  // 检查用户是否已登录
            LoginRoutes.navigateToLoginPhoneForPage("/app/MyMessageActivity");
            return;
        }
        CoreInit.getInstance().build("/app/MyMessageActivity").navigation();
    }

    public static void navigateToMyRecommend() {
        CoreInit.getInstance().build("/app/MyRecommendActivity").navigation();
    }

    public static void navigateToOnlineCustomer(String avatar) {
        // Unlike the other gated routes, a logged-out user is sent to LeaveWordActivity rather
        // than login, and the avatar is not passed on.
        if (!IMainKt.isLogined()) {
            CoreInit.getInstance().build("/app/LeaveWordActivity").navigation();
            return;
        }
        CoreInit.getInstance().build("/app/OnlineCustomerActivity")
                .withString("head_pic", avatar)
                .navigation();
    }

    public static void navigateToMyMessageList(String item) {
        CoreInit.getInstance().build("/app/MyMessageListActivity")
                .withString("show_page", item)
                .navigation();
    }

    public static void navigateToPurchasedScheme() {
        CoreInit.getInstance().build("/app/PurchasedSchemeActivity").navigation();
    }

    public static void navigateToSalesRecord() {
        CoreInit.getInstance().build("/app/SalesRecordActivity").navigation();
    }

    public static void navigateToWelfare() {
        if (!IMainKt.isLogined()) {
            LoginRoutes.navigateToLoginPhoneForPage("/app/WelfareActivity");
            return;
        }
        CoreInit.getInstance().build("/app/WelfareActivity").navigation();
    }

}
