/*
 * Serializable record of a category: its id, title, texts, image and wap URLs, type strings, and
 * the ProductId list it contains, plus a product count and a size total. Accessors read and write
 * the fields directly. Two setters share the product list field, and toString prints only the id
 * and title.
 */
package com.garlevel.app.simple.bean;

import com.melritix.health.api.bean.ProductId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Cat implements Serializable {

    private static final long    serialVersionUID = 1L;
    private String               cat_content;
    /**
     * Written by both setProduct_list and setProductList, so whichever runs last decides the
     * stored list.
     */
    private List<ProductId>      product_list;
    private String               cat_type;
    private String               wap_url;
    private String               product_type;
    private String               product_type_difference;
    /**
     * Primitive, so it reads 0 when never set, while size_total below is boxed and stays null
     * until assigned.
     */
    private int                  product_total;
    private Double               size_total;
    private int                  cat_id;
    private String               cat_title;
    private String               img_url;
    private String               content;



    public String getCat_content() {
        return cat_content;
    }

    public void setCat_content(String cat_content) {
        this.cat_content = cat_content;
    }

    public List<ProductId> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductId> product_list) {
        this.product_list = product_list;
    }

    public String getCat_type() {
        return cat_type;
    }

    public void setCat_type(String cat_type) {
        this.cat_type = cat_type;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    /**
     * Writes the same field as setProduct_list but only accepts an ArrayList, which is stored by
     * reference.
     */
    public void setProductList(ArrayList<ProductId> productList) {
        this.product_list = productList;
    }


    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_type_difference() {
        return product_type_difference;
    }

    public void setProduct_type_difference(String product_type_difference) {
        this.product_type_difference = product_type_difference;
    }

    public int getProduct_total() {
        return product_total;
    }

    public void setProduct_total(int product_total) {
        this.product_total = product_total;
    }

    public Double getSize_total() {
        return size_total;
    }

    public void setSize_total(Double size_total) {
        this.size_total = size_total;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_title() {
        return cat_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCat_title(String cat_title) {
        this.cat_title = cat_title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    @Override
    public String toString() {
        // Yields for example "cat_id:7,cat_title:News"; an unset title prints as "null" through
        // string concatenation.
        return "cat_id:" + cat_id + ",cat_title:" + cat_title;
    }
}
