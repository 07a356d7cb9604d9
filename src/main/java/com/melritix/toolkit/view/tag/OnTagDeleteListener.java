/*
 * Callback that receives a deleted Tag together with its position.
 */
package com.melritix.toolkit.view.tag;

public interface OnTagDeleteListener {

    void onTagDeleted(Tag tag, int position);
}
