/*
 * Holds only the string arguments of a page call. Any other fields of the call are ignored.
 */
package com.garlevel.app.simple.bean;

import java.util.List;

/**
 * 网页通过prompt传给native的调用信息，这里只取参数
 */
public class H5Result {

    private List<String> args;

    public List<String> getArgs() {
        return args;
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }
}
