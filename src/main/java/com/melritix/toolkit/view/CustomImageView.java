/*
 * ImageView subclass built from XML attributes that also offers a setImageUrl method taking the
 * image address as a string.
 */
package com.melritix.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView extends ImageView
{

    public CustomImageView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public void setImageUrl(String url)
    {
    }
}
