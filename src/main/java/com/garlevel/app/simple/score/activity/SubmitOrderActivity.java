/*
 * Lets the user pick a quantity of a speed-up card and create a purchase order for it. The card
 * item arrives in the "info_key" extra. The minus and plus buttons keep mCount between 1 and 1000,
 * and refreshOrderTable redraws the name, unit price, quantity and total after every change. On
 * submit, the item and count are copied into mOrder and the create-order request goes through
 * ApiManager. When the response code is 0, the returned order id is stored in mOrder and passed to
 * OrderPayActivity.
 */
package com.garlevel.app.simple.score.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Response;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.score.bean.OrderItem;
import com.garlevel.app.simple.score.bean.SpeedCardDetailItem;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseActivity {
    public static final String PARAM_NAME = "name";

    public static final String PARAM_PRICE = "price";

    public static final String PARAM_ID = "id";

    /**
     * Quantity being ordered; it starts at 1 and the buttons hold it within 1..1000.
     */
    private int mCount = 1;

    @ViewInject(R.id.submit_order_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.tv_name)
    private TextView mTvName;

    @ViewInject(R.id.tv_price)
    private TextView mTvPrice;

    @ViewInject(R.id.tv_count)
    private TextView mTvCount;

    @ViewInject(R.id.tv_total)
    private TextView mTvTotal;

    @ViewInject(R.id.btn_submit)
    private Button mBtnSubmit;
    @ViewInject(R.id.decrease)
    private Button mDecreaseButton;

    @ViewInject(R.id.increase)
    private Button mIncreaseButton;

    private SpeedCardDetailItem mSpeedCardDetailItem;

    /**
     * Server values of the response "code" field that get a specific toast in onResponse.
     */
    static final int ERROR_ALREADY_SPEED_UP = 20024;//已经加速过
    static final int ERROR_MONEY_CALC = 20022;// 钱有问题
    static final int ERROR_NOT_OUR_AP = 20025;//不是自家的AP

    /**
     * Filled in doCreateOrder; it gains its order id only from a code 0 response before being
     * handed to the pay screen.
     */
    private OrderItem mOrder = new OrderItem();
    /**
     * US symbols force a '.' decimal separator, so the two-decimal text it makes can be read back
     * by Float.parseFloat in doCreateOrder whatever the device locale.
     */
    DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    public static void show(Context ctx, SpeedCardDetailItem item) {
        // The "info_key" extra must carry the card item, because onCreate reads it back and every
        // other method uses it.
        Intent itnt = new Intent(ctx, SubmitOrderActivity.class);
        itnt.putExtra("info_key", item);
        ctx.startActivity(itnt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        // Binds the annotated fields to the layout just set, so it must follow setContentView.
        ViewUtils.inject(this);
        updateTitlebar();
        mSpeedCardDetailItem=(SpeedCardDetailItem)getIntent().getSerializableExtra("info_key");
        mDecreaseButton.setVisibility(View.VISIBLE);
        mIncreaseButton.setVisibility(View.VISIBLE);
        mDecreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at 1, so pressing minus at the minimum just redraws the same values.
                mCount--;
                if(mCount<1){
                    mCount=1;
                }
                refreshOrderTable();
            }
        });
        mIncreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCount++;
                if(mCount>1000){
                    mCount=1000;
                }
                refreshOrderTable();
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCreateOrder();
            }
        });
        // First render, with the default count of 1.
        refreshOrderTable();
    }

    @Override
    public void updateTitlebar() {
        mTitleBar.setTitleText("提交订单");
        mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onRightClicked(View v, View titleBar) {

            }

            @Override
            public void onRight2Clicked(View v, View titleBar) {

            }

            @Override
            public void onLeftClicked(View v, View titleBar) {
                finish();
            }
        });
    }

    void refreshOrderTable() {
        mTvName.setText(mSpeedCardDetailItem.getName());
        mTvPrice.setText(String.valueOf(mSpeedCardDetailItem.getMoney()));
        mTvCount.setText(String.valueOf(mCount));
        // Example: money 9.9 and count 3 give 29.7, formatted as "29.70元".
        mTvTotal.setText(df.format(mCount * mSpeedCardDetailItem.getMoney()) + "元");
    }

    private void doCreateOrder() {
        // The chosen count is also written back onto the item.
        mSpeedCardDetailItem.setCount(mCount);
        mOrder.setScore_goods_id(Integer.valueOf(mSpeedCardDetailItem.getId()));
        mOrder.setScore_goods_name(mSpeedCardDetailItem.getName());
        mOrder.setQuantity(mCount);
        // Rounds the total to two decimals through df and parses it back, e.g. 9.9 × 3 → "29.70" →
        // 29.7f, which the request then sends as "29.7".
        mOrder.setOrder_money(Float.parseFloat(df.format(mSpeedCardDetailItem.getMoney() * mCount)));
        mOrder.setTotal_time(mSpeedCardDetailItem.getTotal_time());

        // Disabling the button blocks repeat submits while the request runs; onResponse enables it
        // again before handling the reply.
        mBtnSubmit.setEnabled(false);
        showLoadingDialog();
        ApiManager.getInitialize(1).requestCreateOrderNouse(UserUtils.getInstance().getUserid(),
                UserUtils.getInstance().getToken(),
                String.valueOf(mOrder.getOrder_money()), String.valueOf(mCount),
                mSpeedCardDetailItem.getId(),
                APUtils.getApSn(),
                APUtils.getApSn(),
                DeviceUtil.getMac(),
                DeviceUtil.getDeviceid(), "1",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dismissLoadingDialog();
                        mBtnSubmit.setEnabled(true);
                        if (response != null) {
                            try {
                                int code = response.getInt("code");
                                // Code 0 means the order was created, and "result" holds its id.
                                if (code == 0) {
                                    mOrder.setOrder_id(response.getString("result"));
                                    OrderPayActivity.show(SubmitOrderActivity.this, mOrder);
                                    finish();
                                } else {
                                    // Codes other than the three constants fall through without
                                    // any message.
                                    switch (code) {
                                        case ERROR_ALREADY_SPEED_UP: {
                                            ToastUtil.shortToast(response.getString("errorMsg"));
                                            break;
                                        }
                                        case ERROR_NOT_OUR_AP: {
                                            ToastUtil.shortToast("您连接的不是星桥的热点，不需要兑换加速！");
                                            break;
                                        }
                                        case ERROR_MONEY_CALC: {//钱有问题
                                            ToastUtil.shortToast(response.getString("errorMsg"));
                                            break;
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed response is only logged, and the user stays on this
                                // screen with the button enabled.
                                e.printStackTrace();
                            }
                        } else {
                            // A null response gives a toast only when no network is available.
                            if (!NetWorkUtil.isNetworkAvailable(SubmitOrderActivity.this)) {
                                ToastUtil.shortToast("网络未连接！");
                            }
                        }
                    }
                });
    }
}
