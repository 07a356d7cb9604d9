/*
 * Callback that receives a clicked Tag together with its position.
 */
package com.melritix.toolkit.view.tag;

public interface OnTagClickListener {

    void onTagClick(Tag tag, int position);
}
