/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (a payment service, not rebuilt here).
 * It takes no payment: pay() answers unpaid (resultStatus 4000) unless a test's own call to
 * answerNextPayForTest(...) sets the next answer. It makes no key and signs or verifies nothing.
 * A paid answer first tells the merchant's server, as the payment service does: a form POST to
 * the order's notify_url with out_trade_no, total_fee and trade_status=TRADE_SUCCESS.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {

    private static String nextStatus;

    /**
     * The activity is ignored here; the SDK's PayTask uses it to open its payment screen.
     */
    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's form: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : "4000";
            nextStatus = null;
        }
        boolean paid = "9000".equals(status);
        if (paid) {
            notifyMerchant(orderInfo);
        }
        return "resultStatus={" + status + "};memo={" + (paid ? "" : "未支付") + "};result={"
                + (paid ? orderInfo + "&success=\"true\"" : "") + "}";
    }

    private static String field(String orderInfo, String name) {
        Matcher m = Pattern.compile("(?:^|&)" + name + "=\"([^\"]*)\"").matcher(orderInfo);
        return m.find() ? m.group(1) : "";
    }

    private static void notifyMerchant(String orderInfo) {
        try {
            String body = "notify_type=trade_status_sync&trade_status=TRADE_SUCCESS&out_trade_no="
                    + URLEncoder.encode(field(orderInfo, "out_trade_no"), "UTF-8")
                    + "&total_fee=" + URLEncoder.encode(field(orderInfo, "total_fee"), "UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(field(orderInfo, "notify_url")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** For tests only: the next pay() answers with this resultStatus (e.g. "9000"), once. */
    public static synchronized void answerNextPayForTest(String resultStatus) {
        nextStatus = resultStatus;
    }
}
