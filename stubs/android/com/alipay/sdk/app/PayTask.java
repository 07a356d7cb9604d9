/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (a payment service, not rebuilt here).
 * It takes no payment: pay() answers unpaid (resultStatus 4000) unless a test's own call to
 * answerNextPayForTest(...) sets the next answer. It makes no key and signs or verifies nothing.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextStatus;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's form: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            status = nextStatus != null ? nextStatus : "4000";
            nextStatus = null;
        }
        boolean paid = "9000".equals(status);
        return "resultStatus={" + status + "};memo={" + (paid ? "" : "未支付") + "};result={"
                + (paid ? orderInfo + "&success=\"true\"" : "") + "}";
    }

    /** For tests only: the next pay() answers with this resultStatus (e.g. "9000"), once. */
    public static synchronized void answerNextPayForTest(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** For tests only: the order string the last pay() was given. */
    public static synchronized String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
