/*
 * Callback contract passing a type string and a data string to its implementer.
 */
package com.dorbera.homeservice.ui.activity.map;

public interface MapCallBack {

    public void onMethodCallback(String type,String data);
}
