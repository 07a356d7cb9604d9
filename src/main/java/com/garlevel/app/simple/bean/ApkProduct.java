/*
 * Contract for items that expose a version code, a version name and a package name.
 */
package com.garlevel.app.simple.bean;

public interface ApkProduct {

    abstract public int getVersionCode();

    abstract public String getVersionName();

    abstract public String getPkgName();

}
