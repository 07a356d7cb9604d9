/*
 * Holds one catalogue product as a mutable, serializable bean: identity, display text and image,
 * price in yuan, package size in MB, download counters, tags, download and preview lists, and the
 * current user's collected, traced, download-status and progress values. There is no logic beyond
 * plain getters and setters, and only is_speed ("0") and isChecked (false) get initial values in
 * code. The string product_type and the enum productType are separate fields, and setting one
 * leaves the other unchanged. The nested ProductType enum maps each product kind to a two-digit
 * code that its toString returns.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {
    /**
     * Fixed stream version id; Recommend declares its own. Changing it makes earlier serialized
     * Product data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    //产品id
    private int product_id;
    //产品名称
    private String product_name;
    //照片url
    private String img_url;
    //发布时间
    private String product_pubdate;
    //上传者
    private String product_author;
    //产品价格 单位(元)
    private double price;
    //产品包的大小 单位（MB)
    private float file_totalsize;
    //下载次数
    private long download_count;
    //已下载次数(注册用户购买次数)
    private int file_downloaded_count;
    // 标签
    private List<Tag> tag;
    //产品下载 信息
    private List<DownloadUrl> download_url;
    //备注
    private String remark;
    //广告图片等 信息 可能是空
    private List<ImagePreview> img_preview;
    //产品类型--视屏或APP
    private String product_type;
    //是否套餐
    private int is_group;
    //编辑推荐，有的没有的为空
    private String editor_remark;
    //用户的收藏状态
    private int hasCollected;
    // 用户的追踪状态
    private int hasTraced;
    //用户的可能有的下载状态
    private IControl.DownloadStatus status;
    //下载进度
    private int progress;
    //产品上下架状态的 0下架 1 上架
    private int product_status;
    //cp名称
    private String cp_name;
    //阅读类产品包含标签字符串
    private String tag_string;
    //0 正常 1 加速
    private String is_speed = "0";
    //产品类型
    private ProductType productType;

    //剩余可下集数
    private int episode_available;

    /**
     * Default false and changed only through setChecked; no other field reads it.
     */
    private boolean isChecked = false;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getProduct_pubdate() {
        return product_pubdate;
    }

    public void setProduct_pubdate(String product_pubdate) {
        this.product_pubdate = product_pubdate;
    }

    public String getProduct_author() {
        return product_author;
    }

    public void setProduct_author(String product_author) {
        this.product_author = product_author;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Returns the float field widened to double, so a size set as 1.1f reads back as
     * 1.100000023841858, not 1.1.
     */
    public double getFile_totalsize() {
        return file_totalsize;
    }

    /**
     * Takes a float although the getter returns double, so a double size must be cast down and
     * loses digits beyond about seven significant figures.
     */
    public void setFile_totalsize(float file_totalsize) {
        this.file_totalsize = file_totalsize;
    }

    public long getDownload_count() {
        return download_count;
    }

    public void setDownload_count(long download_count) {
        this.download_count = download_count;
    }

    public int getFile_downloaded_count() {
        return file_downloaded_count;
    }

    public void setFile_downloaded_count(int file_downloaded_count) {
        this.file_downloaded_count = file_downloaded_count;
    }

    /**
     * Returns the stored list itself, not a copy, as do the download_url and img_preview getters;
     * img_preview may be null.
     */
    public List<Tag> getTag() {
        return tag;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public List<DownloadUrl> getDownload_url() {
        return download_url;
    }

    public void setDownload_url(List<DownloadUrl> download_url) {
        this.download_url = download_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ImagePreview> getImg_preview() {
        return img_preview;
    }

    public void setImg_preview(List<ImagePreview> img_preview) {
        this.img_preview = img_preview;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public String getEditor_remark() {
        return editor_remark;
    }

    public void setEditor_remark(String editor_remark) {
        this.editor_remark = editor_remark;
    }

    public int getHasCollected() {
        return hasCollected;
    }

    public void setHasCollected(int hasCollected) {
        this.hasCollected = hasCollected;
    }

    public int getHasTraced() {

        return hasTraced;
    }

    public void setHasTraced(int hasTraced) {
        this.hasTraced = hasTraced;
    }

    /**
     * Null until setStatus is called.
     */
    public IControl.DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(IControl.DownloadStatus status) {
        this.status = status;
    }

    /**
     * Stored as given; the setter does not clamp the value to any range.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProduct_status() {
        return product_status;
    }

    public void setProduct_status(int product_status) {
        this.product_status = product_status;
    }

    public String getCp_name() {
        return cp_name;
    }

    public void setCp_name(String cp_name) {
        this.cp_name = cp_name;
    }

    public String getTag_string() {
        return tag_string;
    }

    public void setTag_string(String tag_string) {
        this.tag_string = tag_string;
    }

    /**
     * Starts as "0"; the setter accepts any string, including null, so "1".equals(getIs_speed())
     * is the form that tolerates null.
     */
    public String getIs_speed() {
        return is_speed;
    }

    public void setIs_speed(String is_speed) {
        this.is_speed = is_speed;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public int getEpisode_available() {
        return episode_available;
    }

    public void setEpisode_available(int episode_available) {
        this.episode_available = episode_available;
    }

    /**
     * Boolean bean property named checked: isChecked reads it and setChecked writes it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    // 产品的类型，toString 返回类型编码
    public enum ProductType implements Serializable {
        /**
         * Codes are two-digit strings that skip 02 and 04, and declaration order differs from code
         * order (MY_HEALTH_CIRCLE, 17, comes before 15 and 16), so ordinal() and compareTo follow
         * declaration, not the code.
         */
        VIDEO("01"), APPLICATION("03"), GAME("05"), HEALTH_HOME("06"), HEALTH_INFORMATION("07")
        , HEALTH_SYMPTOM_CYCLOPEDIA("08"), HOSPITAL_LIST("09"), HEALTH_HOSPITAL_LIST("10"),
        APP_HOME("11"), HEALTH_MUTUAL_HELP("12"), HEALTH_SERVICE("13"), HEALTH_CIRCLE("14"),
        MY_HEALTH_CIRCLE("17"), HEALTH_RECOVERY_PLAN("15"), CHECK_ITEM("16");

        /**
         * Not final, so a constant's code can be replaced at run time through setValue.
         */
        private String value;

        private ProductType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Changes the code on the single shared constant, so after VIDEO.setValue("02") every
         * VIDEO in the JVM prints "02". Enum serialization writes only the constant name, so a
         * changed code is not carried through a serialize round trip.
         */
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // String concatenation and String.valueOf therefore give the code, e.g. "01" for
            // VIDEO; name() still gives "VIDEO".
            return getValue();
        }
    }
}
