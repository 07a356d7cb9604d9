/*
 * Order confirmation and payment screen for an OrderItem passed in the "info_key" extra. The user
 * picks Alipay or WeChat Pay. isAlipaySelected is the only record of that choice, kept in step
 * with the two check icons. Confirming first runs a network check, then asks the server whether
 * the order can be paid, and the returned code chooses between a toast and payOrder. AliPayHandler
 * reads the Alipay result. On status 9000 it broadcasts an order refresh, builds a
 * SpeedCardDetailItem from mOrder, opens the result screen and finishes.
 */
package com.garlevel.app.simple.score.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.RequestListener;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.pay.alipay.AliPayHelper;
import com.garlevel.app.simple.pay.alipay.PayResult;
import com.garlevel.app.simple.score.bean.OrderItem;
import com.garlevel.app.simple.score.bean.SpeedCardDetailItem;
import com.garlevel.app.simple.score.fragment.OrderFragment;
import com.garlevel.app.simple.score.request.OrderCanPay;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayActivity extends BaseActivity {


    @ViewInject(R.id.order_pay_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.tv_orderid)
    private TextView mTvOrderId;

    @ViewInject(R.id.tv_name)
    private TextView mTvName;

    @ViewInject(R.id.tv_price)
    private TextView mTvPrice;

    @ViewInject(R.id.tv_count)
    private TextView mTvCount;

    @ViewInject(R.id.tv_total)
    private TextView mTvTotal;

    @ViewInject(R.id.container_alipay)
    private View mContainerAlipay;

    @ViewInject(R.id.container_weixin_pay)
    private View mContainerWeixinpay;


    /**
     * Found inside each container in onCreate, because both containers reuse the same ib_check id.
     */
    private ImageButton mIbAlipayChecked;
    private ImageButton mIbWeixinpayChecked;

    /**
     * Alipay starts selected. The select methods change the icons only when this flag actually
     * flips.
     */
    private boolean isAlipaySelected = true;

    /**
     * Set once in onCreate from the intent extra; the pay callbacks and AliPayHandler read it
     * later.
     */
    private OrderItem  mOrder = null;

    @ViewInject(R.id.btn_submit)
    private Button mBtnConfirm;

    private PaySelectedListener payMethodSelectListener = new PaySelectedListener();

    /**
     * Does nothing for a null context. The order travels as a Serializable extra and is read back
     * in onCreate.
     */
    public static void show(Context ctx,  OrderItem order){
        if (ctx != null) {
            Intent intent = new Intent(ctx, OrderPayActivity.class);
            intent.putExtra("info_key", order);
            ctx.startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ViewUtils.inject(this);
        updateTitlebar();

        // Every text below and the later payment steps dereference mOrder, so the extra has to be
        // present.
        mOrder = (OrderItem) getIntent().getSerializableExtra("info_key");
        mTvOrderId.setText(mOrder.getOrder_id());
        mTvName.setText(mOrder.getScore_goods_name());
        // The unit price is the total divided by the quantity; for example, an order money of 30
        // with quantity 3 shows 10 plus the yuan label.
        mTvPrice.setText(mOrder.getOrder_money() / mOrder.getQuantity()+getString(R.string.yuan));
        mTvCount.setText(String.valueOf(mOrder.getQuantity()));
        mTvTotal.setText(mOrder.getOrder_money() + getString(R.string.yuan));
        mContainerAlipay.setOnClickListener(payMethodSelectListener);
        mContainerWeixinpay.setOnClickListener(payMethodSelectListener);
        mIbAlipayChecked = (ImageButton) mContainerAlipay.findViewById(R.id.ib_check);
        mIbWeixinpayChecked = (ImageButton) mContainerWeixinpay.findViewById(R.id.ib_check);
        mIbAlipayChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAlipaySelected();
            }
        });
        mIbWeixinpayChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWeixinpaySelected();
            }
        });
        mBtnConfirm.setText(R.string.confirm_pay);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reduces to: the order is used and the AP is either not a MelriTix one or lacks
                // speed support. An unused order passes in every network state.
                if( (!APUtils.isMelriTixWifi(APUtils.getApSn())  &&  mOrder.isUsed()) ||
                        (APUtils.isMelriTixWifi(APUtils.getApSn()) && (!APUtils.isSpeedAvailable())
                                && mOrder.isUsed() )){
                    ToastUtil.shortToast(R.string.toast_network_not_support_this_function);
                    return;
                }
                if(isAlipaySelected){
                    if (mOrder != null) {
                        // Disabled for 500 ms so a quick double tap cannot send two can-pay
                        // requests.
                        mBtnConfirm.setEnabled(false);
                        mBtnConfirm.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBtnConfirm.setEnabled(true);
                            }
                        },500);
                        alipay();
                    }
                } else {
                    // Choosing WeChat Pay never reaches the server; it only shows a not-available
                    // toast.
                    ToastUtil.shortToast("微信支付暂未开通！");
                }
            }
        });
    }

    @Override
    public void updateTitlebar() {
        mTitleBar.setTitleText("确认订单");
        mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View titleBar, View v) {
                finish();
            }

            @Override
            public void onRightClicked(View titleBar, View v) {

            }

            @Override
            public void onRight2Clicked(View titleBar, View v) {

            }
        });
    }

    /**
     * Shared by both containers and dispatched on view id; any other id is ignored.
     */
    class PaySelectedListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.container_alipay:
                    setAlipaySelected();
                    break;
                case R.id.container_weixin_pay:
                    setWeixinpaySelected();
                    break;
            }
        }
    }

    /**
     * A no-op when already selected, so repeated taps leave the icons and the flag alone.
     */
    void setAlipaySelected() {
        if (!isAlipaySelected) {
            mIbAlipayChecked.setImageResource(R.drawable.score_ic_pay_checked);
            mIbWeixinpayChecked.setImageResource(R.drawable.score_ic_pay_unchecked);
            isAlipaySelected = true;
        }
    }
    /**
     * Mirror of setAlipaySelected, acting only when Alipay is currently chosen.
     */
    void setWeixinpaySelected(){
        if (isAlipaySelected) {
            mIbWeixinpayChecked.setImageResource(R.drawable.score_ic_pay_checked);
            mIbAlipayChecked.setImageResource(R.drawable.score_ic_pay_unchecked);
            isAlipaySelected = false;
        }
    }

    /**************支付**********/

    protected void payOrder(String subject, String body, String price,String orderId) {
        // The handler is bound to this activity, so the Alipay result message lands in
        // handleMessage below.
        AliPayHelper aliPayHelper = new AliPayHelper();
        aliPayHelper.setmHandler(new AliPayHandler(this));
        aliPayHelper.pay(this, subject, body, price, orderId);
    }

    protected void alipay() {
        // Asks the server whether this order can be paid before any Alipay call is made.
        HttpsBaseRequest request = new OrderCanPay(mOrder.getOrder_id());
        request.setBaseUrl("");
        request.addCallBack(new RequestListener(true) {
            @Override
            public void callBack(Result result) {
                // A failed request shows nothing, and the button comes back on by itself after its
                // 500 ms delay.
                if(result.isSuc()){
                    String code;
                    try {
                        // The data is cast directly rather than parsed from text, so it must
                        // already be a JSONObject.
                        JSONObject jo =  (JSONObject) result.getData();
                        code = jo.getString("code");
                        // A used order with code 20024 gets a fixed toast. Any code other than 0
                        // or 20024 shows a toast, fixed for 20025 and otherwise the server's
                        // errorMsg. Code 0, or 20024 on an unused order, goes on to payment.
                        if(mOrder.isUsed() && code.equals("20024")){
                            ToastUtil.shortToast("您已经加速！");
                        } else if(!code.equals("20024") && !code.equals("0")) {
                            if (code.equals("20025")){
                                ToastUtil.shortToast("您连接的不是示联的热点，不需要兑换加速！");
                            }else{
                                ToastUtil.shortToast(jo.getString("errorMsg"));
                            }
                        } else {
                            // Alipay receives the total order money as the price, not the unit
                            // price shown on screen.
                            payOrder(mOrder.getScore_goods_name(),
                                    mOrder.getScore_goods_desc(),
                                    String.valueOf(mOrder.getOrder_money()),
                                    mOrder.getOrder_id());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        request.sendRequest();
    }

    /**************支付**********/
    public class AliPayHandler extends Handler {
        /**
         * Used for the toasts and the local broadcast.
         */
        private Context context;

        public AliPayHandler(Context context) {
            this.context = context;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; any other message is ignored.
            switch (msg.what) {
                case 1: {
                    // msg.obj must be the raw Alipay result string, since it is cast without a
                    // check.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        // Lets OrderFragment instances listening on this action reload their order
                        // lists.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(OrderFragment.ACTION_UPDATE_ORDER_DETAILS));
                        //通知获得服务
                        SpeedCardDetailItem speedCardDetailItem = new SpeedCardDetailItem();
                        speedCardDetailItem.setId(String.valueOf(mOrder.getScore_goods_id()));
                        speedCardDetailItem.setOrderId(mOrder.getOrder_id());
                        speedCardDetailItem.setName(mOrder.getScore_goods_name());
                        // Recomputed as total divided by quantity, the same way as the price label
                        // in onCreate.
                        speedCardDetailItem.setMoney(mOrder.getOrder_money() / mOrder.getQuantity()); //单价
                        speedCardDetailItem.setCount(mOrder.getQuantity());
                        speedCardDetailItem.setIsOld(mOrder.isUsed());
                        speedCardDetailItem.setTotal_time(mOrder.getTotal_time());
                        // The success flag is true here and false on failure, with a null item;
                        // the 1 is passed in both cases.
                        SpeedUpCardGetResultActivity.show(getContext(), true,1,speedCardDetailItem);
                        // Closes the payment screen only on success. On 8000 the screen stays open
                        // and no result screen is shown.
                        finish();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                            // On failure the result screen opens, but this activity stays open
                            // beneath it.
                            SpeedUpCardGetResultActivity.show(getContext(), false, 1,null);
                        }
                    }
                    break;
                }
                default:
                    break;

            }
        }
    }

}
