/*
 * Shows a static popular-science screen from a layout resource. The only control wired here is the
 * title bar's left button, which closes the activity. The static show method is the entry point:
 * it builds an explicit intent from any Context and starts this activity.
 */
package com.melritix.app.health.fetalMovementCount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melritix.app.health.base.activity.BaseActivity;
import com.melritix.app.health.base.view.CommonTitle;
import com.melritix.app.health.fetalMovementCount.R;

public class FMCPopularScienceActivity extends BaseActivity {

    private LinearLayout rootView;
    private CommonTitle titleLayout;

    public static void show(Context context){
        Intent intent = new Intent(context, FMCPopularScienceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmc_popular_science);
        // findView and initView must run after setContentView, because findViewById only finds
        // views from the layout that is already inflated.
        findView();
        initView();
    }

    private void findView() {
        rootView = (LinearLayout) findViewById(R.id.root_layout);
    }

    private void initView() {
        titleLayout = (CommonTitle) findViewById(R.id.title_layout);
        titleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View parent, View v) {
                finish();
            }

            @Override
            public void onRightClicked(View parent, View v) {

            }

            @Override
            public void onRight2Clicked(View parent, View v) {

            }
        });
    }
}
