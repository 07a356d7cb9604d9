/*
 * Sets the owning product on every download URL in a list, and does nothing when the product or
 * list is null or the list is empty.
 */
package com.garlevel.app.simple.utils;

import com.garlevel.app.simple.bean.DownloadUrl;
import com.garlevel.app.simple.bean.Product;

import java.util.List;

public class ProductUtil {

	public static void initProduct(Product product, List<? extends DownloadUrl> urls){
		if(product == null || urls == null || urls.size() <= 0){
			return;
		}
		for(DownloadUrl url : urls){
			url.setProduct(product);
		}
	}
}
