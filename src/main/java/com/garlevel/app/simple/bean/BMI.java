/*
 * Each constant pairs a double value with color, drawable and status string resource ids, which
 * the getters return unchanged.
 */
package com.garlevel.app.simple.bean;

import com.garlevel.app.simple.R;

public enum BMI {

    /**
     * Declared in ascending value order: 18.5, 25.0, 28.0, 32.0, 32.0, so OBESITY and VERY_OBESITY
     * carry the same value.
     */
    LIGHT_SLIDE(18.5, R.color.bmi_light_slide, R.drawable.bmi_light_slide, R.string.bmi_weight_light_slide),
    NORMAL(25.0, R.color.bmi_normal, R.drawable.bmi_normal, R.string.bmi_weight_normal),
    LIGHT_OBESITY(28.0, R.color.bmi_light_obesity, R.drawable.bmi_light_obesity, R.string.bmi_weight_light_obesity),
    OBESITY(32.0, R.color.bmi_obesity, R.drawable.bmi_obesity, R.string.bmi_weight_obesity),
    VERY_OBESITY(32.0, R.color.bmi_very_obesity, R.drawable.bmi_very_obesity, R.string.bmi_weight_very_obesity);

    private int   color;
    private int   image;
    private int   status;
    private double value;

    /**
     * Arguments run value, color, image, status; swapping two ids still compiles because all three
     * are int.
     */
    BMI(double value, int colorId, int imageId, int status) {
        this.value = value;
        this.color = colorId;
        this.image = imageId;
        this.status = status;
    }

    public double getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public int getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

}
