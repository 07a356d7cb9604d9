/*
 * Serializable holder for one downloadable file: its id, display name, sequence number, MD5, file
 * name and size, URL, vid, a speed flag and the Product it belongs to. Fields are set and read
 * through plain accessors with no validation or conversion.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;


public class DownloadUrl implements Serializable {


    private static final long serialVersionUID = 1L;


    /**
     * Integer markers where NONE is -1 and PLAYED is 1, so the int default 0 matches neither.
     */
    public static class Status {
        public static final int NONE   = -1;
        public static final int PLAYED = 1;
    }


    private int    file_id;
    private String showname;
    private int    no;
    private String md5;
    private String filename;
    /**
     * Size is kept as text, not as a number.
     */
    private String filesize;
    private String file_url;
    private String vid;
    /**
     * Stored as an int, unlike the String that DownloadTaskRes.getIs_Speed returns.
     */
    private int    is_speed;
    /**
     * The owning product, null until setProduct is called.
     */
    private Product product;


    public int getFile_id() {
        return file_id;
    }


    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }


    public String getShowname() {
        return showname;
    }


    public void setShowname(String showname) {
        this.showname = showname;
    }


    public int getNo() {
        return no;
    }


    public void setNo(int no) {
        this.no = no;
    }


    public String getMd5() {
        return md5;
    }


    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public String getFilename() {
        return filename;
    }


    public void setFilename(String filename) {
        this.filename = filename;
    }


    public String getFilesize() {
        return filesize;
    }


    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }


    public String getFile_url() {
        return file_url;
    }


    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }


    public String getVid() {
        return vid;
    }


    public void setVid(String vid) {
        this.vid = vid;
    }


    public int getIs_speed() {
        return is_speed;
    }


    public void setIs_speed(int is_speed) {
        this.is_speed = is_speed;
    }

    public Product getProduct() {
        return product;
    }


    public void setProduct(Product product) {
        this.product = product;
    }

}
