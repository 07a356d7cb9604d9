/*
 * Pushes a package name to every registered observer, calling setChanged first so notifyObservers
 * actually delivers it.
 */
package com.garlevel.app.simple.receiver;

import java.util.Observable;

public class AppInstallNotifier extends Observable {

    public void notifyAll(String packageName){
        setChanged();
        notifyObservers(packageName);
    }
}
