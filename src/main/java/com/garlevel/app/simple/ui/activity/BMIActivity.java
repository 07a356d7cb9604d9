/*
 * Shows two rulers, one for height in centimetres and one for weight in kilograms. Any change on
 * either ruler recomputes BMI as kg divided by metres squared and rounds it to two decimals. The
 * value is then placed in a BMI enum band, which sets the number's colour, the image and the type
 * label. Outside the NORMAL band, a tappable layout appears with a status line. Tapping it opens a
 * web page, and the page chosen depends on whether that line is the underweight text.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.Constants;
import com.garlevel.app.simple.bean.BMI;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.ui.view.HeightView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Locale;

public class BMIActivity extends BaseActivity {

    public static final String SHARE_URL = "";
    @ViewInject(R.id.title_layout)
    CommonTitle title;
    @ViewInject(R.id.vruler)
    HeightView heightView;
    @ViewInject(R.id.weight_view)
    HeightView weightView;
    @ViewInject(R.id.bmi_type)
    TextView typeTv;
    @ViewInject(R.id.bmi_number)
    TextView numberTv;
    @ViewInject(R.id.bmi_status)
    TextView statusTv;
    @ViewInject(R.id.bmi_image)
    ImageView imageIv;
    @ViewInject(R.id.bmi_obesity_layout)
    LinearLayout obesityLayout;
    @ViewInject(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Fallback values, replaced by the ruler readings (166 and 56 at the start) before the first
     * computeBMI.
     */
    private double height = 1.70;

    /**
     * Whole kilograms, taken straight from the weight ruler.
     */
    private int weight = 60;

    public static void show(Context context) {
        Intent intent = new Intent(context, BMIActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        ViewUtils.inject(this);
        initView();
    }

    @Override
    public void updateTitlebar() {
    }

    private void initView() {
        heightView.setCurrentLine(166);
        weightView.setCurrentLine(56);
        title.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View leftView, View view) {
                finish();
            }

            @Override
            public void onRightClicked(View rightView, View view) {

            }

            @Override
            public void onRight2Clicked(View rightView, View view) {

            }
        });

        heightView.setOnItemChangedListener(new HeightView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int position, int line) {
                // Dividing by 100.0 turns centimetres into metres as a double, so 166 becomes 1.66
                // and is not cut to 1 by integer division.
                height = heightView.getCurrentLine() / 100.0;
                computeBMI();
            }
        });

        weightView.setOnItemChangedListener(new HeightView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int position, int line) {
                weight = weightView.getCurrentLine();
                computeBMI();
            }
        });

        obesityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page id is chosen from the displayed text: the underweight string gives 45
                // and anything else gives 46. The id is appended to Constants.ZZBKDETAIL.
                String status = statusTv.getText().toString();

                int position ;
                if (status.equals(getString(R.string.bmi_slide))) {
                    position = 45;
                } else {
                    position = 46;
                }

                String url = Constants.ZZBKDETAIL + position;

                WebBridgeActivity.show(BMIActivity.this, url);;
            }
        });
        // Read the rulers and compute once, so a value appears before the user moves either ruler.
        height = heightView.getCurrentLine() / 100.0;
        weight = weightView.getCurrentLine();
        computeBMI();
    }

    private void computeBMI() {
        // The layout is made visible first so that only the NORMAL branch hides it. The later
        // isShown check depends on this.
        obesityLayout.setVisibility(View.VISIBLE);
        // With the starting readings, 56 / 1.66² = 56 / 2.7556 ≈ 20.32.
        double bmi = weight / Math.pow(height, 2);
        // round to two decimals; Locale.US keeps the '.' separator that parseDouble expects
        bmi = Double.parseDouble(String.format(Locale.US, "%.2f", bmi));
        // For the NORMAL band, status stays 0 and is never applied, because the layout is gone by
        // then.
        int status = 0;
        numberTv.setText(bmi + "");
        BMI bmiEnum;
        // The branches are tested in order, so each one handles values not caught above it. The
        // fourth branch covers LIGHT_OBESITY up to OBESITY inclusive, and anything larger is
        // VERY_OBESITY.
        if (bmi < BMI.LIGHT_SLIDE.getValue()) {
            bmiEnum = BMI.LIGHT_SLIDE;
            status = R.string.bmi_slide;
        } else if (bmi < BMI.NORMAL.getValue()) {
            bmiEnum = BMI.NORMAL;
            obesityLayout.setVisibility(View.GONE);

        } else if (bmi < BMI.LIGHT_OBESITY.getValue()) {
            status = R.string.bmi_obesity;
            bmiEnum = BMI.LIGHT_OBESITY;

        } else if (bmi >= BMI.LIGHT_OBESITY.getValue() && bmi <= BMI.OBESITY.getValue()) {
            bmiEnum = BMI.OBESITY;
            status = R.string.bmi_obesity;
        } else {
            bmiEnum = BMI.VERY_OBESITY;
            status = R.string.bmi_obesity;
        }
        numberTv.setTextColor(getResources().getColor(bmiEnum.getColor()));
        imageIv.setImageResource(bmiEnum.getImage());
        typeTv.setText(bmiEnum.getStatus());
        typeTv.setTextColor(getResources().getColor(bmiEnum.getColor()));

        // isShown is false when the layout is GONE, and also while the view tree is not yet
        // attached to a window.
        if (obesityLayout.isShown()){
            statusTv.setText(status);
        }

    }
}
