/*
 * Describes one fragment page by its title, fragment class name and argument Bundle, and creates a
 * new fragment from them on request.
 */
package com.melritix.app.health.base.view.smarttablayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 一个Fragment页面：标题、Fragment类名和参数
 */
public class FragmentPagerItem extends PagerItem {

    private final String className;
    private final Bundle args;

    protected FragmentPagerItem(CharSequence title, String className, Bundle args) {
        super(title);
        this.className = className;
        this.args = args;
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
        // Only the class name is kept, so the class needs a public no-argument constructor for
        // Fragment.instantiate.
        return new FragmentPagerItem(title, clazz.getName(), args);
    }

    /**
     * 创建这个页面的Fragment，参数为of()中给出的Bundle
     */
    public Fragment instantiate(Context context) {
        // Each call builds a new fragment instance.
        return Fragment.instantiate(context, className, args);
    }
}
