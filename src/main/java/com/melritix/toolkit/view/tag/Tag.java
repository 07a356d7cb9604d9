package com.melritix.toolkit.view.tag;

/**
 * 标签控件中的一个标签，点击和删除回调（OnTagClickListener、OnTagDeleteListener）传回它
 */
public class Tag {
}
